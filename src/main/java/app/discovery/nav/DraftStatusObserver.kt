/*
 * Follows the status of a draft request for the add-machine screen. While loading, it shows the
 * loading group. On success it saves the draft if none is held, records the model number and
 * navigates to the uploads screen. On error it picks a message by exception type. After success or
 * error it unregisters itself, so each registration handles one final result.
 */
package app.discovery.nav

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.prirozo.discovery.exception.DraftException
import com.prirozo.discovery.exception.MachineExistsException
import com.prirozo.discovery.ui.discovery.edit.AddNewMachineFragment
import com.prirozo.discovery.vo.draft.Draft
import com.prirozo.discovery.vo.status.Status
import com.prirozo.discovery.vo.status.StatusData

class DraftStatusObserver(private val fragment: AddNewMachineFragment, private val statusLiveData: LiveData<StatusData<Draft>>) : Observer<StatusData<Draft>> {

    override fun onChanged(stateData: StatusData<Draft>) {
        when (stateData.status) {
            // Statuses other than LOADING, SUCCESS and ERROR leave the screen unchanged.
            Status.LOADING -> fragment.binding.loadingGroup.visibility = View.VISIBLE
            Status.SUCCESS -> {
                fragment.binding.loadingGroup.visibility = View.GONE
                // Only store the draft when none is held yet
                if (fragment.viewModel.draft == null) {
                    fragment.configViewModel.saveDraft(stateData.data)
                }
                // If data is null, modelNumber becomes null and the navigation action also carries
                // null.
                fragment.modelNumber = stateData.data?.modelNum

                val action = ActionAddNewMachineFragmentToRequireUploadsFragment(stateData.data)
                fragment.navigate(action)
                // Unregistering after navigating stops a later emission on the same LiveData from
                // navigating a second time.
                statusLiveData.removeObserver(this)
            }
            Status.ERROR -> {
                fragment.binding.loadingGroup.visibility = View.GONE
                stateData.exception?.printStackTrace()
                // MachineExistsException is tested before DraftException. Any other exception, or
                // none at all, falls to the generic dialog with errorMsg.
                when (val error = stateData.exception) {
                    is MachineExistsException -> fragment.showMachineExistsError(error.machineDetails)
                    is DraftException -> fragment.showDraftExistsError(stateData.data)
                    else -> {
                        fragment.showErrorDialog(stateData.errorMsg)
                    }
                }
                statusLiveData.removeObserver(this)
            }
            else -> {
            }
        }

    }
}
