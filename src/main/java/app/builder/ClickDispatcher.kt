/*
 * Routes a click by an integer type to one of four owner screens, casting the owner to the class
 * that type expects. Type 0 calls the delete dialog's cancel callback. Type 1 runs
 * ModelDraftPerform for a machine info screen through a dynamic proxy. Type 2 runs a certify
 * action on a draft screen. Any other value runs a link request action on an inbox detail screen.
 */
package app.builder

import android.view.View
import androidx.fragment.app.Fragment
import app.inbox2.RequestLinkAction
import app.machine.nav.ModelDraftPerform
import com.prirozo.discovery.ui.builder.DeleteBuilderArgsDialog
import com.prirozo.discovery.ui.discovery.MachineInfoFragment
import com.prirozo.discovery.ui.drafts.DraftInfoFragment
import com.prirozo.discovery.ui.news.InboxDetailFragment
import drafts.CertifyDraftAction
import com.prirozo.discovery.util.proxy.PerformHandler
import com.prirozo.discovery.util.proxy.Perform
import java.lang.reflect.Proxy

class ClickDispatcher(
    private val owner: Fragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The owner must match the type, or the cast throws ClassCastException when the click
        // happens.
        when (type) {
            0 -> {
                with(owner as DeleteBuilderArgsDialog) {
                    onCancel?.invoke()
                }
            }
            1 -> {
                with(owner as MachineInfoFragment) {
                    val perform = ModelDraftPerform(this)
                    // 通过动态代理执行
                    val proxy = Proxy.newProxyInstance(
                        perform.javaClass.classLoader,
                        perform.javaClass.interfaces,
                        PerformHandler(perform)
                    ) as Perform
                    proxy.perform()
                }
            }
            2 -> {
                with(owner as DraftInfoFragment) {
                    runAction(CertifyDraftAction(this))
                }
            }
            else -> {
                (owner as InboxDetailFragment).runAction(RequestLinkAction(owner))
            }
        }
    }
}
