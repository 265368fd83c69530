/*
 * Runs the success screen's perform step through a dynamic proxy instead of calling it directly.
 */
package app.discovery.nav

import com.prirozo.discovery.ui.discovery.edit.SubmitMachineSuccessFragment
import com.prirozo.discovery.util.proxy.Perform
import com.prirozo.discovery.util.proxy.PerformHandler
import java.lang.reflect.Proxy

class SubmitSuccessPerformAction(val fragment: SubmitMachineSuccessFragment) : () -> Unit {
    override fun invoke() {
        val perform = SubmitSuccessPerform(fragment)
        // The proxy implements only the interfaces SubmitSuccessPerform declares. The cast to
        // Perform needs Perform to be one of them, or it throws ClassCastException.
        val performClass = SubmitSuccessPerform::class.java
        // The call goes through a proxy so that PerformHandler handles it
        (Proxy.newProxyInstance(performClass.classLoader, performClass.interfaces, PerformHandler(perform)) as Perform).perform()
    }
}
