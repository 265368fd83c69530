package app.discovery.nav

import com.prirozo.discovery.vo.draft.Draft
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.util.AppLogger
import timber.log.Timber

/**
 * Removes the submitted machine's draft from the draft repository.
 */
class DeleteSubmittedDraft(private val repository: DraftSubmitViewModel,
                         private val draft: Draft) {
    /**
     * The delete runs on Dispatchers.IO through flowOn, while collect resumes on the caller's
     * context; the returned Int only ends up in the log tag.
     */
    suspend operator fun invoke() {
        // Exactly one value is emitted, so the log line is written once per call.
        val flow = flow<Int> { emit(repository.draftRepository.deleteDraft(draft)) }

        flow.flowOn(Dispatchers.IO).collect {
            Timber.tag("Delete draft[$it] when the machine submitted.").i(
                AppLogger.buildLogMessage("### Discovery ###")
            )
        }
    }
}
