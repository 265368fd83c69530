/*
 * Marks all inbox messages read only when the adapter holds at least one unread message. It then
 * watches the server result through a one-shot observer tied to the fragment's view lifecycle.
 */
package app.inbox2

import androidx.lifecycle.asLiveData
import com.prirozo.discovery.ui.news.InboxFragment
import com.prirozo.discovery.util.proxy.Perform

class MarkAllReadAction (private val fragment: InboxFragment): Perform {
    override fun perform() {
        fragment.run {
            var isAllRead = true
            // The scan stops at the first unread message.
            for (message in fragment.adapter.data) {
                if (!message.isRead()) {
                    isAllRead = false
                    break
                }
            }
            if (!isAllRead) {
                val statusData = fragment.viewModel.markPushRead().asLiveData()
                statusData.observe(fragment.viewLifecycleOwner, MarkAllReadObserver(fragment, statusData))
            }
        }
    }
}
