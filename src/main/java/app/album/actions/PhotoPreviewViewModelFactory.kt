package app.album.actions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.DiscoveryApi
import api.DraftRepository

class PhotoPreviewViewModelFactory(
    private val api: DiscoveryApi,
    private val draftRepository: DraftRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This accepts PhotoPreviewViewModel or a supertype such as DraftViewModel; any other
        // class throws.
        if (modelClass.isAssignableFrom(PhotoPreviewViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PhotoPreviewViewModel(api, draftRepository) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
