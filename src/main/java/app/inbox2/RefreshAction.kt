/*
 * Refreshes the inbox by re-running the fragment's message search when performed.
 */
package app.inbox2

import com.prirozo.discovery.ui.news.InboxFragment
import com.prirozo.discovery.util.proxy.Perform

class RefreshAction (private val fragment: InboxFragment): Perform {
    override fun perform() {
        fragment.run {
            fragment.searchMessages()
        }
    }
}
