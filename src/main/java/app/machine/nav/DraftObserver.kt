/*
 * Watches a draft load for MachineInfoFragment and turns its status into UI steps. While loading,
 * it shows the loading group. On success, it navigates to the uploads destination with the draft.
 * On error, it prints the exception and shows the message. Every status other than loading also
 * hides the loading group and detaches this observer from the LiveData, so only the first final
 * result is acted on.
 */
package app.machine.nav

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.prirozo.discovery.ui.discovery.MachineInfoFragment
import com.prirozo.discovery.vo.draft.Draft
import com.prirozo.discovery.vo.status.Status
import com.prirozo.discovery.vo.status.StatusData
import app.util.AppLogger

class DraftObserver(private val fragment: MachineInfoFragment, private val draft: LiveData<StatusData<Draft?>>): Observer<Any?> {
    override fun onChanged(t: Any?) {
        val draft = t as StatusData<Draft>
        when(draft.status){
            Status.LOADING -> {
                fragment.binding.loadingGroup.visibility = View.VISIBLE
            }

            Status.SUCCESS -> {
                fragment.binding.loadingGroup.visibility = View.GONE
                val navDirections = RequireUploadsAction(draft.data)
                fragment.navigate(navDirections)
                // Removing itself here stops a later emission of the same LiveData from navigating
                // a second time.
                this.draft.removeObserver(this)

            }

            Status.ERROR -> {
                fragment.binding.loadingGroup.visibility = View.GONE
                draft.exception?.printStackTrace()
                fragment.showMessage(draft.errorMsg)
                this.draft.removeObserver(this)

            }

            else -> {
                AppLogger.logDebug("view uploads another case.")
                fragment.binding.loadingGroup.visibility = View.GONE
                this.draft.removeObserver(this)
            }
        }
    }
}
