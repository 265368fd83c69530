/*
 * Fetches the next 20-message page into the view model's shared page counters and emits success or
 * error to the collector.
 */
package app.inbox2

import com.prirozo.discovery.vo.inbox.Message
import com.prirozo.discovery.vo.status.StatusData
import api.getMessages
import kotlinx.coroutines.flow.FlowCollector

suspend fun loadNextPage(collector: FlowCollector<StatusData<List<Message?>?>>, viewModel: InboxViewModel, sort: Int, search: String) {
    // Advances the shared counter before the request, so later calls see the new page.
    val pageNumber = ++viewModel.pageNumber
    val result = viewModel.repository.getMessages(pageNumber, 20, sort, search)
    if (result.code == 200) {
        result.data?.let { messageList ->
            val totalCount = messageList.totalCount
            viewModel.totalPages = when {
                // Ceiling division: 41 messages make 3 pages.
                totalCount % 20 > 0 -> totalCount / 20 + 1
                else -> totalCount / 20
            }
            collector.emit(StatusData<List<Message?>?>().success(messageList.data))
        }
    } else {
        // Rolls the counter back so a retry asks for the same page again.
        viewModel.pageNumber = viewModel.pageNumber - 1
        collector.emit(StatusData<List<Message?>?>().error(result.message))
    }
}
