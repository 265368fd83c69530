package app.builder

import callback.Perform
import com.prirozo.discovery.ui.builder.InstallBuilderFragment

class RefreshListener(private val fragment: InstallBuilderFragment) : Perform {
    override fun refreshFragment() {
        // Stores the reload as a deferred action; nothing is loaded until refreshAction is
        // invoked.
        fragment.refreshAction = { fragment.loadSearchResults() }
    }
}
