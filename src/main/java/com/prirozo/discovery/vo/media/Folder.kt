package com.prirozo.discovery.vo.media

import java.util.Collections
import java.util.TreeMap

data class Folder(
    var id: Int,
    var name: String,
    var path: String,
    @Transient var isSelected: Boolean
) : Comparable<Folder> {

    /**
     * Keys are kept in reverse natural order, so for date-like keys the newest group comes first.
     */
    var media: Map<String, List<Media>> = TreeMap<String, List<Media>>(Collections.reverseOrder())

    private var count = 0

    /**
     * Computed from the media lists each time; the value stored by setCount is never read here.
     */
    fun getCount(): Int {
        var count = 0
        media.values.forEach { item ->
            count += item.size
        }
        return count
    }

    fun setCount(count: Int) {
        this.count = count
    }

    // Camera folders come first, the rest are ordered by media count, largest first
    override fun compareTo(other: Folder): Int {
        // Two camera folders are ordered by their counts like any other two.
        val camera = name.contains("camera", ignoreCase = true) || name.contains("DCIM", ignoreCase = true)
        val otherCamera = other.name.contains("camera", ignoreCase = true) || other.name.contains("DCIM", ignoreCase = true)
        return if (camera && !otherCamera) {
            -1
        } else if (otherCamera && !camera) {
            1
        } else {
            // Example: counts 3 and 10 give 10 - 3 = 7, placing the 10-item folder first.
            other.getCount() - getCount()
        }
    }

}
