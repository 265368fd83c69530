package app.inbox2

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class InboxDetailArgs(
  val id: Long
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InboxDetailArgs {
      // Set before any read so values stored in the bundle unmarshal with this class's loader.
      bundle.classLoader = InboxDetailArgs::class.java.classLoader
      val __id : Long
      // The key check is needed because getLong returns 0 for a missing key, which would look like
      // a valid id.
      if (bundle.containsKey("id")) {
        __id = bundle.getLong("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return InboxDetailArgs(__id)
    }
  }
}
