/*
 * Spinner listener that turns the chosen row into a Market on the dialog, clearing it for the
 * first row and tinting the hint text of chosen rows white.
 */
package app.builder

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.prirozo.discovery.R
import com.prirozo.discovery.ui.builder.AddBuilderDialog
import com.prirozo.discovery.vo.machine.Market

class MarketSelectListener(
        private val dialog: AddBuilderDialog,
        private val items: ArrayList<String>
) :
        AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        dialog.market = if (position == 0) {
            null
        } else {
            view?.let {
                it.findViewById<TextView>(R.id.tv_hint)?.setTextColor(
                        ContextCompat.getColor(dialog.requireContext(), R.color.white))
            }
            val marketName = items[position]
            Market(
                    name = marketName,
                    id = dialog.productCollection?.getMarketID(marketName).toString(),
                    uploadsKey = ArrayList()
            )
        }
    }

    /**
     * Leaves dialog.market unchanged when nothing is selected.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
