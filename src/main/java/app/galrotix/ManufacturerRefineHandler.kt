/*
 * Handles a manufacturer spinner change, which sits at the top of a cascade. A new manufacturer
 * resets the control-type and function spinners to position 0, resets the machine-type selection
 * and refills the control-type spinner for that manufacturer. A null selection removes the
 * manufacturer and leaves each dependent spinner with only its placeholder entry. During restore
 * nothing is stored.
 */
package app.galrotix

import android.text.TextUtils
import android.view.View
import com.prirozo.discovery.R
import com.prirozo.discovery.ui.discovery.search.SearchMachineFragment
import com.prirozo.discovery.ui.widget.DiscoverySpinnerView
import com.prirozo.discovery.vo.machine.config.RefineParamsState

class ManufacturerRefineHandler(
  val fragment: SearchMachineFragment,
  view: DiscoverySpinnerView
) : (String?) -> Unit {
  override fun invoke(value: String?) {
    when(fragment.refineParams?.needRestoreManufacturer) {
      // While a saved selection is being restored, only clear the restore flag
      true -> if (!TextUtils.isEmpty(value)) fragment.refineParams?.needRestoreManufacturer = false
      else -> {
        value?.let { manufacturer ->
          if(fragment.refineParams == null) fragment.refineParams = RefineParamsState()
          fragment.refineParams?.putManufacturer(manufacturer)
          // Position 0 is the placeholder entry each dependent list is built with, so these calls
          // deselect choices made under the previous manufacturer.
          fragment.binding.controlTypeSpinnerView.setSelection(0)
          fragment.binding.functionSpinnerView.setSelection(0)

          fragment.resetMachineTypeSelection()

          fragment.binding.controlTypeSpinnerView.visibility = View.VISIBLE
          val productCollection = fragment.searchViewModel
            .productCollection
          // Control types are looked up for this manufacturer only. With no loaded product
          // collection, the spinner gets just the placeholder.
          val controlTypeList = productCollection?.getControlTypeList(manufacturer)
          val list = ArrayList<String>()
          list.add(fragment.getString(R.string.select_control_type_default))
          list.addAll(controlTypeList ?: emptyList())
          fragment.binding.controlTypeSpinnerView.setData(list)
        } ?: run {
          fragment.refineParams?.removeManufacturer()

          fragment.binding.controlTypeSpinnerView.setData(
            arrayListOf(fragment.getString(R.string.select_control_type_default))
          )
          fragment.binding.functionSpinnerView.setData(
            arrayListOf(fragment.getString(R.string.machine_function))
          )
          fragment.binding.machineTypeSpinnerView.setData(
            arrayListOf(fragment.getString(R.string.select_machine_type_default))
          )
        }
      }
    }
  }

}
