package app.inbox2

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import api.DiscoveryApi
import api.getMessageDetails
import com.prirozo.discovery.util.StatusFactory
import com.prirozo.discovery.vo.inbox.MessageDetails
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody.Companion.toRequestBody

class InboxDetailViewModel(val repository: DiscoveryApi, val id: Long) : ViewModel() {

    // The message's details, loaded once when first observed
    val messageDetails: LiveData<StatusData<MessageDetails>> = liveData {
        // Loading goes out first so the screen shows progress during the request.
        emit(StatusFactory.loading())
        val result = repository.getMessageDetails(id)
        if (result.code == 200) {
            emit(StatusData<MessageDetails>().success(result.data))
        } else {
            emit(StatusData<MessageDetails>().error(result.message))
        }
    }

    // Marks the messages whose ids are given (comma separated) as read on the server
    fun markRead(id: String) = flow {
        // The body is JSON such as {"ids":"12,15"}, built with the repository's Gson.
        val result = repository.markMessagesRead(repository.gson.toJson(mapOf("ids" to id)).toRequestBody())
        if (result.code == 200) {
            emit(StatusData<Void?>().success(null))
        } else {
            emit(StatusData<Void?>().error(result.message))
        }
    }
}
