/*
 * Navigation action from the search result screen to the machine info screen. It carries the model
 * number and machine details as arguments and compares instances by both values.
 */
package app.galrotix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prirozo.discovery.R
import com.prirozo.discovery.vo.machine.MachineDetails
import java.io.Serializable

class SearchResultToMachineInfoAction(val modelNum: String?, val machine: MachineDetails?) : NavDirections {
    override val actionId: Int = R.id.action_searchMachineResultFragment_to_machineInfoFragment

    override val arguments: Bundle get() {
        val bundle = Bundle()
        bundle.putString("modelNum", modelNum)
        // The machine is stored as Parcelable or as Serializable, depending on which one
        // MachineDetails implements. If it implements neither, the bundle holds only modelNum.
        if (Parcelable::class.java.isAssignableFrom(MachineDetails::class.java)) {
            bundle.putParcelable("machine", machine)
        } else if (Serializable::class.java.isAssignableFrom(MachineDetails::class.java)) {
            bundle.putSerializable("machine", machine as Serializable?)
        }

        return bundle
    }

    override fun toString(): String = "ActionSearchMachineResultFragmentToMachineInfoFragment(modelNum=$modelNum, machine=$machine)"
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchResultToMachineInfoAction) return false

        if (this.modelNum != other.modelNum) {
            return false
        }
        if (this.machine != other.machine) {
            return false
        }
        return true
    }

    /**
     * Kotlin's hashCode on a nullable value gives 0 for null, so null arguments do not throw here.
     */
    override fun hashCode(): Int = modelNum.hashCode() * 31 + machine.hashCode()
}
