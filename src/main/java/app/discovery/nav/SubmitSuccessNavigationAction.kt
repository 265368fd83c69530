/*
 * Leaves the submit-success screen for the machine-info screen of the just-submitted model.
 */
package app.discovery.nav

import com.prirozo.discovery.ui.discovery.edit.SubmitMachineSuccessFragment
import com.prirozo.discovery.data.UploadSession

class SubmitSuccessNavigationAction(val fragment: SubmitMachineSuccessFragment) : () -> Unit {
    override fun invoke() {
        // The upload session is cleared before navigating.
        UploadSession.clear()
        val action = SubmitSuccessToMachineInfoAction(fragment.args.modelNum, null)
        fragment.navigate(action)
    }
}
