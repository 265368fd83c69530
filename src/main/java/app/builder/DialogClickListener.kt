/*
 * Routes a close click to a callback on one of three targets chosen by kind: the add-machine
 * dialog's onCancel, the delete-draft dialog's onDeleteCallback, or a comment layout's
 * closeButtonClickCallback.
 */
package app.builder

import android.view.View
import com.prirozo.discovery.ui.builder.AddBuilderDialog
import com.prirozo.discovery.ui.drafts.DeleteDraftDialog
import com.prirozo.discovery.ui.widget.CommentLayout

/**
 * 按 kind 将点击分发到对应的回调
 *
 */
class DialogClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            REQUEST_CLOSE_ADD_MACHINE -> {
                requestCloseAddMachine()
                return
            }
            REQUEST_CLOSE_DELETE_DRAFT -> {
                requestCloseDeleteDraft()
                return
            }
            else -> {
                // Any kind other than the two constants is treated as a comment close, so target
                // must then be a CommentLayout.
                requestCloseComment()
                return
            }
        }
    }

    private fun requestCloseAddMachine() {
        // Each handler casts target to the type its kind implies; a mismatch throws
        // ClassCastException.
        val dialog = target as AddBuilderDialog
        dialog.onCancel?.invoke()
    }

    private fun requestCloseComment() {
        val layout = target as CommentLayout
        layout.closeButtonClickCallback?.invoke()
    }

    private fun requestCloseDeleteDraft() {
        val dialog = target as DeleteDraftDialog
        dialog.onDeleteCallback?.invoke()
    }

    companion object {
        const val REQUEST_CLOSE_ADD_MACHINE = 0x0
        const val REQUEST_CLOSE_DELETE_DRAFT = 0x1
    }
}
