/*
 * Stores or removes the chosen machine type on the fragment's refine parameters and updates no
 * other spinner.
 */
package app.galrotix

import android.text.TextUtils
import com.prirozo.discovery.ui.discovery.search.SearchMachineFragment
import com.prirozo.discovery.ui.widget.DiscoverySpinnerView
import com.prirozo.discovery.vo.machine.config.RefineParamsState

class MachineTypeRefineHandler(
  val fragment: SearchMachineFragment,
  view: DiscoverySpinnerView
) : (String?) -> Unit {
  override fun invoke(value: String?) {
    when(fragment.refineParams?.needRestoreMachineType) {
      // While a saved selection is being restored, only clear the restore flag
      true -> if (!TextUtils.isEmpty(value)) fragment.refineParams?.needRestoreMachineType = false
      else -> {
        value?.let { machineType ->
          if(fragment.refineParams == null) fragment.refineParams = RefineParamsState()
          fragment.refineParams?.putMachineType(machineType)
        } ?: run {
          fragment.refineParams?.removeMachineType()
        }
      }
    }
  }
}
