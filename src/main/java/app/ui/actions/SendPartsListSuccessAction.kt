package app.ui.actions

import android.os.Bundle
import com.prirozo.discovery.R
import h1.x_2

/**
 * Carries emails under the "emails" key; a() returns the navigation action id.
 */
data class SendPartsListSuccessAction(
    val emails: String,
) : x_2 {
    val actionId: Int = R.id.action_partsListFragment_to_sendPartsListSuccessFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("emails", this.emails)
        return result
    }

    override fun a(): Int = actionId

    override fun toString(): String =
        "ActionPartsListFragmentToSendPartsListSuccessFragment(emails=$emails)"

}
