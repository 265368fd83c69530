package app.ui.actions

import com.prirozo.discovery.vo.status.StatusData
import n5.f_2
import status.StatusFactory

internal class FallbackPartsStatusCollector {
    /**
     * Emits one status from StatusFactory.create() and nothing else.
     */
    suspend fun collect(collector: f_2<StatusData<*>>) {
        collector.emit(StatusFactory.create())
    }
}
