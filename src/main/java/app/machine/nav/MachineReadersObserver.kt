/*
 * Handles a one-shot load of a machine's readers for MachineInfoFragment. While loading, it shows
 * the loading group. On success, it hides the group and passes true to onResult when the list
 * holds at least one reader, and false when the list is null or empty. On error, it prints the
 * exception and shows the error message. Every non-loading case removes this observer from
 * readers, so only the first final result reaches onResult.
 */
package app.machine.nav

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.prirozo.discovery.ui.discovery.MachineInfoFragment
import com.prirozo.discovery.vo.builder.MachineReaderList
import com.prirozo.discovery.vo.status.Status
import com.prirozo.discovery.vo.status.StatusData
import app.util.AppLogger

class MachineReadersObserver(val fragment: MachineInfoFragment, private val onResult: (Boolean) -> Unit, val readers: LiveData<StatusData<List<MachineReaderList.MachineReader>>>) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val readers = t as StatusData<List<MachineReaderList.MachineReader>>
        when(readers.status){
            Status.LOADING -> {
                fragment.binding.loadingGroup.visibility = View.VISIBLE
            }

            Status.SUCCESS -> {
                fragment.binding.loadingGroup.visibility = View.GONE
                // A null list and an empty list both count as no reader here.
                onResult.invoke(!readers.data.isNullOrEmpty())
                this.readers.removeObserver(this)

            }

            Status.ERROR -> {
                fragment.binding.loadingGroup.visibility = View.GONE
                readers.exception?.printStackTrace()
                fragment.showMessage(readers.errorMsg)
                this.readers.removeObserver(this)


            }

            else -> {
                fragment.binding.loadingGroup.visibility = View.GONE
                AppLogger.logDebug("get machine readers another case.")
                this.readers.removeObserver(this)
            }
        }
    }
}
