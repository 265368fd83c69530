package app.inbox2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import api.DiscoveryApi
import com.prirozo.discovery.vo.status.StatusData
import n5.flow

class InboxViewModel(val repository: DiscoveryApi) : ViewModel() {
    var pageNumber = 1
    /**
     * Starts unbounded until a response sets the real page count.
     */
    var totalPages: Int = Int.MAX_VALUE

    private val pageLiveData = MutableLiveData<Int>()
    /**
     * Maps page 1 to 1 and any other page to 0.
     */
    val pageData: LiveData<Int> = Transformations.switchMap(pageLiveData) { pageNumber ->
        liveData { if (pageNumber == 1) emit(1) else emit(0) }
    }

    fun setPage(pageNumber: Int) {
        pageLiveData.value = pageNumber
    }

    // Marks every inbox message as read on the server
    fun markPushRead() = flow {
        val result = repository.markAllRead()
        if (result.code == 200) {
            emit(StatusData<Void?>().success(null))
        } else {
            emit(StatusData<Void?>().error(result.message))
        }
    }
}
