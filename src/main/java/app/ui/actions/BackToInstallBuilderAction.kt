/*
 * Navigates the given fragment to the install builder through a global action, so no arguments are
 * carried.
 */
package app.ui.actions

import androidx.navigation.ActionOnlyNavDirections
import com.prirozo.discovery.R
import com.prirozo.discovery.ui.builder.parts.SendPartsListSuccessFragment
import com.prirozo.discovery.util.proxy.Perform

class BackToInstallBuilderAction(private val fragment: SendPartsListSuccessFragment) : Perform{
    override fun perform() {
        val navDir = ActionOnlyNavDirections(R.id.action_global_installBuilderFragment)
        fragment.navigate(navDir)
    }
}
