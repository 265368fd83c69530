package app.inbox2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import api.DiscoveryApi
import api.markAllMessagesRead
import com.prirozo.discovery.vo.inbox.Message
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class InboxViewModel(val repository: DiscoveryApi) : ViewModel() {
    var pageNumber = 1
    /**
     * Starts unbounded until a response sets the real page count.
     */
    var totalPages: Int = Int.MAX_VALUE

    private val sortLiveData = MutableLiveData<Int>()
    /**
     * Maps 1 (new to old) to 1 and any other value to 0.
     */
    val sortOrder: LiveData<Int> = sortLiveData.switchMap { sort ->
        liveData { if (sort == Message.ORDER_BY_NEW_2_OLD) emit(Message.ORDER_BY_NEW_2_OLD) else emit(Message.ORDER_BY_OLD_2_NEW) }
    }

    fun setSortOrder(sort: Int) {
        sortLiveData.value = sort
    }

    // Marks every inbox message as read on the server
    fun markPushRead() = flow {
        val result = repository.markAllMessagesRead()
        if (result.code == 200) {
            emit(StatusData<Void?>().success(null))
        } else {
            emit(StatusData<Void?>().error(result.message))
        }
    }

    // Page 1 again, with a loading status first
    fun reloadPage(sort: Int, search: String) = flow<StatusData<List<Message?>?>> {
        app.inbox2.reloadPage(this, this@InboxViewModel, sort, search)
    }.onStart { loadingState(this) }

    // Page 1 again, straight to the result
    fun searchPage(sort: Int, search: String) = flow<StatusData<List<Message?>?>> {
        app.inbox2.reloadPage(this, this@InboxViewModel, sort, search)
    }

    // The page after the last one loaded; past the last page the list ends
    fun loadNextPage(sort: Int, search: String) = flow<StatusData<List<Message?>?>> {
        if (pageNumber >= totalPages) emit(StatusData<List<Message?>?>().empty())
        else app.inbox2.loadNextPage(this, this@InboxViewModel, sort, search)
    }
}
