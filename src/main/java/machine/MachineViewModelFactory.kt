package machine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.DiscoveryApi
import app.machine.nav.MachineRepository

class MachineViewModelFactory(private val api: DiscoveryApi) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts MachineRepository or any supertype of it; any other requested class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(MachineRepository::class.java)) {
            return MachineRepository(api) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
