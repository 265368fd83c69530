package app.machine.nav

import androidx.lifecycle.asLiveData
import com.prirozo.discovery.ui.discovery.MachineInfoFragment
import proxy.Perform

class ModelDraftPerform(private val fragment: MachineInfoFragment) : Perform {
    override fun perform() {
        fragment.runAction{
            // The model number from the machine details takes priority over the plain argument.
            val modelNum = if(fragment.getMachineArgs().machineDetails != null){
                fragment.getMachineArgs().machineDetails?.modelNum
            }else{
                fragment.getMachineArgs().modelNum
            }

            val backTransform = fragment.getMachineViewModel()
                .observeDraft(modelNum?:"")
                .asLiveData()

            backTransform.observe(fragment.viewLifecycleOwner, DraftObserver(fragment, backTransform))
        }
    }
}
