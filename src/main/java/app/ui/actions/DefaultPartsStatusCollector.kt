package app.ui.actions

import com.prirozo.discovery.vo.status.StatusData
import n5.f_2
import status.StatusFactory

internal class DefaultPartsStatusCollector {
    /**
     * Emits a single status from StatusFactory.create(), then completes.
     */
    suspend fun collect(collector: f_2<StatusData<*>>) {
        collector.emit(StatusFactory.create())
    }
}
