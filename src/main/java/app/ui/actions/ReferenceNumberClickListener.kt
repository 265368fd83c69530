package app.ui.actions

import android.view.View
import com.prirozo.discovery.R
import com.prirozo.discovery.ui.builder.parts.PartsListFragment
import com.prirozo.discovery.vo.builder.chart.ReferenceNumberItem
import util.ReferenceNumberUtils

object ReferenceNumberClickListener : l3.a_2 {
    /**
     * Only the sync button reacts; the item at position must be a ReferenceNumberItem.
     */
    override fun a(adapter: j3.e_2<*, *>, view: View, position: Int) {
        // Touches the fragment's static state so its class is initialized.
        PartsListFragment.INITIAL_INDEX
        when (view.id) {
            R.id.sync_reference_number -> {
                val item = adapter.a[position] as ReferenceNumberItem
                // notifyItemChanged rebinds the row so the new number is shown.
                item.referenceNumber = ReferenceNumberUtils.newReferenceNumber()
                adapter.notifyItemChanged(position)
            }
        }
    }
}
