/*
 * A tap on the refresh view replaces that row's reference number with a newly generated one.
 */
package app.ui.actions

import android.view.View
import com.prirozo.discovery.R
import com.prirozo.discovery.vo.builder.chart.ReferenceNumberItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import reference.ReferenceNumberGenerator

object ReferenceNumberClickListener : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.v_refresh_reference_number -> {
                // Assumes the row is a ReferenceNumberItem. The item is changed in place, and
                // notifyItemChanged makes the adapter rebind it so the new number shows.
                val item = adapter.data[position] as ReferenceNumberItem
                item.referenceNumber = ReferenceNumberGenerator.generate()
                adapter.notifyItemChanged(position)
            }
        }
    }
}
