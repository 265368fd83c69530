/*
 * Navigation directions from the submit-success screen to the machine-info screen. They carry a
 * model number and optional machine details in the argument bundle.
 */
package app.discovery.nav

import android.os.Bundle
import android.os.Parcelable
import com.prirozo.discovery.R
import com.prirozo.discovery.vo.machine.MachineDetails
import androidx.navigation.NavDirections
import java.io.Serializable

data class SubmitSuccessToMachineInfoAction(val modelNum: String?,val machine: MachineDetails?)
    :NavDirections{

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A null modelNum is stored as a null string under the key, not left out.
            result.putString("modelNum", this.modelNum)
            // The bundle method is chosen by the interface MachineDetails implements, with
            // Parcelable tried first. If it implements neither, the "machine" key is not written.
            if (Parcelable::class.java.isAssignableFrom(MachineDetails::class.java)) {
                result.putParcelable("machine", this.machine as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(MachineDetails::class.java)) {
                result.putSerializable("machine", this.machine as Serializable?)
            }
            return result
        }

    /**
     * This id must match the action defined in the navigation graph resources.
     */
    override val actionId: Int
        get() = R.id.action_submitMachineSuccessFragment_to_machineInfoFragment

    override fun toString(): String =
        "ActionSubmitMachineSuccessFragmentToMachineInfoFragment(modelNum=$modelNum, machine=$machine)"
}
