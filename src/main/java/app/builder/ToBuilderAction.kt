/*
 * Navigation directions with a fixed action id that carry one MachineDetails under the key
 * "machine". Equality and hash depend on the machine alone, so two actions with equal machines
 * compare equal.
 */
package app.builder

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prirozo.discovery.R
import com.prirozo.discovery.vo.machine.MachineDetails
import java.io.Serializable

class ToBuilderAction(
    val machine: MachineDetails
) : NavDirections {
    override val actionId: Int = R.id.action_installBuilderFragment_to_generateInstallBuilderFragment
    override val arguments: Bundle
        get() {
            // A new Bundle is built on each read; Parcelable is checked first, so a type
            // implementing both is stored as Parcelable.
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(MachineDetails::class.java)) {
                result.putParcelable("machine", this.machine as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MachineDetails::class.java)) {
                result.putSerializable("machine", this.machine as Serializable)
            } else {
                // Reached only when MachineDetails implements neither interface, so every read of
                // arguments would then throw.
                throw UnsupportedOperationException(MachineDetails::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ToBuilderAction) return false
        if (this.machine != other.machine) return false

        return true
    }

    override fun hashCode(): Int {
        return machine.hashCode()
    }

    override fun toString(): String {
        return "ActionInstallBuilderFragmentToGenerateInstallBuilderFragment(machine=$machine)"
    }
}
