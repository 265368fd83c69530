/*
 * Leaves the add-new-machine screen by popping the back stack. When the app's navigationSource
 * equals 102, it first hands a model number back to the previous screen.
 */
package app.discovery.nav

import androidx.navigation.fragment.findNavController
import com.prirozo.discovery.App
import com.prirozo.discovery.ui.discovery.edit.AddNewMachineFragment
import com.prirozo.discovery.util.proxy.Perform

class SaveResultAndPop(private val fragment: AddNewMachineFragment) : Perform {
    override fun perform() {

        if (App.instance.navigationSource == 102) {
            // Hand the model number over through the back stack entry's saved state
            if (fragment.modelNumber != null) {
                val previousEntry = fragment.findNavController().previousBackStackEntry
                previousEntry?.savedStateHandle?.set("AddNewMachineFragment", fragment.modelNumber)
            } else if (fragment.args.draft != null) {
                val previousEntry = fragment.findNavController().previousBackStackEntry
                previousEntry?.savedStateHandle?.set("AddNewMachineFragment", fragment.args.draft?.modelNum ?: "")
            }

            fragment.findNavController().popBackStack()
        } else {
            fragment.findNavController().popBackStack()
        }
    }
}
