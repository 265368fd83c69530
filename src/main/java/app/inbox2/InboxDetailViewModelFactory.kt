package app.inbox2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.DiscoveryApi

/**
 * Builds the message detail's view model, which loads message [id].
 */
class InboxDetailViewModelFactory(
    private val repository: DiscoveryApi,
    private val id: Long
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(InboxDetailViewModel::class.java)) {
            // The message id is fixed when the factory is made, so one view model serves one
            // message.
            InboxDetailViewModel(repository, id) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }

}
