/*
 * Runs before each next-page fetch. Once the current page has reached the page count, it emits an
 * empty status and cancels the collecting coroutine, so no further page is requested.
 */
package app.builder

import com.prirozo.discovery.vo.status.StatusData
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import app.util.AppLogger

class EndOfDataChecker(private val viewModel: BuilderMachinesViewModel) : suspend (FlowCollector<StatusData<Any?>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<StatusData<Any?>>) {
        // While pageCount is still Int.MAX_VALUE, which means no first page has been loaded, this
        // check never triggers.
        if (viewModel.currentPage >= viewModel.pageCount) {
            collector.emit(StatusData<Any?>().empty())
            AppLogger.logDebug("no more data, cancel coroutine...")
            coroutineContext.cancel()
        }
    }
}
