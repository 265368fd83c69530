/*
 * Removes one builder item from the fragment's adapter at a fixed position, then dismisses the
 * confirm dialog.
 */
package app.builder

import com.prirozo.discovery.ui.builder.DeleteBuilderArgsDialog
import com.prirozo.discovery.ui.builder.GenerateInstallBuilderFragment

class RemoveBuilderItemCallback(
    private val fragment: GenerateInstallBuilderFragment,
    private val position: Int,
    private val dialog: DeleteBuilderArgsDialog
) : () -> Unit {
    override fun invoke() {
        fragment.adapter.let { adapter ->
            if (position < adapter.data.size) {
                adapter.removeAt(position)
            }
        }

        dialog.dismiss()
    }
}
