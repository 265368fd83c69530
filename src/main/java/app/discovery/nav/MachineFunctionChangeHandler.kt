/*
 * Handles a machine-function pick by storing it in the fragment's shared machine parameters and
 * refilling the machine-type spinner. The restore flag for the function suppresses all changes
 * until a non-empty value arrives. Machine types are looked up from the product collection using
 * the manufacturer and control type already stored by the earlier handlers, so they must have run
 * first for the list to be narrowed.
 */
package app.discovery.nav

import android.text.TextUtils
import android.view.View
import com.prirozo.discovery.R
import com.prirozo.discovery.ui.discovery.edit.AddNewMachineFragment
import com.prirozo.discovery.ui.widget.DiscoverySpinnerView
import com.prirozo.discovery.vo.machine.config.MachineParamsState

class MachineFunctionChangeHandler(
    private val fragment: AddNewMachineFragment,
    view: DiscoverySpinnerView
    ) : (String?) -> Unit {

    override fun invoke(machineFunction: String?) {
        // Restore mode: only a non-empty value clears the flag; nothing is stored.
        if (fragment.machineParams?.needRestoreMachineFunction == true) {
            if (!TextUtils.isEmpty(machineFunction)) {
                fragment.machineParams?.needRestoreMachineFunction = false
            }
        } else {
            machineFunction?.let {
                val params = fragment.machineParams ?: MachineParamsState()
                fragment.machineParams = params
                params.putMachineFunction(it)
                fragment.binding.machineTypeSpinnerView.visibility = View.VISIBLE
                fragment.refreshViews()
                // Both values are read back from params, so a null here passes null into the type
                // lookup.
                val manufacturer = fragment.machineParams?.selectedManufacturer
                val controlType = fragment.machineParams?.selectedControlType
                val types = fragment.viewModel.productCollection?.getMachineTypeList(manufacturer, controlType) ?: emptyList()
                val input = mutableListOf<String>()
                // Index 0 is the placeholder, followed by the looked-up types.
                input.add(fragment.getString(R.string.select_machine_type_default))
                input.addAll(types)
                fragment.binding.machineTypeSpinnerView.setData(input)
            } ?: run {
                // Clears the function and leaves the machine-type spinner with only its
                // placeholder.
                fragment.machineParams?.removeMachineFunction()
                fragment.binding.machineTypeSpinnerView.setData(mutableListOf<String>().apply { add(fragment.getString(R.string.select_machine_type_default)) })
            }
        }
    }
}
