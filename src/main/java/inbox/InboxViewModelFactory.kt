package inbox

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.DiscoveryApi
import app.inbox2.InboxViewModel

/**
 * Builds the inbox list's view model.
 */
class InboxViewModelFactory(
    private val repository: DiscoveryApi
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(InboxViewModel::class.java)) {
            InboxViewModel(repository) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }

}
