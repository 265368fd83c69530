/*
 * Carries a single nullable URL string for a resource upload.
 */
package com.prirozo.discovery.vo.machine

data class UploadResourceUrl(
    val url: String?)
