/*
 * Holds the single required navigation argument, emails, and rebuilds it from a Bundle.
 */
package app.ui.actions

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SendPartsListSuccessFragmentArgs(
  val emails: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SendPartsListSuccessFragmentArgs {
      bundle.classLoader = SendPartsListSuccessFragmentArgs::class.java.classLoader
      val __emails : String?
      if (bundle.containsKey("emails")) {
        __emails = bundle.getString("emails")
        if (__emails == null) {
          throw IllegalArgumentException("Argument \"emails\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"emails\" is missing and does not have an android:defaultValue")
      }
      return SendPartsListSuccessFragmentArgs(__emails)
    }
  }
}
