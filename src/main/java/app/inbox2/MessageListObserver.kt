/*
 * Handles one result of a next-page load for the fragment's list. Success appends the items and
 * completes the load-more state, empty marks the end of paging, and an error marks the load as
 * failed.
 */
package app.inbox2

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.prirozo.discovery.ui.news.InboxFragment
import com.prirozo.discovery.vo.inbox.Message
import com.prirozo.discovery.vo.status.Status
import com.prirozo.discovery.vo.status.StatusData

class MessageListObserver(
    private val fragment: InboxFragment,
    private val statusData: LiveData<StatusData<List<Message>?>>
) : Observer<StatusData<List<Message>?>> {

    override fun onChanged(data: StatusData<List<Message>?>) {
        when (data.status) {
            Status.SUCCESS -> {
                data.data?.let { fragment.adapter.addData(it) }
                fragment.adapter.loadMoreModule.loadMoreComplete()
            }

            Status.EMPTY -> {
                fragment.adapter.loadMoreModule.loadMoreEnd()
            }

            Status.ERROR -> {
                fragment.adapter.loadMoreModule.loadMoreFail()
            }
            else -> {}
        }
        // Removes itself after the first value, so each page request needs a new observer.
        statusData.removeObserver(this)
    }
}
