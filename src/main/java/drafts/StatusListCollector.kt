package drafts

import com.prirozo.discovery.vo.draft.Draft
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.FlowCollector

/**
 * CUSTOM COLLECTOR THAT EMITS DEFAULT STATES
 * - EMPTY    : No drafts found
 * - SUCCESS  : Drafts found
 */
class StatusListCollector(
    private val collector: FlowCollector<StatusData<List<Draft>>>
) : FlowCollector<List<Draft>> {

    /**
     * Every emitted list produces exactly one state: an empty list gives empty(), any other list
     * gives success with that same list.
     */
    override suspend fun emit(value: List<Draft>) {
        val state = if (value.isEmpty()) {
            StatusData<List<Draft>>().empty()
        } else {
            StatusData<List<Draft>>().success(value)
        }

        // Suspends until downstream accepts the state.
        collector.emit(state)
    }
}
