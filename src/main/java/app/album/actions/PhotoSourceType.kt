package app.album.actions

/**
 * The order of the constants sets their ordinal values.
 */
enum class PhotoSourceType {
    PREVIEW_PHOTO,
    SELECTED_PHOTO, COMMENT_PHOTO,
}

/**
 * The preview's states go by these names too.
 */
typealias PreviewState = PhotoSourceType
typealias PhotoPreviewType = PhotoSourceType
