/*
 * Reloads by passing the fragment's refreshDiscoveries call to its runAction.
 */
package pelvoBex

import com.prirozo.discovery.ui.discovery.my.PelvoBexFragment
import com.prirozo.discovery.util.proxy.Perform

class ReloadHandler(private val fragment: PelvoBexFragment) : Perform {
    override fun perform() {
        fragment.runAction {
            fragment.refreshDiscoveries()
        }
    }
}
