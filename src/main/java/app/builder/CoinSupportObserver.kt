/*
 * Observes a coin-support status stream for the add-machine dialog. While loading it shows the
 * loading group; on a result it hides the group, sets the coin radio buttons or shows the error,
 * and detaches itself from the LiveData. Every non-loading status removes the observer, so one
 * registration reacts to exactly one result.
 */
package app.builder

import android.view.View
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.util.AppLogger
import com.prirozo.discovery.ui.builder.AddBuilderDialog
import com.prirozo.discovery.vo.status.Status
import com.prirozo.discovery.vo.status.StatusData

class CoinSupportObserver(
     private val dialog: AddBuilderDialog,
     private val data: LiveData<StatusData<Boolean>>
) : Observer<StatusData<Boolean>> {

    override fun onChanged(status: StatusData<Boolean>) {
        when (status.status) {
            Status.LOADING -> {
                dialog.binding?.loadingGroup?.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                dialog.binding?.loadingGroup?.visibility = View.GONE
                // A true result enables both radios and preselects yes. False or null disables
                // both and checks no, so the choice cannot be changed.
                if (status.data == true) {
                    dialog.binding?.radioYes?.isEnabled = true
                    dialog.binding?.radioNo?.isEnabled = true
                    dialog.binding?.radioYes?.isChecked = true
                } else {
                    dialog.binding?.radioYes?.isEnabled = false
                    dialog.binding?.radioNo?.isEnabled = false
                    dialog.binding?.radioNo?.isChecked = true
                }
                // Removing inside onChanged stops further deliveries from this LiveData.
                data.removeObserver(this)
            }
            Status.ERROR -> {
                dialog.binding?.loadingGroup?.visibility = View.GONE
                // The error message is shown to the user as a short toast after the stack trace is
                // printed.
                status.exception?.printStackTrace()
                Toast.makeText(dialog.requireContext(), status.errorMsg, Toast.LENGTH_SHORT).show()

                data.removeObserver(this)
            }
            else -> {
                // Covers any other Status value: the loading group is hidden and the radios are
                // left untouched.
                dialog.binding?.loadingGroup?.visibility = View.GONE
                AppLogger.logDebug("get coin support another case.")
                data.removeObserver(this)
            }
        }
    }
}
