/*
 * Each draft list from source passes through StatusListCollector, becoming an empty state when it
 * has no drafts and a success state carrying the list otherwise.
 */
package drafts

import com.prirozo.discovery.vo.draft.Draft
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * CUSTOM FLOW THAT MAPS REPOSITORY DATA TO StatusData
 */
class StatusListFlow(
    private val source: Flow<List<Draft>>
) : Flow<StatusData<List<Draft>>> {

    override suspend fun collect(
        collector: FlowCollector<StatusData<List<Draft>>>
    ) {
        source.collect(
            StatusListCollector(collector)
        )
    }
}
