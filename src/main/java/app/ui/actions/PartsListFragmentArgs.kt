/*
 * Rebuilds the parts list screen's navigation arguments from a Bundle and checks both required
 * entries in turn, "params" first and then "machine". Each must be present, of a Parcelable or
 * Serializable class, and non-null; otherwise an exception stops the build.
 */
package app.ui.actions

import android.os.Bundle
import android.os.Parcelable
import com.prirozo.discovery.vo.builder.PartRequestParams
import com.prirozo.discovery.vo.machine.MachineDetails
import androidx.navigation.NavArgs
import java.io.Serializable

data class PartsListFragmentArgs(
    val params: PartRequestParams,
    val machine: MachineDetails,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PartsListFragmentArgs {
            // The Bundle needs a loader that can resolve this app's classes before it unparcels
            // the stored PartRequestParams and MachineDetails.
            bundle.classLoader = PartsListFragmentArgs::class.java.classLoader
            // An absent key is reported separately from a key stored with a null value, which is
            // caught further down.
            if (!bundle.containsKey("params")) {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            } else {
                val machine: Any
                // This class check does not depend on the bundle's contents. It fails only if
                // PartRequestParams implements neither interface.
                if (!Parcelable::class.java.isAssignableFrom(PartRequestParams::class.java) && !Serializable::class.java.isAssignableFrom(
                        PartRequestParams::class.java
                    )
                ) {
                    throw UnsupportedOperationException(PartRequestParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // A value of another class stored under "params" fails this cast with a
                    // ClassCastException instead of one of the messages below.
                    val params = bundle["params"] as PartRequestParams?
                    if (params == null) {
                        throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                    } else {
                        // The machine is read only after params has passed every check, so a
                        // bundle missing both keys reports params first.
                        if (!bundle.containsKey("machine")) {
                            throw IllegalArgumentException("Required argument \"machine\" is missing and does not have an android:defaultValue")
                        } else {
                            machine = if (!Parcelable::class.java.isAssignableFrom(MachineDetails::class.java) && !Serializable::class.java.isAssignableFrom(
                                    MachineDetails::class.java
                                )
                            ) {
                                throw UnsupportedOperationException(MachineDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                            } else {
                                bundle["machine"] as MachineDetails?
                                    ?: throw IllegalArgumentException("Argument \"machine\" is marked as non-null but was passed a null value.")
                            }

                            return PartsListFragmentArgs(params, machine)
                        }
                    }
                }
            }
        }
    }
}
