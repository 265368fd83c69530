package app.inbox2

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.prirozo.discovery.R
import com.prirozo.discovery.ui.news.InboxDetailFragment

/**
 * The message's request link: a failed certification opens the album to pick the photo again, a
 * certified one opens the machine's page.
 */
class RequestLinkAction(private val fragment: InboxDetailFragment) : () -> Unit {
    override fun invoke() {
        // The fragment's own view model, already made by its factory
        val details = ViewModelProvider(fragment)[InboxDetailViewModel::class.java].messageDetails.value?.data ?: return
        // Any message that is not failed opens the machine page, not only a certified one.
        if (details.isFailed()) {
            fragment.findNavController().navigate(
                R.id.action_inboxDetailFragment_to_albumFragment,
                bundleOf("title" to details.modelNum, "from" to "InboxDetailFragment", "modelNum" to details.modelNum)
            )
        } else {
            fragment.findNavController().navigate(
                R.id.action_inboxDetailFragment_to_machineInfoFragment,
                bundleOf("modelNum" to details.modelNum)
            )
        }
    }
}
