/*
 * Inside runAction, takes the model number from the machine argument when one is present, else
 * from the plain modelNum argument. It then observes the view model's draft for that model with a
 * DraftObserver tied to the view lifecycle.
 */
package app.machine.nav

import androidx.lifecycle.asLiveData
import com.prirozo.discovery.ui.discovery.MachineInfoFragment
import com.prirozo.discovery.util.proxy.Perform

class ModelDraftPerform(private val fragment: MachineInfoFragment) : Perform {
    override fun perform() {
        fragment.runAction{
            val modelNum = if(fragment.machineArgs.machine != null){
                fragment.machineArgs.machine?.modelNum
            }else{
                fragment.machineArgs.modelNum
            }

            val draftData = fragment.machineViewModel
                .observeDraft(modelNum?:"")
                .asLiveData()

            draftData.observe(fragment.viewLifecycleOwner, DraftObserver(fragment, draftData))
        }
    }
}
