package app.album.actions

import com.afollestad.assent.AssentResult
import com.prirozo.discovery.ui.album.PhotoPreviewFragment

class PhotoPreviewStoragePermissionCallback(
    private val keyword: String,
    private val fragment: PhotoPreviewFragment
) : (AssentResult) -> Unit {
    /**
     * Like the media-images callback, this ignores the result and always navigates with the
     * keyword.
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
