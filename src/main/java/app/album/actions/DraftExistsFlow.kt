/*
 * Turns a stream of optional drafts into a stream of booleans. It emits true for each non-null
 * draft and false for each null one, and logs every value on the way.
 */
package app.album.actions

import app.util.AppLogger
import com.prirozo.discovery.vo.draft.Draft
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DraftExistsFlow(private val source: Flow<Draft?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call starts its own collection of the source and passes the downstream
        // collector into a wrapper.
        source.collect(DraftExistsCollector(collector))
    }

    private class DraftExistsCollector(private val downstream: FlowCollector<Boolean>) :
        FlowCollector<Draft?> {
        override suspend fun emit(value: Draft?) {
            AppLogger.logDebug("fetchCheckDraftExistsFlow, draft: $value")
            downstream.emit(value != null)
        }
    }
}
