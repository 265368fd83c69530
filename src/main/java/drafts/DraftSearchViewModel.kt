/*
 * Turns each query posted to keywords into LiveData of search states: repository results pass
 * through StatusListFlow, which maps them to empty or success, after a loading state.
 */
package drafts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import api.DraftRepository
import com.prirozo.discovery.util.StatusFactory
import com.prirozo.discovery.vo.draft.Draft
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.onStart

class DraftSearchViewModel(
    val repository: DraftRepository
) : ViewModel() {

    // Holds user input
    val keywords = MutableLiveData<String>()

    /**
     * switchMap drops the previous query's source when a new keyword is posted, so stale results
     * stop reaching observers.
     */
    val draftResults: LiveData<StatusData<List<Draft>>> =
        keywords.switchMap { query ->
            StatusListFlow(
                repository.searchDrafts(query)
            ).onStart {
                // Emit the initial status before any search results arrive
                emit(StatusFactory.loading())
            }.asLiveData()
        }

    /**
     * Unlike draftResults, this flow emits no loading state first.
     */
    fun searchDrafts(keywords: String) = StatusListFlow(repository.searchDrafts(keywords))
}
