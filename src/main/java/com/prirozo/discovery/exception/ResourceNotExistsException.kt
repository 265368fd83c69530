package com.prirozo.discovery.exception

/**
 * The compressed photo to upload was not written.
 */
class ResourceNotExistsException : Exception("The compressed image file does not exist.")
