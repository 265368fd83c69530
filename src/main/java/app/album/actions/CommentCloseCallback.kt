package app.album.actions

import com.prirozo.discovery.ui.album.PhotoPreviewFragment

/**
 * Closing the comment box goes back to the kept photo's controls.
 */
class CommentCloseCallback(private val fragment: PhotoPreviewFragment) : () -> Unit {
    /**
     * Nothing is written to the upload session, so the typed comment is dropped.
     */
    override fun invoke() {
        fragment.showSelectedState()
    }
}
