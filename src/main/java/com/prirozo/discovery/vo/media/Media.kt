/*
 * Shared fields for media items; each subclass reports its kind through type, such as TYPE_IMAGE.
 */
package com.prirozo.discovery.vo.media

abstract class Media {

    companion object {
        const val TYPE_IMAGE = 0
        const val TYPE_VIDEO = 1
    }

    var id: String? = null
    var path: String? = null
    var compressedPath: String? = null
    var date: Long = 0
    @Transient var isSelected = false

    abstract val type: Int
}
