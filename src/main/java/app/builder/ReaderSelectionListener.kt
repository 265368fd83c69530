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
import util.AppLogger

/**
 * Reacts to reader spinner choices in the add-builder dialog and checks the chosen reader's
 * support.
 */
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

        // Position 0 is a placeholder entry, so reader i sits at position i+1 and is read back as
        // readers[position - 1].
        if (position != 0) {

            view?.findViewById<TextView>(R.id.tv_reader_item)?.setTextColor(
                ContextCompat.getColor(
                    dialog.requireContext(),
                    R.color.colorPrimary
                )
            )

            dialog.binding?.vInterceptCoinFrame?.visibility = View.GONE

            // Position 3 maps to readers[2]; the list must hold one entry fewer than the adapter.
            val reader = readers[position - 1]

            val flowProducer = flow(
                ReaderSupportFlow(
                    kpsId = details?.kpsMachineID,
                    readerId = reader.productID.toString()
                )
            )

            // The loading status is emitted before the support lookup, so the dialog shows
            // progress first; the observer also receives the LiveData it watches.
            val liveData = flowProducer.onStart(LoadingStatusFlow()).asLiveData()
            liveData.observe(dialog.viewLifecycleOwner, ReaderSupportObserver(dialog, liveData))
            dialog.selectedReader = reader
        }

        else {
            // Choosing the placeholder restores the coin frame and clears any earlier reader.
            dialog.binding?.vInterceptCoinFrame?.visibility = View.VISIBLE
            dialog.selectedReader = null
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        AppLogger.log("onNothingSelected")
    }

}
