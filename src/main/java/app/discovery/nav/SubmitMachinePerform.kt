package app.discovery.nav

import com.prirozo.discovery.ui.discovery.edit.RequireUploadsFragment
import com.prirozo.discovery.util.proxy.Perform

/**
 * Perform step that submits the machine of the held draft.
 */
class SubmitMachinePerform(val fragment: RequireUploadsFragment) : Perform {
    /**
     * Runs the same action as the submit button.
     */
    override fun perform() {
        SubmitMachineAction(fragment)()
    }
}
