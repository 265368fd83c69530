package app.inbox2

import androidx.navigation.fragment.findNavController
import com.prirozo.discovery.ui.news.InboxDetailFragment

/**
 * Back on the message detail: returns to the inbox.
 */
class BackPressedHandler(private val fragment: InboxDetailFragment) : () -> Unit {
    override fun invoke() {
        // The Boolean result is ignored, so a back press with nothing to pop does nothing.
        fragment.findNavController().popBackStack()
    }
}
