/*
 * Describes the move from the require-uploads screen to photo preview, carrying an optional Image,
 * an optional title and a fixed origin tag, all written into a bundle that is rebuilt on each read
 * of arguments.
 */
package app.discovery.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prirozo.discovery.R
import com.prirozo.discovery.vo.media.Image
import java.io.Serializable

data class ActionRequireUploadsToPhotoPreview(
    val image: Image?,
    val title: String?
): NavDirections {
    /**
     * Because it is declared in the body, from is left out of the generated equals and copy, yet
     * it is still written to the bundle and mixed into hashCode; being constant, equal instances
     * still hash alike.
     */
    val from: String = "RequireUploadsFragment"

    override val actionId = R.id.action_requireUploadsFragment_to_photoPreviewFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A null image passes the nullable cast and is stored as null, so only an Image type
            // that is neither Parcelable nor Serializable makes this getter throw.
            if (Parcelable::class.java.isAssignableFrom(Image::class.java)) {
                result.putParcelable("image", this.image as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Image::class.java)) {
                result.putSerializable("image", this.image as Serializable?)
            } else {
                throw UnsupportedOperationException(Image::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("title", this.title)
            result.putString("from", this.from)
            return result
        }

    override fun hashCode(): Int {
        var result = image?.hashCode() ?: 0
        result = result * 31 + from.hashCode()
        result = result * 31 + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ActionRequireUploadsFragmentToPhotoPreviewFragment(image=$image, from=$from, title=$title)"
}
