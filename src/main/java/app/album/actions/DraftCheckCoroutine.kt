/*
 * Updates a stored draft, but only when the repository already holds one with the same modelNum.
 * run chains the steps: DraftExistsFlow turns each lookup result into a Boolean, DraftExistsCheck
 * throws DraftException on false and otherwise calls updateDraft, flowOn moves those upstream
 * steps to Dispatchers.IO, catch hands failures to ErrorLogger, and ResultCollector cancels the
 * given scope. Because the exception ends the flow before anything is emitted, a missing draft
 * leaves the scope uncancelled.
 */
package app.album.actions

import com.prirozo.discovery.exception.DraftException
import com.prirozo.discovery.vo.draft.Draft
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class DraftCheckCoroutine(val scope: CoroutineScope, val viewModel: DraftViewModel, val draft: Draft){

    suspend fun run() {
        // Updates the draft only if one with the same modelNum already exists; otherwise
        // DraftException is thrown, caught below and just printed.
        DraftExistsFlow(viewModel.draftRepository.findFirstByModelNumber(draft.modelNum))
            .onEach(DraftExistsCheck(viewModel, draft)::invoke)
            .flowOn(Dispatchers.IO)
            .catch {
                // catch only sees exceptions from the steps above it, including the DraftException
                // thrown in onEach, and not from ResultCollector.
                ErrorLogger(it).run()
            }
            .collect(ResultCollector(scope))
    }

    class DraftExistsFlow(private val origin: Flow<Draft?>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            // Every lookup value passes through DraftNullMapper, so this flow emits once per
            // upstream value.
            origin.collect(DraftNullMapper(collector))
        }

        class DraftNullMapper(private val downStream: FlowCollector<Boolean>) : FlowCollector<Draft?> {
            override suspend fun emit(value: Draft?) {
                // For example, a null lookup becomes false and any stored Draft becomes true.
                val exists = null != value
                downStream.emit(exists)
            }
        }
    }

    class DraftExistsCheck(private val viewModel: DraftViewModel, private val draft: Draft) {
        suspend operator fun invoke(exists: Boolean) {
            if(!exists)
                throw DraftException("Draft [${draft.modelNum}] not exists!")
            // Runs on Dispatchers.IO, because the flowOn below applies to this onEach step.
            viewModel.draftRepository.updateDraft(draft)
        }
    }

    class ResultCollector(private val scope: CoroutineScope) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // This cancels the whole scope passed in, not just this collection, so any other job
            // in that scope stops too.
            scope.cancel()
        }
    }

    class ErrorLogger(private val error: Throwable) {
        fun run() {
            // The error is only printed and never reaches the caller of run.
            error.printStackTrace()
        }
    }
}
