package app.machine.nav

import app.util.StatusFactory
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one status from StatusFactory and completes.
 */
suspend fun loadStatusAlt(collector: FlowCollector<Any>) {
    @Suppress("RemoveExplicitTypeArguments") val statusData = StatusFactory.create<Any>()
    collector.emit(statusData)
}
