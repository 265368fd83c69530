/*
 * Clickable text span that opens the machine-info screen for the given machine details from the
 * add-machine fragment when tapped.
 */
package app.discovery.nav

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.prirozo.discovery.ui.discovery.edit.AddNewMachineFragment
import com.prirozo.discovery.vo.machine.MachineDetails

class MachineInfoLinkSpan(val machineDetails: MachineDetails, val fragment: AddNewMachineFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        val action = ActionAddNewMachineFragmentToMachineInfoFragment(machineDetails)
        fragment.navigate(action)
    }

    /**
     * Only the underline is forced here. The base implementation is not called, so the link colour
     * is not set.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
    }
}
