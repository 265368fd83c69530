/*
 * Switches a PhotoPreviewFragment into comment mode on click. It sets the preview state, hides the
 * preview and add-comment groups, and shows the comment controls. When a title argument exists, it
 * asks UploadSession whether that title is the last item to choose between the finish and
 * next-item buttons.
 */
package app.album.actions

import android.view.View
import com.prirozo.discovery.ui.album.PhotoPreviewFragment
import com.prirozo.discovery.data.UploadSession

class CommentClickListener constructor(private val fragment: PhotoPreviewFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.previewState = PreviewState.COMMENT_PHOTO
        fragment.binding.previewButtonGroup.visibility = View.GONE
        fragment.binding.addCommentGroup.visibility = View.GONE
        fragment.binding.commentButtonGroup.visibility = View.VISIBLE
        fragment.binding.commentLayout.visibility = View.VISIBLE
        val title = fragment.args.title
        // With no title, btFinish keeps whatever visibility it had before.
        if (title != null) {
            fragment.binding.btFinish.visibility =
                if (UploadSession.isLastItem(title)) View.VISIBLE else View.GONE
            // btNextItem always takes the opposite visibility of btFinish for the same title, so
            // exactly one of the two shows.
            fragment.binding.btNextItem.visibility =
                if (UploadSession.isLastItem(title)) View.GONE else View.VISIBLE
        }
    }
}
