package app.discovery.nav

import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.FlowCollector

class RequestDraftStatusLambda(private val repository: DraftRepository, private val draftId: String) {
    suspend operator fun invoke(collector: FlowCollector<StatusData<Any?>>) {
        val r = repository.api.checkMachine(draftId)
        // 200 carries the response data, 204 maps to empty with no payload, and any other code
        // becomes an error with the server message.
        when (r.code) {
            200 -> collector.emit(StatusData<Any?>().success(r.data))
            204 -> collector.emit(StatusData<Any?>().empty())
            else -> collector.emit(StatusData<Any?>().error(r.message))
        }
    }
}
