package nav

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.DiscoveryApi
import api.DraftRepository
import app.discovery.nav.RequireUploadsViewModel

/**
 * Builds the [RequireUploadsViewModel] over the server API and the Room drafts.
 */
class RequireUploadsFactory(
    private val api: DiscoveryApi,
    private val draftRepository: DraftRepository
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so this factory must only be asked for RequireUploadsViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RequireUploadsViewModel(api, draftRepository) as T
}
