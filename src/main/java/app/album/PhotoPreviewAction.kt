package app.album

import android.os.Bundle
import androidx.navigation.NavDirections
import com.prirozo.discovery.R
import com.prirozo.discovery.vo.media.Image

/**
 * To the photo preview of a photo the camera took from a preview: from is fixed to
 * "PhotoPreviewFragment", so the new preview offers a retake.
 */
data class PhotoPreviewAction(val image: Image?, val title: String?) : NavDirections {
    /**
     * This is declared in the body, not the constructor, so it is not part of equals, hashCode,
     * toString or copy.
     */
    val from: String = "PhotoPreviewFragment"

    override val actionId: Int
        get() = R.id.action_global_photoPreviewFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The keys "image", "title" and "from" must match the argument names the destination
            // reads.
            result.putParcelable("image", this.image)
            result.putString("title", this.title)
            result.putString("from", this.from)
            return result
        }
}
