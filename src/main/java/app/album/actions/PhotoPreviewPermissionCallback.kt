/*
 * Ignores the permission result and navigates from the photo preview to the album with the title,
 * passing null for the other two values.
 */
package app.album.actions

import com.afollestad.assent.AssentResult
import com.prirozo.discovery.ui.album.PhotoPreviewFragment

class PhotoPreviewPermissionCallback(
    private val title: String,
    private val fragment: PhotoPreviewFragment
) : (AssentResult) -> Unit {
    override fun invoke(result: AssentResult) {
        fragment.navigate(
                ActionPhotoPreviewToAlbum(
                    title,
                    null,
                    null
                )
            )
    }
}
