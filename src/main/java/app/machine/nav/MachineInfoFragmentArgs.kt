/*
 * Holds the machine info screen's arguments and rebuilds them from a Bundle: modelNum is required
 * and machine is optional.
 */
package app.machine.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prirozo.discovery.vo.machine.MachineDetails
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class MachineInfoFragmentArgs(
    val modelNum: String?,
    val machine: MachineDetails?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MachineInfoFragmentArgs {
            // Points the bundle at this class's loader so a stored MachineDetails can be
            // unparceled or deserialized.
            bundle.classLoader = MachineInfoFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION") val __modelNum: String?
            if (bundle.containsKey("modelNum")) {
                __modelNum = bundle.getString("modelNum")
            } else {
                throw IllegalArgumentException("Required argument \"modelNum\" is missing and does not have an android:defaultValue")
            }
            // Stays null when the key is absent.
            @Suppress("DEPRECATION") var __machine: MachineDetails? = null
            if (bundle.containsKey("machine")) {
                // Either interface is accepted. The value is read with the untyped get and then
                // cast, which throws ClassCastException if a non-null value of another type sits
                // under the key.
                if (Parcelable::class.java.isAssignableFrom(MachineDetails::class.java) ||
                    Serializable::class.java.isAssignableFrom(MachineDetails::class.java)
                ) {
                    __machine = bundle.get("machine") as MachineDetails?
                } else {
                    throw UnsupportedOperationException(
                        MachineDetails::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            return MachineInfoFragmentArgs(__modelNum, __machine)
        }
    }
}
