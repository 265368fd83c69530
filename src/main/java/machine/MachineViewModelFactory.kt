package machine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.DiscoveryApi
import app.machine.nav.MachineViewModel

/**
 * Each create call builds a new MachineViewModel over the same api.
 */
class MachineViewModelFactory(private val api: DiscoveryApi) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts MachineViewModel or any supertype of it; any other requested class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(MachineViewModel::class.java)) {
            return MachineViewModel(api) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
