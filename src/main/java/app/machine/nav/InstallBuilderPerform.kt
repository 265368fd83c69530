/*
 * Checks that the fragment's machine has readers before opening the install builder. Inside
 * runAction, nothing happens unless both the machine details and the machine ID are non-null. The
 * view model's reader flow is turned into LiveData and handed to a MachineReadersObserver. That
 * observer reports a has-readers flag to onResult, which navigates with the machine details or
 * shows a message naming the model number.
 */
package app.machine.nav

import androidx.lifecycle.asLiveData
import com.prirozo.discovery.R
import com.prirozo.discovery.ui.discovery.MachineInfoFragment
import com.prirozo.discovery.util.proxy.Perform

class InstallBuilderPerform(private val fragment: MachineInfoFragment) : Perform{
    override fun perform() {
        fragment.runAction{
            val machineDetails = fragment.machineDetails

            if (machineDetails != null) {
                val machineID = machineDetails.kpsMachineID

                if (machineID != null) {
                    // Navigates on when the machine has readers attached, else shows a message.
                    val onResult: (Boolean) -> Unit = { hasReader ->
                        if(hasReader){
                            fragment.navigate(GenerateInstallBuilderAction(machineDetails))
                        } else{
                            fragment.showMessage(String.format(fragment.getString(R.string.reader_not_attached_fmt), machineDetails.modelNum))
                        }
                    }

                    val readers = fragment.machineViewModel
                        .observeMachineReader(machineID).asLiveData()

                    // Tying the observer to viewLifecycleOwner stops delivery once the fragment's
                    // view is destroyed.
                    readers.observe(fragment.viewLifecycleOwner, MachineReadersObserver(fragment, onResult, readers))
                }
            }
        }
    }
}
