/*
 * Adapts the add-new-machine fragment into a no-argument callback that, when invoked, builds a
 * SaveResultAndPop for it, wraps that in a PerformHandler, obtains a proxy from
 * ProxyUtils.newProxy, casts it to Perform and calls perform.
 */
package app.discovery.nav

import app.album.actions.ProxyUtils
import com.prirozo.discovery.ui.discovery.edit.AddNewMachineFragment
import com.prirozo.discovery.util.proxy.Perform
import com.prirozo.discovery.util.proxy.PerformHandler

class LaunchPerformAction(private val fragment: AddNewMachineFragment) : () -> Unit {
    override fun invoke() {
        // Runs the pop action through a Perform proxy
        val perform = SaveResultAndPop(fragment)
        (ProxyUtils.newProxy(
            SaveResultAndPop::class.java,
            SaveResultAndPop::class.java.classLoader,
            PerformHandler(perform),
            "null cannot be cast to non-null type com.prirozo.discovery.util.proxy.Perform"
        ) as Perform).perform()
    }
}
