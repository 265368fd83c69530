/*
 * Holds the optional Draft passed to the require-uploads screen, and fromBundle reads it back from
 * the navigation bundle under the key "draft".
 */
package app.discovery.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prirozo.discovery.vo.draft.Draft
import java.io.Serializable

data class RequireUploadsArgs(
    val draft: Draft? = null
): NavArgs {
    override fun toString(): String = "RequireUploadsFragmentArgs(draft=$draft)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequireUploadsArgs {
            // Pointing the bundle at this class's loader lets a parcelled Draft be unmarshalled
            // with the app's classes.
            bundle.classLoader = RequireUploadsArgs::class.java.classLoader
            var draft : Draft? = null
            // Without the key, draft stays null. A Draft type that is neither Parcelable nor
            // Serializable would throw UnsupportedOperationException, and a stored value of
            // another type throws ClassCastException.
            if (bundle.containsKey("draft")) {
                if (Parcelable::class.java.isAssignableFrom(Draft::class.java) || Serializable::class.java.isAssignableFrom(Draft::class.java)) {
                    draft = bundle.get("draft") as Draft?
                } else {
                    throw UnsupportedOperationException(Draft::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return RequireUploadsArgs(draft)
        }
    }
}
