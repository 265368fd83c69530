/*
 * Collects a result flow and records the outcome on a Resource. invoke hands each value to
 * Collector, which marks the resource CERTIFYING when the result code is 200 and FAILED otherwise,
 * then cancels the given scope.
 */
package app.album.actions

import com.prirozo.discovery.vo.BaseResult
import com.prirozo.discovery.vo.machine.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.machine.nav.ResourceStatus

class ResourceCertifyJob(
    private val flow: Flow<BaseResult<Void>>,
    private val resource: Resource
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect(Collector(resource, scope))
    }

    class Collector<T>(
        private val resource: Resource,
        private val scope: CoroutineScope
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            if ((value as BaseResult<*>).code == 200) {
                resource.updateResourceState(ResourceStatus.CERTIFYING)
            } else {
                resource.updateResourceState(ResourceStatus.FAILED)
            }
            // Cancelling right after the first value means at most one result is handled when the
            // collecting coroutine belongs to this scope.
            scope.cancel()
        }
    }
}
