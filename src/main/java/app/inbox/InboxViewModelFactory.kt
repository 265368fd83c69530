package app.inbox

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.DiscoveryApi

class InboxViewModelFactory(
    private val repository: DiscoveryApi
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(InboxViewModel::class.java)) {
            InboxViewModel(repository) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }

}
