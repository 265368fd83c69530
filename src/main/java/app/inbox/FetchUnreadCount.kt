package app.inbox

import api.getNewMessageCount
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Int>.fetchUnreadCount(viewModel: InboxViewModel) {
    val r = viewModel.repository.getNewMessageCount()
    return when (r.code) {
        200 -> {
            emit(r.data?.count ?: 0)
        }
        else -> {
            emit(0)
        }
    }
}
