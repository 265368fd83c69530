/*
 * Wraps the add-new-machine fragment as a no-argument callback that sets its draft view model's
 * refreshTrigger to null when invoked.
 */
package app.discovery.nav

import com.prirozo.discovery.ui.discovery.edit.AddNewMachineFragment

class ClearMachineAction(private val fragment: AddNewMachineFragment) : () -> Unit {
    override fun invoke() {
        fragment.getDraftViewModel().refreshTrigger.value = null
    }
}
