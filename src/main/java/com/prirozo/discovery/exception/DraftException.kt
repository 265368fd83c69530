package com.prirozo.discovery.exception

/**
 * A local draft problem, e.g. a draft with the same model number is already stored.
 */
class DraftException(msg: String) : Exception(msg)
