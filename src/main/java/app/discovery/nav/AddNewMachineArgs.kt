/*
 * Holds the optional Draft handed to the add-new-machine screen and rebuilds it from a navigation
 * bundle through fromBundle.
 */
package app.discovery.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prirozo.discovery.vo.draft.Draft
import java.io.Serializable

data class AddNewMachineArgs(
    val draft: Draft? = null
): NavArgs {
    override fun toString(): String = "AddNewMachineFragmentArgs(draft=$draft)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddNewMachineArgs {
            // Set before reading so that a parcelled Draft is rebuilt with this app's class
            // loader.
            bundle.classLoader = AddNewMachineArgs::class.java.classLoader
            var draft : Draft? = null
            // A missing "draft" key leaves draft null, while a key holding something other than a
            // Draft fails the cast with ClassCastException.
            if (bundle.containsKey("draft")) {
                if (Parcelable::class.java.isAssignableFrom(Draft::class.java) || Serializable::class.java.isAssignableFrom(Draft::class.java)) {
                    draft = bundle.get("draft") as Draft?
                } else {
                    throw UnsupportedOperationException(Draft::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return AddNewMachineArgs(draft)
        }
    }
}
