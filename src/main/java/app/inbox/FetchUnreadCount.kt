package app.inbox

import api.getNewMessageCount
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Int>.fetchUnreadCount(viewModel: InboxViewModel) {
    val result = viewModel.repository.getNewMessageCount()
    return when (result.code) {
        200 -> {
            emit(result.data?.count ?: 0)
        }
        else -> {
            emit(0)
        }
    }
}
