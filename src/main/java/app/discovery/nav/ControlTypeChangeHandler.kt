/*
 * Handles a control-type pick in the add-machine form by updating the fragment's shared machine
 * parameters and cascading the change to the function and machine-type spinners. While saved
 * values are being restored, the handler only clears the restore flag and writes nothing. A value
 * records the choice and fills the function spinner with a placeholder followed by the product's
 * functions. Otherwise the stored control type is removed and both downstream spinners drop back
 * to just their placeholders.
 */
package app.discovery.nav

import android.text.TextUtils
import android.view.View
import com.prirozo.discovery.R
import com.prirozo.discovery.ui.discovery.edit.AddNewMachineFragment
import com.prirozo.discovery.ui.widget.DiscoverySpinnerView
import com.prirozo.discovery.vo.machine.config.MachineParamsState

class ControlTypeChangeHandler(
    private val fragment: AddNewMachineFragment,
    view: DiscoverySpinnerView
    ) : (String?) -> Unit {

    override fun invoke(controlType: String?) {
        // In restore mode only the flag changes; a null or empty value leaves it set, so the first
        // non-empty callback ends restore mode.
        if (fragment.machineParams?.needRestoreControlType == true) {
            if (!TextUtils.isEmpty(controlType)) {
                fragment.machineParams?.needRestoreControlType = false
            }
        } else {
            controlType?.let {
                // The state object is created on first use and stored back on the fragment, so the
                // other change handlers share it.
                val params = fragment.machineParams ?: MachineParamsState()
                fragment.machineParams = params
                params.putControlType(it)
                fragment.binding.functionSpinnerView.visibility = View.VISIBLE
                fragment.binding.functionSpinnerView.setSelection(0)
                fragment.refreshViews()
                val functionList = fragment.viewModel.productCollection?.machineFunctionList ?: emptyList()
                val input = mutableListOf<String>()
                // The placeholder always sits at index 0, so functions [A, B] give the list
                // placeholder, A, B.
                input.add(fragment.getString(R.string.select_function_default))
                input.addAll(functionList)
                fragment.binding.functionSpinnerView.setData(input)
            } ?: run {
                // Removes only the control type; the function and machine-type spinners are cut
                // back to their placeholders.
                fragment.machineParams?.removeControlType()
                fragment.binding.functionSpinnerView.setData(mutableListOf<String>().apply { add(fragment.getString(R.string.select_function_default)) })
                fragment.binding.machineTypeSpinnerView.setData(mutableListOf<String>().apply { add(fragment.getString(R.string.select_machine_type_default)) })
            }
        }
    }
}
