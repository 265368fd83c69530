package app.inbox

import androidx.lifecycle.ViewModel
import api.DiscoveryApi

class InboxViewModel(
    val repository: DiscoveryApi
): ViewModel()
