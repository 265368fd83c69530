/*
 * Handles the reader spinner in the add-builder dialog. Position 0 is a placeholder, and later
 * positions map to readers shifted by one. Choosing a reader highlights its hint text, hides the
 * coin frame, starts a coin-support check for that reader and machine, and stores the choice on
 * the dialog. Returning to the placeholder shows the frame again and clears the choice.
 */
package app.builder

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.asLiveData
import com.prirozo.discovery.R
import com.prirozo.discovery.ui.builder.AddBuilderDialog
import com.prirozo.discovery.vo.builder.MachineReaderList
import com.prirozo.discovery.vo.machine.MachineDetails
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import app.util.AppLogger
import com.prirozo.discovery.vo.status.StatusData

class ReaderSelectionListener(
    private val dialog: AddBuilderDialog,
    private val readers: List<MachineReaderList.MachineReader>,
    private val details: MachineDetails?
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {

        if (position != 0) {

            view?.findViewById<TextView>(R.id.tv_hint)?.setTextColor(
                ContextCompat.getColor(
                    dialog.requireContext(),
                    R.color.theme_color
                )
            )

            dialog.binding?.vInterceptCoinFrame?.visibility = View.GONE

            // Position 3 selects readers[2], so readers must hold one entry for each spinner item
            // after the placeholder.
            val reader = readers[position - 1]

            // A missing machine detail or machine id sends an empty machine id to the coin-support
            // check.
            val flowProducer = flow<StatusData<Boolean>> {
                coinSupportFlow(
                    productId = reader.productID.toString(),
                    machineId = details?.kpsMachineID ?: ""
                )
            }

            // Each selection builds a new LiveData, with a loading status first, and a new
            // observer bound to the dialog's view lifecycle.
            val liveData = flowProducer.onStart { loadingStatusFlow() }.asLiveData()
            liveData.observe(dialog.viewLifecycleOwner, CoinSupportObserver(dialog, liveData))
            // selectedReader is set as soon as the check starts, not when its result arrives.
            dialog.selectedReader = reader
        }

        else {
            // The coin frame is visible only while no reader is chosen.
            dialog.binding?.vInterceptCoinFrame?.visibility = View.VISIBLE
            dialog.selectedReader = null
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        AppLogger.logDebug("onNothingSelected")
    }

}
