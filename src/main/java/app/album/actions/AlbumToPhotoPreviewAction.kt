/*
 * Navigation directions from the album to the photo preview, carrying the chosen image, a title
 * and an origin tag that packs them into the destination's argument Bundle.
 */
package app.album.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prirozo.discovery.R
import com.prirozo.discovery.vo.media.Image
import java.io.Serializable

class AlbumToPhotoPreviewAction(val image: Image?, val title: String?) : NavDirections {
    /**
     * from is not a constructor parameter, so every instance sends the same origin value.
     */
    val from: String = "AlbumFragment"
    override val actionId: Int = R.id.action_albumFragment_to_photoPreviewFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Image is checked for Parcelable first, then Serializable; a null image is stored
            // either way, and if Image implements neither, reading arguments throws before title
            // and from are added.
            if (Parcelable::class.java.isAssignableFrom(Image::class.java)) {
                result.putParcelable("image", this.image)
            } else if (Serializable::class.java.isAssignableFrom(Image::class.java)) {
                result.putSerializable("image", this.image as Serializable?)
            } else {
                throw UnsupportedOperationException(Image::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("title", this.title)
            result.putString("from", this.from)
            return result
        }

    /**
     * Combines image, from and title with multiplier 31, the same three fields equals compares; a
     * null image or title contributes 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + from.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionAlbumFragmentToPhotoPreviewFragment(image=$image, from=$from, title=$title)"
    }

    /**
     * Two instances are equal when image, from and title all match, so equal objects also share
     * the hash built above.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlbumToPhotoPreviewAction) return false

        if (image != other.image) return false
        if (from != other.from) return false
        if (title != other.title) return false

        return true
    }
}
