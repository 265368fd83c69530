/*
 * Ends a paged machine search once the view model's page has reached pageCount. The collector
 * first receives an empty status, and then the job of the collecting coroutine is cancelled.
 */
package app.galrotix

import app.util.AppLogger
import com.prirozo.discovery.vo.machine.Machine
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

suspend fun FlowCollector<StatusData<MutableList<Machine>>>.cancelWhenNoMoreData(viewModel: SearchResultViewModel) {
    if (viewModel.page >= viewModel.pageCount) {
        emit(StatusData<MutableList<Machine>>().empty())
        AppLogger.logDebug("no more data, cancel coroutine...")
        // Code after this call keeps running until its next cancellable suspension point.
        coroutineContext.cancel(null)
    }
}
