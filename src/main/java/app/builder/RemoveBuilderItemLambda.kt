package app.builder

import com.prirozo.discovery.ui.builder.DeleteBuilderArgsDialog
import com.prirozo.discovery.ui.builder.GenerateInstallBuilderFragment

class RemoveBuilderItemLambda(
    private val fragment: GenerateInstallBuilderFragment,
    private val position: Int,
    private val dialog: DeleteBuilderArgsDialog
) : () -> Unit {
    override fun invoke() {
        fragment.adapter.let { adapter ->
            if (position < adapter.items.size) {
                adapter.items.removeAt(position)
                adapter.notifyItemRemoved(position + 0)
                adapter.refreshState(0)
                // Rows after the removed one shift up by one, so their bound positions must be
                // rebound.
                adapter.notifyItemRangeChanged(position + 0, adapter.items.size - (position + 0))
            }
        }

        dialog.dismiss()
    }
}
