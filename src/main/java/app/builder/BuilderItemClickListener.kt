/*
 * Answers a child-view click in the builder list by showing a delete confirmation dialog for the
 * clicked row.
 */
package app.builder

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirozo.discovery.ui.builder.DeleteBuilderArgsDialog
import com.prirozo.discovery.ui.builder.GenerateInstallBuilderFragment
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class BuilderItemClickListener(
    private val fragment: GenerateInstallBuilderFragment
) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // Both callbacks are set before the dialog is shown. The delete callback keeps the row
        // position captured at click time, not at confirm time.
        val dialog = DeleteBuilderArgsDialog().apply {
            onCancel = DismissDeleteArgsCallback(this)
            onDelete = RemoveBuilderItemCallback(fragment, position, this)
        }

        fragment.showDialog(dialog, "DeleteBuilderArgsDialog")

    }
}
