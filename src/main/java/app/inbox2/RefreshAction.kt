package app.inbox2

import com.prirozo.discovery.ui.news.InboxFragment
import r4.Perform

/**
 * Runs the refresh and then searches messages again.
 */
class RefreshAction (private val fragment: InboxFragment): Perform {
    override fun perform() {
        fragment.refresh {
            fragment.searchMessages()
        }
    }
}
