/*
 * Resets paging to page 1, fetches its 20 messages and records the page count on the view model.
 * It then emits empty, success or error.
 */
package app.inbox2

import com.prirozo.discovery.vo.inbox.Message
import com.prirozo.discovery.vo.status.StatusData
import api.getMessages
import kotlinx.coroutines.flow.FlowCollector

suspend fun reloadPage(collector: FlowCollector<StatusData<List<Message?>?>>, viewModel: InboxViewModel, sort: Int, search: String) {
    viewModel.pageNumber = 1
    val result = viewModel.repository.getMessages(1, 20, sort, search)
    if (result.code == 200) {
        result.data?.let { messageList ->
            val totalCount = messageList.totalCount
            viewModel.totalPages = when {
                // Rounds up: 40 messages make 2 pages, 41 make 3.
                totalCount % 20 > 0 -> totalCount / 20 + 1
                else -> totalCount / 20
            }
            // Only a non-null empty list counts as empty; a null list goes out as success with
            // null data.
            if (messageList.data != null && messageList.data.isEmpty()) {
                collector.emit(StatusData<List<Message?>?>().empty())
            } else {
                collector.emit(StatusData<List<Message?>?>().success(messageList.data))
            }
        }
    } else {
        collector.emit(StatusData<List<Message?>?>().error(result.message))
    }
}
