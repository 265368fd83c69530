/*
 * Navigation direction from the machine info screen to the generate-install-builder screen,
 * carrying one MachineDetails under the key machine.
 */
package app.machine.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prirozo.discovery.R
import com.prirozo.discovery.vo.machine.MachineDetails
import java.io.Serializable

data class GenerateInstallBuilderAction(val machine: MachineDetails) : NavDirections {

    override val actionId: Int = R.id.action_machineInfoFragment_to_generateInstallBuilderFragment

    /**
     * A new Bundle is built on every read. Parcelable is checked before Serializable, so a type
     * implementing both is stored as a parcelable. A type implementing neither throws only when
     * arguments is read, not when the action is created.
     */
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(MachineDetails::class.java)) {
                    putParcelable("machine", machine as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MachineDetails::class.java)) {
                    putSerializable("machine", machine as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        MachineDetails::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }

    override fun toString(): String =
        "ActionMachineInfoFragmentToGenerateInstallBuilderFragment(machine=$machine)"
}
