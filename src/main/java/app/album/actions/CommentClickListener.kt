package app.album.actions

import android.view.View
import com.prirozo.discovery.ui.album.PhotoPreviewFragment
import com.prirozo.discovery.data.UploadSession

class CommentClickListener constructor(private val fragment: PhotoPreviewFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val frag = fragment
        // Switches the screen into comment mode by hiding the preview and add-comment controls.
        frag.previewState = PreviewState.COMMENT_PHOTO
        frag.binding.previewButtonGroup.visibility = View.GONE
        frag.binding.addCommentGroup.visibility = View.GONE
        frag.binding.commentButtonGroup.visibility = View.VISIBLE
        frag.binding.commentLayout.visibility = View.VISIBLE
        val path = frag.args.title
        // With no path, btFinish keeps whatever visibility it had before.
        if (path != null) {
            frag.binding.btFinish.visibility =
                if (UploadSession.isLastItem(path)) View.VISIBLE else View.GONE
            frag.binding.btNextItem.visibility =
                if (UploadSession.isLastItem(path)) View.GONE else View.VISIBLE
        }
    }
}
