/*
 * Navigation action from the parts list screen to the send success screen, carrying the e-mail
 * string.
 */
package app.ui.actions

import android.os.Bundle
import com.prirozo.discovery.R
import androidx.navigation.NavDirections

/**
 * Carries emails under the "emails" key.
 */
data class SendPartsListSuccessAction(
    val emails: String,
) : NavDirections {
    override val actionId: Int = R.id.action_partsListFragment_to_sendPartsListSuccessFragment

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments.
            val result = Bundle()
            result.putString("emails", this.emails)
            return result
        }

    override fun toString(): String =
        "ActionPartsListFragmentToSendPartsListSuccessFragment(emails=$emails)"

}
