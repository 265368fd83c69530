/*
 * Picks the next flow for a draft from a StatusData result. Success loads machine details for the
 * draft's model number, empty submits the draft, and error re-emits the incoming error message.
 * Any other status emits a generic "Unknown error." status. The returned flows are cold, so
 * nothing runs until they are collected, and the return type of handle is inferred across branches
 * whose element types differ.
 */
package app.discovery.nav

import com.prirozo.discovery.vo.draft.Draft
import com.prirozo.discovery.vo.machine.MachineDetails
import com.prirozo.discovery.vo.status.Status
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class DraftStatusHandler(
    private val repository: DraftDetailsRepository,
    private val draft: Draft
) {

    fun handle(statusData: StatusData<*>) = when (statusData.status) {
        Status.SUCCESS -> {
            repository.machineDetailsFlow(draft.modelNum)
        }

        Status.EMPTY -> {
            repository.submitDraftFlow(draft)
        }

        Status.ERROR -> {
            flow<StatusData<MachineDetails>> {
                // The unchecked cast only retypes the incoming status; only its errorMsg is read
                // and copied into a fresh error status.
                ErrorStatusEmitter(statusData as StatusData<MachineDetails>).run(this)
            }
        }

        else -> {
            flow<StatusData<Any?>> {
                UnknownErrorEmitter().run(this)
            }
        }
    }

    class UnknownErrorEmitter {

        suspend fun run(collector: FlowCollector<StatusData<Any?>>) {
            collector.emit(StatusData<Any?>().error("Unknown error."))
        }
    }

    class ErrorStatusEmitter(private val state: StatusData<MachineDetails>) {

        suspend fun run(collector: FlowCollector<StatusData<MachineDetails>>) {
            collector.emit(StatusData<MachineDetails>().error(state.errorMsg))
        }
    }
}
