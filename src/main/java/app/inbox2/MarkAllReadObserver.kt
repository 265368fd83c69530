/*
 * Reacts once to the mark-all-read result. An error shows its message, success re-runs the
 * fragment's search to refresh the list, and any other status is ignored.
 */
package app.inbox2

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.prirozo.discovery.ui.news.InboxFragment
import com.prirozo.discovery.vo.status.Status
import com.prirozo.discovery.vo.status.StatusData

class MarkAllReadObserver(
    private val fragment: InboxFragment,
    private val statusData: LiveData<StatusData<Void?>>
) : Observer<StatusData<Void?>>{
    override fun onChanged(data: StatusData<Void?>) {
        when(data.status) {
            Status.ERROR -> {
                fragment.showMessage(data.errorMsg)
            }
            Status.SUCCESS -> {
                fragment.searchMessages()
            }
            else -> {
                // do nothing
            }
        }
        // Detaches after the first value, whatever its status.
        statusData.removeObserver(this)
    }
}
