/*
 * Rebuilds the screen's required machine argument from a Bundle passed by navigation. fromBundle
 * sets the bundle's class loader and reads the "machine" entry. It throws when the key is absent,
 * when the value is null, or when the type cannot be stored in a Bundle.
 */
package app.builder

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prirozo.discovery.vo.machine.MachineDetails
import java.io.Serializable

data class GenerateInstallBuilderFragmentArgs(
    val machine: MachineDetails
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GenerateInstallBuilderFragmentArgs {
            // Setting the class loader before reading lets the Bundle resolve the app's own
            // classes when it unparcels the stored machine.
            bundle.classLoader = GenerateInstallBuilderFragmentArgs::class.java.classLoader
            val __machine : MachineDetails?
            if (bundle.containsKey("machine")) {
                if (Parcelable::class.java.isAssignableFrom(MachineDetails::class.java) ||
                    Serializable::class.java.isAssignableFrom(MachineDetails::class.java)) {
                    __machine = bundle.get("machine") as MachineDetails?
                } else {
                    throw UnsupportedOperationException(MachineDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__machine == null) {
                    throw IllegalArgumentException("Argument \"machine\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"machine\" is missing and does not have an android:defaultValue")
            }
            return GenerateInstallBuilderFragmentArgs(__machine)
        }
    }
}
