/*
 * Navigation arguments for the submit-success screen, carrying a required non-null model number.
 */
package app.discovery.nav

import android.os.Bundle
import androidx.navigation.NavArgs

data class SubmitSuccessFragmentArgs(val modelNum: String) : NavArgs {

    override fun toString(): String = "SubmitMachineSuccessFragmentArgs(modelNum=$modelNum)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubmitSuccessFragmentArgs {
            // Setting the class loader before reading lets the bundle unparcel with this app's
            // classes.
            bundle.classLoader = SubmitSuccessFragmentArgs::class.java.classLoader
            val tmpModelNum : String?
            if (bundle.containsKey("modelNum")) {
                tmpModelNum = bundle.getString("modelNum")
                if (tmpModelNum == null) {
                    throw IllegalArgumentException("Argument \"modelNum\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"modelNum\" is missing and does not have an android:defaultValue")
            }
            return SubmitSuccessFragmentArgs(tmpModelNum)
        }
    }
}
