package app.album.actions

import com.afollestad.assent.AssentResult
import com.prirozo.discovery.ui.album.PhotoPreviewFragment

class PhotoPreviewStoragePermissionCallback(
    private val title: String,
    private val fragment: PhotoPreviewFragment
) : (AssentResult) -> Unit {
    /**
     * Like the media-images callback, this ignores the result and always navigates with the
     * title.
     */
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
