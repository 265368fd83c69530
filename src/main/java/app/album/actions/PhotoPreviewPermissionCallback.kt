package app.album.actions

import com.afollestad.assent.AssentResult
import com.prirozo.discovery.ui.album.PhotoPreviewFragment

class PhotoPreviewPermissionCallback(
    private val keyword: String,
    private val fragment: PhotoPreviewFragment
) : (AssentResult) -> Unit {
    /**
     * The result is not inspected; navigation to the album happens whatever was granted or denied.
     */
    override fun invoke(p1: AssentResult) {
        fragment.navigate(
                ActionPhotoPreviewToAlbum(
                    keyword,
                    null,
                    null
                )
            )
    }
}
