package app.discovery.nav

import com.prirozo.discovery.ui.discovery.edit.SubmitMachineSuccessFragment
import com.prirozo.discovery.util.proxy.Perform

/**
 * Back on the success screen does what its button does: clear the upload session and open the
 * submitted machine's info.
 */
class SubmitSuccessPerform(private val fragment: SubmitMachineSuccessFragment) : Perform {
    /**
     * Shares one navigation action with the button so both paths behave alike.
     */
    override fun perform() {
        SubmitSuccessNavigationAction(fragment)()
    }
}
