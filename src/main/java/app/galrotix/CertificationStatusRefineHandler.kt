/*
 * Turns a certification-status spinner selection into a status code stored on the fragment's
 * refine parameters, or clears the stored status when the selection is null.
 */
package app.galrotix

import com.prirozo.discovery.R
import com.prirozo.discovery.ui.discovery.search.SearchMachineFragment
import com.prirozo.discovery.ui.widget.DiscoverySpinnerView
import com.prirozo.discovery.vo.machine.config.RefineParamsState

class CertificationStatusRefineHandler(
  view: DiscoverySpinnerView,
  val fragment: SearchMachineFragment
) : (String?) -> Unit {
  override fun invoke(value: String?) {
    value?.let { status ->
      // Maps the selected label to the certification status code sent with the search
      val refineCertificationStatus = when(status) {
        // Labels are compared with the current string resources, so choosing the excellent label
        // stores "3"; any label that matches none of them falls back to 2, the same as qualified.
        fragment.getString(R.string.machine_certification_excellent) -> 3
        fragment.getString(R.string.machine_certification_qualified) -> 2
        fragment.getString(R.string.machine_certification_good) -> 4
        else -> 2
      }
      if(fragment.refineParams == null) fragment.refineParams = RefineParamsState()
      fragment.refineParams?.putCertificationStatus(refineCertificationStatus.toString())
    } ?: run {
      fragment.refineParams?.removeCertificationStatus()
    }
  }
}
