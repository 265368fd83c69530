/*
 * Callable that only dismisses the given delete-draft dialog.
 */
package drafts

import com.prirozo.discovery.ui.drafts.DeleteDraftDialog

class DismissDialogAction(val dialog: DeleteDraftDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
