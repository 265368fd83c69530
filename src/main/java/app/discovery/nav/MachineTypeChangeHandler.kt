/*
 * Records or clears the selected machine type in the fragment's shared machine parameters, the
 * last step of the selection cascade. No spinner is refilled here. While the machine-type restore
 * flag is set, a non-empty value only clears that flag.
 */
package app.discovery.nav

import android.text.TextUtils
import com.prirozo.discovery.ui.discovery.edit.AddNewMachineFragment
import com.prirozo.discovery.ui.widget.DiscoverySpinnerView
import com.prirozo.discovery.vo.machine.config.MachineParamsState

class MachineTypeChangeHandler(
    private val fragment: AddNewMachineFragment,
    view: DiscoverySpinnerView
    ) : (String?) -> Unit {

    override fun invoke(machineType: String?) {
        if (fragment.machineParams?.needRestoreMachineType == true) {
            if (!TextUtils.isEmpty(machineType)) {
                fragment.machineParams?.needRestoreMachineType = false
            }
        } else {
            machineType?.let {
                // Creates the shared state if no earlier handler has done so yet.
                val params = fragment.machineParams ?: MachineParamsState()
                fragment.machineParams = params
                params.putMachineType(it)
            } ?: run {
                fragment.machineParams?.removeMachineType()
            }
        }
    }
}
