package addmachine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.DiscoveryApi
import api.DraftRepository
import app.discovery.nav.DraftViewModel

/**
 * Builds the add-machine [DraftViewModel] over the server API and the Room drafts.
 */
class DraftViewModelFactory(
    private val remoteRepository: DiscoveryApi,
    private val draftsRepository: DraftRepository
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always builds a DraftViewModel, so callers must ask for that class or
     * one of its supertypes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        DraftViewModel(remoteRepository, draftsRepository) as T
}
