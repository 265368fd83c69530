/*
 * Handles a manufacturer pick, the first step of the selection cascade in the add-machine form.
 * After restore mode has ended, a value is stored in the shared machine parameters, the
 * control-type and function spinners are reset to index 0, and the control-type spinner is
 * refilled with the types for that manufacturer. Otherwise the manufacturer is removed and all
 * three downstream spinners are cut back to their placeholders.
 */
package app.discovery.nav

import android.text.TextUtils
import android.view.View
import com.prirozo.discovery.R
import com.prirozo.discovery.ui.discovery.edit.AddNewMachineFragment
import com.prirozo.discovery.ui.widget.DiscoverySpinnerView
import com.prirozo.discovery.vo.machine.config.MachineParamsState

class ManufacturerChangeHandler(
    private val fragment: AddNewMachineFragment,
    view: DiscoverySpinnerView
    ) : (String?) -> Unit {

    override fun invoke(manufacturer: String?) {
        // While restoring, nothing is stored; the first non-empty value only clears the flag.
        if (fragment.machineParams?.needRestoreManufacturer == true) {
            if (!TextUtils.isEmpty(manufacturer)) {
                fragment.machineParams?.needRestoreManufacturer = false
            }
        } else {
            manufacturer?.let {
                val params = fragment.machineParams ?: MachineParamsState()
                fragment.machineParams = params
                params.putManufacturer(it)
                fragment.binding.controlTypeSpinnerView.visibility = View.VISIBLE
                // Both downstream selections go back to index 0, the placeholder, before the lists
                // are refilled.
                fragment.binding.controlTypeSpinnerView.setSelection(0)
                fragment.binding.functionSpinnerView.setSelection(0)
                fragment.refreshViews()
                // Control types are filtered by the manufacturer just picked; a missing product
                // collection gives only the placeholder.
                val controlList = fragment.viewModel.productCollection?.getControlTypeList(it) ?: emptyList()
                val input = mutableListOf<String>()
                input.add(fragment.getString(R.string.select_control_type_default))
                input.addAll(controlList)
                fragment.binding.controlTypeSpinnerView.setData(input)
            } ?: run {
                // Clearing the manufacturer empties every later level, not just the control type.
                fragment.machineParams?.removeManufacturer()
                fragment.binding.controlTypeSpinnerView.setData(mutableListOf<String>().apply { add(fragment.getString(R.string.select_control_type_default)) })
                fragment.binding.functionSpinnerView.setData(mutableListOf<String>().apply { add(fragment.getString(R.string.select_function_default)) })
                fragment.binding.machineTypeSpinnerView.setData(mutableListOf<String>().apply { add(fragment.getString(R.string.select_machine_type_default)) })
            }
        }
    }
}
