/*
 * Handles a machine-function spinner change by storing or removing the function on the refine
 * parameters and refreshing the machine-type spinner below it. A saved selection that is being
 * restored is not stored again.
 */
package app.galrotix

import android.text.TextUtils
import android.view.View
import com.prirozo.discovery.R
import com.prirozo.discovery.ui.discovery.search.SearchMachineFragment
import com.prirozo.discovery.ui.widget.DiscoverySpinnerView
import com.prirozo.discovery.vo.machine.config.RefineParamsState

class MachineFunctionRefineHandler(
  val fragment: SearchMachineFragment,
  view: DiscoverySpinnerView
) : (String?) -> Unit {
  override fun invoke(value: String?) {
    // TextUtils.isEmpty is true for both null and "", so during restore neither value clears the
    // flag. The else path, which excludes only null, stores "" as a function.
    when(fragment.refineParams?.needRestoreMachineFunction) {
      // While a saved selection is being restored, only clear the restore flag
      true -> if (!TextUtils.isEmpty(value)) fragment.refineParams?.needRestoreMachineFunction = false
      else -> {
        value?.let { function ->
          if(fragment.refineParams == null) fragment.refineParams = RefineParamsState()
          fragment.refineParams?.putMachineFunction(function)

          fragment.resetMachineTypeSelection()

          fragment.binding.machineTypeSpinnerView.visibility = View.VISIBLE
          val manufacturer = fragment.refineParams?.selectedManufacturer
          val controlType = fragment.refineParams?.selectedControlType
          val productCollection = fragment.searchViewModel
            .productCollection

          // The list is looked up by the stored manufacturer and control type, each passed as ""
          // when unset. The placeholder heads the list either way.
          val machineTypeList = productCollection
            ?.getMachineTypeList(manufacturer ?: "", controlType ?: "")
          val list = ArrayList<String>()
          list.add(fragment.getString(R.string.select_machine_type_default))
          list.addAll(machineTypeList ?: emptyList())
          fragment.binding.machineTypeSpinnerView.setData(list)
        } ?: run {
          fragment.refineParams?.removeMachineFunction()

          fragment.binding.machineTypeSpinnerView.setData(
            arrayListOf(fragment.getString(R.string.select_machine_type_default))
          )
        }
      }
    }
  }
}
