/*
 * Handles a control-type spinner change by storing or removing the control type on the fragment's
 * refine parameters and rebuilding the function and machine-type spinners that depend on it. While
 * a saved selection is being restored, the value is not stored and the dependent spinners are left
 * alone.
 */
package app.galrotix

import android.text.TextUtils
import android.view.View
import com.prirozo.discovery.R
import com.prirozo.discovery.ui.discovery.search.SearchMachineFragment
import com.prirozo.discovery.ui.widget.DiscoverySpinnerView
import com.prirozo.discovery.vo.machine.config.RefineParamsState

class ControlTypeRefineHandler(
  val fragment: SearchMachineFragment,
  view: DiscoverySpinnerView
) : (String?) -> Unit {
  override fun invoke(value: String?) {
    // With no refine parameters the flag reads null, so the normal path runs. In the restore path,
    // a null or empty value leaves the flag set.
    when(fragment.refineParams?.needRestoreControlType) {
      // While a saved selection is being restored, only clear the restore flag
      true -> if (!TextUtils.isEmpty(value)) fragment.refineParams?.needRestoreControlType = false
      else -> {
        value?.let { controlType ->
          if(fragment.refineParams == null) fragment.refineParams = RefineParamsState()
          fragment.refineParams?.putControlType(controlType)
          fragment.binding.functionSpinnerView.setSelection(0)
          fragment.resetMachineTypeSelection()

          fragment.binding.functionSpinnerView.visibility = View.VISIBLE
          val productCollection = fragment.searchViewModel
            .productCollection
          val functionList = productCollection?.machineFunctionList
          val list = ArrayList<String>()
          list.add(fragment.getString(R.string.machine_function))
          // The placeholder is always first, so if the product collection has not loaded, the
          // spinner holds only the placeholder.
          list.addAll(functionList ?: emptyList())
          fragment.binding.functionSpinnerView.setData(list)
        } ?: run {
          fragment.refineParams?.removeControlType()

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
