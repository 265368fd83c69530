/*
 * Holds a DiscoveryApi repository for the builder screens and defines no other state or behavior.
 */
package app.builder

import androidx.lifecycle.ViewModel
import api.DiscoveryApi

class BuilderViewModel(
     val repository: DiscoveryApi
) : ViewModel() {
}
