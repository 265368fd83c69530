/*
 * Holds the arguments of the photo preview screen and rebuilds them from a navigation Bundle.
 * fromBundle enforces the rules: the image key must be present but its value may be null, from
 * must be present and non-null, and title falls back to "Title" only when its key is absent. The
 * value-based equals and hashCode let two argument sets with the same contents compare equal.
 */
package app.album.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prirozo.discovery.vo.media.Image
import java.io.Serializable

class PhotoPreviewArgs(val image: Image?, val from: String, val title: String?) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhotoPreviewArgs) return false
        if (image != other.image) return false
        if (from != other.from) return false
        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        var result = image?.hashCode() ?: 0
        // from is non-null, so it is hashed directly without the 0 fallback used for the nullable
        // fields.
        result = 31 * result + from.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PhotoPreviewFragmentArgs(image=$image, from=$from, title=$title)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhotoPreviewArgs {
            // The class loader is set before any read so the Bundle can unpack the Image value
            // with a loader that can see its class.
            bundle.classLoader = PhotoPreviewArgs::class.java.classLoader
            val image = if (bundle.containsKey("image")) {
                // This reflection check at run time requires Image to be Parcelable or
                // Serializable before it is read back from the Bundle.
                if (Parcelable::class.java.isAssignableFrom(Image::class.java) || Serializable::class.java.isAssignableFrom(Image::class.java)) {
                    // A key stored with a null value gives a null image rather than an error.
                    bundle.get("image") as Image?
                } else {
                    throw UnsupportedOperationException(Image::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"image\" is missing and does not have an android:defaultValue")
            }
            // A present key with a null value keeps title null; only a missing key gives the
            // default.
            val title = if (bundle.containsKey("title")) bundle.getString("title") else "Title"
            val from = if (bundle.containsKey("from")) {
                bundle.getString("from")
                    ?: throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue")
            }
            return PhotoPreviewArgs(image, from, title)
        }
    }
}
