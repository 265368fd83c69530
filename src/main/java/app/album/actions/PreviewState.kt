package app.album.actions

/**
 * The order of the constants sets their ordinal values.
 */
enum class PreviewState {
    /**
     * Reordering these constants changes every ordinal that is stored or compared.
     */
    PREVIEW_PHOTO,
    SELECTED_PHOTO, COMMENT_PHOTO,
}
