/*
 * Wraps a dialog as a no-argument function that closes the dialog when it is invoked.
 */
package app.album.actions

import com.prirozo.discovery.ui.discovery.edit.PhotoSelectDialog

internal class DismissAction(private val dialog: PhotoSelectDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
