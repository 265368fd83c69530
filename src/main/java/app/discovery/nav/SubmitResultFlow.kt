/*
 * Chooses the follow-up flow for a draft submission result: on success it updates the machine's
 * status by model number through UpdateStatusFlow, on error it re-emits the result's error
 * message, and any other status yields a fixed unknown-error status.
 */
package app.discovery.nav

import com.prirozo.discovery.vo.draft.Draft
import com.prirozo.discovery.vo.machine.SubmittedResult
import com.prirozo.discovery.vo.status.Status
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class SubmitResultFlow(
    private val repository: DraftSubmitViewModel,
    private val draft: Draft
) {

    /**
     * The returned flows are cold, so no update request is made until a caller collects the flow.
     */
    suspend operator fun invoke(statusData: StatusData<SubmittedResult>): Flow<StatusData<Any>> {
        return when (statusData.status) {
            Status.SUCCESS -> {
                // The model number comes from the draft given at construction, not from the
                // submitted result.
                val modelNum = draft.modelNum
                flow { UpdateStatusFlow(repository, modelNum).invoke(this) }
            }
            Status.ERROR -> flow {
                SubmitErrorFlow(statusData).invoke(this)
            }
            else -> flow {
                UnknownErrorFlow().invoke(this)
            }
        }
    }

    class SubmitErrorFlow(private val statusData: StatusData<SubmittedResult>) {

        suspend operator fun invoke(collector: FlowCollector<StatusData<Any>>) {
            val status = StatusData<Any>().error(statusData.errorMsg)
            collector.emit(status)
        }

    }

    class UnknownErrorFlow {

        suspend operator fun invoke(collector: FlowCollector<StatusData<Any>>) {
            val status = StatusData<Any>().error("Unknown error.")
            collector.emit(status)
        }

    }

}
