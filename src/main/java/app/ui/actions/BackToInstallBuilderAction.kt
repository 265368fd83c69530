package app.ui.actions

import androidx.navigation.ActionOnlyNavDirections
import com.prirozo.discovery.R
import com.prirozo.discovery.ui.builder.parts.SendPartsListSuccessFragment
import com.prirozo.discovery.util.proxy.Perform

/**
 * Navigates from the fragment along a fixed action id that carries no arguments.
 */
class BackToInstallBuilderAction(private val fragment: SendPartsListSuccessFragment) : Perform{
    override fun perform() {
        // The action id is a generated resource value, so it must match the navigation graph built
        // with this code.
        val navDir = ActionOnlyNavDirections(R.id.action_global_installBuilderFragment)
        fragment.navigate(navDir)
    }
}
