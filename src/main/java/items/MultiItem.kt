/*
 * Marker interface that gives app list items the library's multi-item type contract, with no
 * members of its own.
 */
package items

import com.chad.library.adapter.base.entity.MultiItemEntity

interface MultiItem : MultiItemEntity
