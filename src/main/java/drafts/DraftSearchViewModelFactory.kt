/*
 * Builds DraftSearchViewModel with the repository passed in, and any other requested class makes
 * create throw.
 */
package drafts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.DraftRepository

class DraftSearchViewModelFactory(
    private val repository: DraftRepository
) : ViewModelProvider.Factory {

    override fun <T: ViewModel> create(
        modelClass: Class<T>
    ): T {

        // isAssignableFrom also accepts a supertype such as ViewModel itself.
        if (modelClass.isAssignableFrom(DraftSearchViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return DraftSearchViewModel(repository) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
