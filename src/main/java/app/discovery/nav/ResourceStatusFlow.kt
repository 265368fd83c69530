/*
 * Reads the upload state of one named resource from UploadSession and emits it as a single-entry
 * map from the resource name to the matching ResourceStatus. The raw status code stored on the
 * resource is compared against each enum constant's code in turn, and the first match is emitted
 * once.
 */
package app.discovery.nav

import app.machine.nav.ResourceStatus
import com.prirozo.discovery.data.UploadSession
import kotlinx.coroutines.flow.FlowCollector

class ResourceStatusFlow(private val resourceName: String) {

    suspend operator fun invoke(collector: FlowCollector<HashMap<String, ResourceStatus>>) {
        val resource = UploadSession.findResource(resourceName)
        // The map holds at most one entry, keyed by resourceName; the clear calls keep it that way.
        val map = HashMap<String, ResourceStatus>()
        // When findResource returns null, the flow completes without emitting, so collectors see
        // no status at all for that name.
        if (resource == null) return
        // Emits only the first status whose code matches; unknown codes emit nothing.
        when (resource.status) {
            // For example, a resource whose status equals ResourceStatus.CERTIFYING.code skips the
            // earlier branches and emits a map holding resourceName mapped to CERTIFYING.
            ResourceStatus.NORMAL.code -> {
                map.clear()
                map[resourceName] = ResourceStatus.NORMAL
                collector.emit(map)
            }
            ResourceStatus.UPLOADING.code -> {
                map.clear()
                map[resourceName] = ResourceStatus.UPLOADING
                collector.emit(map)
            }
            ResourceStatus.CREATED.code -> {
                map.clear()
                map[resourceName] = ResourceStatus.CREATED
                collector.emit(map)
            }
            ResourceStatus.CERTIFYING.code -> {
                map.clear()
                map[resourceName] = ResourceStatus.CERTIFYING
                collector.emit(map)
            }
            ResourceStatus.CERTIFIED.code -> {
                map.clear()
                map[resourceName] = ResourceStatus.CERTIFIED
                collector.emit(map)
            }
            ResourceStatus.CERTIFY_FAILED.code -> {
                map.clear()
                map[resourceName] = ResourceStatus.CERTIFY_FAILED
                collector.emit(map)
            }
            ResourceStatus.FAILED.code -> {
                map.clear()
                map[resourceName] = ResourceStatus.FAILED
                collector.emit(map)
            }
        }
    }

}
