/*
 * Collects the repository's resource status flow for one key and calls the callback once for each
 * entry of every emitted map. run suspends for as long as that flow keeps emitting.
 */
package app.discovery.nav

import kotlinx.coroutines.flow.FlowCollector
import app.machine.nav.ResourceStatus

class ResourceStatusCollector(
    private val repository: DraftDetailsRepository,
    private val key: String,
    private val callback: (String, ResourceStatus) -> Unit
) {

    suspend fun run() {
        repository.resourceStatusFlow(key).collect(MapEntryCollector(callback))
    }

    class MapEntryCollector(
        private val callback: (String, ResourceStatus) -> Unit
    ) : FlowCollector<HashMap<String, ResourceStatus>> {

        override suspend fun emit(value: HashMap<String, ResourceStatus>) {
            // An empty map triggers no callback, and entries arrive in HashMap iteration order,
            // which is unspecified.
            value.entries.forEach {
                callback(it.key, it.value)
            }
        }
    }
}
