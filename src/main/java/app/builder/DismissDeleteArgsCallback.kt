/*
 * Wraps a delete-arguments dialog as a no-argument function that dismisses it when invoked.
 */
package app.builder

import com.prirozo.discovery.ui.builder.DeleteBuilderArgsDialog

class DismissDeleteArgsCallback(
    private val dialog: DeleteBuilderArgsDialog
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
