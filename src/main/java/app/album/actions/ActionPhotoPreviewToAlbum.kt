/*
 * Describes a navigation step from the photo preview screen to the album screen that carries three
 * optional strings. The navigation library reads actionId and arguments from it, and the
 * value-based equals and hashCode make two instances with the same strings compare as the same
 * step.
 */
package app.album.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.prirozo.discovery.R

class ActionPhotoPreviewToAlbum(val title: String?, val from: String?, val modelNum: String?) :
    NavDirections {
    override val actionId: Int
        get() = R.id.action_photoPreviewFragment_to_albumFragment

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read, and null fields are still stored under their
            // keys rather than left out.
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("from", this.from)
            result.putString("modelNum", this.modelNum)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionPhotoPreviewToAlbum) return false
        if (title != other.title) return false
        if (from != other.from) return false
        if (modelNum != other.modelNum) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields contribute 0, so an instance whose three fields are all null hashes to 0.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (from?.hashCode() ?: 0)
        result = 31 * result + (modelNum?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionPhotoPreviewFragmentToAlbumFragment(title=$title, from=$from, modelNum=$modelNum)"
    }
}
