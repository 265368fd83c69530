package app.builder

import com.prirozo.discovery.util.proxy.Perform
import com.prirozo.discovery.ui.builder.InstallBuilderFragment

class RefreshListener(private val fragment: InstallBuilderFragment) : Perform {
    override fun perform() {
        // Reloads the first page with the search text.
        fragment.runAction { fragment.loadSearchResults() }
    }
}
