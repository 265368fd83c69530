/*
 * Reacts to the submit result for a machine on the require-uploads screen. It shows the loading
 * group while loading, and on any other status hides it and stops observing. Success deletes the
 * local draft and navigates to the success screen with the machine's model number, while error
 * shows the message and prints the exception.
 */
package app.discovery.nav

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.prirozo.discovery.ui.discovery.edit.RequireUploadsFragment
import com.prirozo.discovery.vo.draft.Draft
import com.prirozo.discovery.vo.status.Status
import com.prirozo.discovery.vo.status.StatusData
import app.util.AppLogger

class SubmitStatusObserver(
    private val fragment: RequireUploadsFragment,
    private val machine: Draft,
    private val data: LiveData<StatusData<Void>>
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A null or non-StatusData value makes this cast throw.
        val result = value as StatusData<*>
        when (result.status) {
            Status.LOADING -> {
                // LOADING keeps the observer attached so that the later final status still
                // arrives.
                fragment.binding.loadingGroup.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                fragment.binding.loadingGroup.visibility = View.GONE
                val viewModel = fragment.getUploadsViewModel()
                // The deletion of the submitted machine's local draft starts before navigating to the
                // success screen.
                viewModel.deleteSubmittedDraft(machine)

                val direction = ActionRequireUploadsToSubmitSuccess(machine.modelNum)
                fragment.navigate(direction)
                // Removing the observer after a final status keeps a repeated emission from
                // deleting the draft or navigating again.
                data.removeObserver(this)
            }
            Status.ERROR -> {
                fragment.binding.loadingGroup.visibility = View.GONE
                fragment.showMessage(result.errorMsg)
                result.exception?.printStackTrace()
                data.removeObserver(this)
            }
            else -> {
                fragment.binding.loadingGroup.visibility = View.GONE
                AppLogger.logError("Submit machine result another case.")
                data.removeObserver(this)
            }
        }
    }
}
