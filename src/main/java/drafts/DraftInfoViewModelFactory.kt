/*
 * Lets ViewModelProvider create DraftInfoViewModel instances wired to the given repository.
 */
package drafts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.DraftRepository

class DraftInfoViewModelFactory(
    private val repository: DraftRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is true for DraftInfoViewModel and its supertypes, such as ViewModel. Any other
        // class throws.
        if (modelClass.isAssignableFrom(DraftInfoViewModel::class.java)) {
            return DraftInfoViewModel(repository) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
