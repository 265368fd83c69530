/*
 * Navigation action from the pelvoBex screen to the machine info screen, carrying the model number
 * and machine details as arguments. The details go in as Parcelable or Serializable, whichever
 * MachineDetails implements, with Parcelable checked first. If it implements neither, the bundle
 * gets no machine entry.
 */
package pelvoBex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prirozo.discovery.R
import com.prirozo.discovery.vo.machine.MachineDetails
import java.io.Serializable

data class MachineInfoAction(val modelNum: String?, val machine: MachineDetails?) : NavDirections {
    override val actionId: Int
        get() = R.id.action_pelvoBexFragment_to_machineInfoFragment

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putString("modelNum", modelNum)
                // The check uses the declared class rather than the value, so a null machine is
                // still put under its key.
                if (Parcelable::class.java.isAssignableFrom(MachineDetails::class.java)) {
                    putParcelable("machine", machine as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(MachineDetails::class.java)) {
                    putSerializable("machine", machine as Serializable?)
                }
            }
        }

    override fun toString(): String =
        "ActionPelvoBexFragmentToMachineInfoFragment(modelNum=$modelNum, machine=$machine)"
}
