/*
 * Once currentPage has reached totalPages, emits an empty status and cancels the coroutine
 * collecting the flow. loadMoreFlow runs this in onStart, so the end of the list is reported
 * before another page is requested.
 */
package pelvoBex

import app.util.AppLogger
import com.prirozo.discovery.vo.machine.Machine
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

suspend inline fun FlowCollector<StatusData<List<Machine>>>.cancelWhenNoMoreData(viewModel: PelvoBexViewModel) {
    // last page already loaded: report it and stop the collecting coroutine
    if (viewModel.currentPage >= viewModel.totalPages) {
        emit(StatusData<List<Machine>>().empty())
        AppLogger.logDebug("no more data, cancel coroutine...")
        coroutineContext.cancel(null)
    }
}
