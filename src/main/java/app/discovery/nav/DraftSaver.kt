/*
 * Saves one draft through the view model's drafts repository on the IO dispatcher, then finishes
 * the caller's scope whether the insert succeeds or throws. save builds a cold flow whose body,
 * DraftSaveFlow, inserts the draft and emits the returned id. SaveCompleteCollector logs that id
 * and finishes the scope, while the catch branch prints the stack trace and finishes the same
 * scope.
 */
package app.discovery.nav

import com.prirozo.discovery.vo.draft.Draft
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.util.AppLogger
import util.ViewModelUtils

class DraftSaver(
    private val viewModel: DraftViewModel,
    private val draft: Draft
) {

    suspend fun save(scope: CoroutineScope) {
        flow {
            DraftSaveFlow(
                state = viewModel,
                draft = draft
            ).run(this)
        }
            .flowOn(Dispatchers.IO)
            .catch {
                // Reached only for exceptions from the insert upstream; an exception thrown inside
                // SaveCompleteCollector is not caught here.
                ErrorPrinter().print(it)
                ViewModelUtils.finishScope(scope)
            }
            .collect(
                SaveCompleteCollector(scope = scope)
            )
    }

    class ErrorPrinter {

        fun print(error: Throwable) {
            error.printStackTrace()
        }
    }

    class DraftSaveFlow(
        private val state: DraftViewModel,
        private val draft: Draft
    ) {

        suspend fun run(collector: FlowCollector<Long>) {
            val id = state.draftsRepository.insertDraft(draft)
            // toLong makes the emitted value fit the FlowCollector<Long> element type.
            collector.emit(id.toLong())
        }
    }

    class SaveCompleteCollector(
        private val scope: CoroutineScope
    ) : FlowCollector<Long> {

        override suspend fun emit(value: Long) {
            AppLogger.logDebug("save draft complete: $value")
            ViewModelUtils.finishScope(scope)
        }
    }
}
