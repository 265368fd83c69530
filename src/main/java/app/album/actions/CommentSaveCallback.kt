package app.album.actions

import com.prirozo.discovery.ui.album.PhotoPreviewFragment
import com.prirozo.discovery.data.UploadSession

/**
 * Keeps the comment on the slot's resource, where the upload reads it, then goes back to the kept
 * photo's controls.
 */
class CommentSaveCallback(private val fragment: PhotoPreviewFragment) : (String) -> Unit {
    override fun invoke(comment: String) {
        // With no title, or no resource found for it, the comment is dropped without notice.
        fragment.args.title?.let {
            UploadSession.findResource(it)?.comment = comment
        }
        fragment.showSelectedState()
    }
}
