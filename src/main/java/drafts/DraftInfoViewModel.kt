/*
 * Holds the DraftRepository that draft info actions reach, such as DeleteDraftAction.
 */
package drafts

import androidx.lifecycle.ViewModel
import api.DraftRepository

class DraftInfoViewModel(
    val repository: DraftRepository
) : ViewModel()
