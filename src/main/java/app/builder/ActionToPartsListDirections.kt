/*
 * Builds the navigation action that carries a machine and part request parameters from the
 * install-builder screen to the parts list. The action id comes from a generated resource.
 * arguments packs both values into a fresh Bundle under the keys "params" and "machine", trying
 * Parcelable storage first and Serializable second for each type.
 */
package app.builder

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prirozo.discovery.R
import com.prirozo.discovery.vo.builder.PartRequestParams
import com.prirozo.discovery.vo.machine.MachineDetails
import java.io.Serializable

data class ActionToPartsListDirections(
    val params: PartRequestParams,
    val machine: MachineDetails
) : NavDirections {
    override val actionId: Int = R.id.action_generateInstallBuilderFragment_to_partsListFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class, not the instance, so it picks the same branch
            // for every value. A type that is neither Parcelable nor Serializable throws here
            // instead of producing a partial Bundle.
            if (Parcelable::class.java.isAssignableFrom(PartRequestParams::class.java)) {
                result.putParcelable("params", this.params as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PartRequestParams::class.java)) {
                result.putSerializable("params", this.params as Serializable)
            } else {
                throw UnsupportedOperationException(PartRequestParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(MachineDetails::class.java)) {
                result.putParcelable("machine", this.machine as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MachineDetails::class.java)) {
                result.putSerializable("machine", this.machine as Serializable)
            } else {
                throw UnsupportedOperationException(MachineDetails::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ActionGenerateInstallBuilderFragmentToPartsListFragment(params=$params, machine=$machine)"
}
