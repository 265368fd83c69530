/*
 * Deletes the draft named in the fragment's navigation arguments through the view model's
 * repository. It passes the outcome to DeleteResultObserver, which is bound to the fragment's view
 * lifecycle. The dialog is dismissed at once, without waiting for the deletion to finish.
 */
package drafts

import androidx.lifecycle.asLiveData
import com.prirozo.discovery.ui.drafts.DeleteDraftDialog
import com.prirozo.discovery.ui.drafts.DraftInfoFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.util.AppLogger

class DeleteDraftAction(
    val fragment: DraftInfoFragment,
    val dialog: DeleteDraftDialog
) : () -> Unit {
    override fun invoke() {
        val draftRef = fragment.draftArgs.draft

        fragment.viewModel.apply {
            val requestFlow: Flow<Boolean> = flow {
                // The result is the number of rows deleted; 0 means the draft was not removed.
                val result = repository.deleteDraft(draftRef)

                AppLogger.logDebug("Delete draft: ${draftRef.modelNum}, result: $result")
                // Any positive row count emits true. For example, 1 becomes true and 0 becomes
                // false.
                emit(result > 0)
            }

            // asLiveData starts the flow only once the observer below is active, so the deletion
            // runs while the view is started.
            val resultLiveData = requestFlow.asLiveData()
            resultLiveData.observe(
                fragment.viewLifecycleOwner,
                DeleteResultObserver(fragment, resultLiveData)
            )
        }

        dialog.dismiss()
    }
}
