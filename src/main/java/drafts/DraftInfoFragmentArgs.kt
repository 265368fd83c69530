/*
 * Rebuilds the draft info screen's required draft argument from a Bundle. fromBundle throws
 * IllegalArgumentException when the "draft" key is missing or holds null. It throws
 * UnsupportedOperationException when Draft is neither Parcelable nor Serializable.
 */
package drafts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prirozo.discovery.vo.draft.Draft
import java.io.Serializable

data class DraftInfoFragmentArgs(val draft: Draft) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DraftInfoFragmentArgs {
            // The class loader is set before get so that the stored Draft can be unmarshalled with
            // this app's classes.
            bundle.classLoader = DraftInfoFragmentArgs::class.java.classLoader

            return when {
                bundle.containsKey("draft") -> {
                    val draft: Draft? = when {
                        Parcelable::class.java.isAssignableFrom(Draft::class.java) ||
                                Serializable::class.java.isAssignableFrom(Draft::class.java) -> {
                            // get returns whatever is stored under the key, so a value of another
                            // type fails here with ClassCastException.
                            bundle.get("draft") as Draft?
                        }
                        else -> throw UnsupportedOperationException(
                            Draft::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }

                    // The key can be present with a null value; that case is rejected separately
                    // from a missing key.
                    if (draft == null) {
                        throw IllegalArgumentException("Argument \"draft\" is marked as non-null but was passed a null value.")
                    }

                    DraftInfoFragmentArgs(draft)
                }
                else -> throw IllegalArgumentException("Required argument \"draft\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
