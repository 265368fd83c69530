/*
 * Wraps a PhotoSelectDialog as a no-argument callback that dismisses the dialog when invoked.
 */
package app.discovery.nav

import com.prirozo.discovery.ui.discovery.edit.PhotoSelectDialog

class DismissDialogAction(private val dialog: PhotoSelectDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
