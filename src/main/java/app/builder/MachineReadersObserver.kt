/*
 * Watches the machine-reader request for InstallBuilderFragment, toggling its loading group and
 * reporting through callback whether any readers came back. After success, error or any other
 * non-loading status it removes itself from readers, so each registration handles one result.
 */
package app.builder

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.util.AppLogger
import com.prirozo.discovery.ui.builder.InstallBuilderFragment
import com.prirozo.discovery.vo.builder.MachineReaderList
import com.prirozo.discovery.vo.status.Status
import com.prirozo.discovery.vo.status.StatusData

class MachineReadersObserver(
    private val fragment: InstallBuilderFragment,
    private val callback: (Boolean) -> Unit,
    private val readers: LiveData<StatusData<List<MachineReaderList.MachineReader>>>
) : Observer<StatusData<List<MachineReaderList.MachineReader>>> {

    override fun onChanged(data: StatusData<List<MachineReaderList.MachineReader>>) {
        when (data.status) {
            Status.LOADING -> {
                fragment.binding.loadingGroup.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                fragment.binding.loadingGroup.visibility = View.GONE
                // callback gets true only for a non-null, non-empty list; an empty list or null
                // data gives false.
                callback(!(data.data == null || data.data!!.isEmpty()))
                readers.removeObserver(this)
            }
            Status.ERROR -> {
                fragment.binding.loadingGroup.visibility = View.GONE
                data.exception?.printStackTrace()
                // On error the message goes to fragment.showMessage and callback is not invoked.
                fragment.showMessage(data.errorMsg)
                readers.removeObserver(this)
            }

            else -> {
                fragment.binding.loadingGroup.visibility = View.GONE
                AppLogger.logDebug("get machine readers another case.")
                readers.removeObserver(this)
            }
        }
    }

}
