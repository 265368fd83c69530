/*
 * Builds the navigation action from the add-new-machine screen to the machine info screen. It puts
 * the machine details and a model number into its argument bundle, and equality and hashing use
 * both values.
 */
package app.discovery.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prirozo.discovery.R
import com.prirozo.discovery.vo.machine.MachineDetails
import java.io.Serializable

class ActionAddNewMachineFragmentToMachineInfoFragment (
        val machine: MachineDetails?)
        : NavDirections {
    val modelNum: String? = null
    override val actionId: Int = R.id.action_addNewMachineFragment_to_machineInfoFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("modelNum", this@ActionAddNewMachineFragmentToMachineInfoFragment.modelNum)
            // The bundle method depends on the declared type MachineDetails, not on the runtime
            // value: Parcelable is checked first, then Serializable, and if it is neither, no
            // "machine" entry is written. A null machine is stored as null through the as? cast.
            if (Parcelable::class.java.isAssignableFrom(MachineDetails::class.java)) {
                this.putParcelable("machine", this@ActionAddNewMachineFragmentToMachineInfoFragment.machine as? Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MachineDetails::class.java)) {
                this.putSerializable("machine", this@ActionAddNewMachineFragmentToMachineInfoFragment.machine as? Serializable)
            }
        }

    override fun toString(): String {
        return ("ActionAddNewMachineFragmentToMachineInfoFragment(modelNum=${this.modelNum}, machine=${this.machine})")
    }

    override fun hashCode(): Int {
        var result = this.modelNum?.hashCode() ?: 0
        // hashCode on a nullable value gives 0 for null, so with both fields null the result is 31
        // * 0 + 0 = 0.
        result = 31 * result + this.machine.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionAddNewMachineFragmentToMachineInfoFragment) return false
        if (this.modelNum != other.modelNum) return false
        if (this.machine != other.machine) return false
        return true
    }
}
