/*
 * Routes a click by an integer kind to an action for one of five fragment types, casting the owner
 * accordingly. Kinds 0, 1 and 2 and the fallback each build an action object around the fragment
 * and wrap it in a PerformHandler. They then obtain a proxy from ProxyFactory, cast it to Perform
 * and call perform(). Kind 3 instead toggles SearchMachineFragment's refine panel directly.
 */
package app.album.actions

import android.view.View
import com.prirozo.discovery.base.BaseFragment
import com.prirozo.discovery.ui.album.PhotoPreviewFragment
import com.prirozo.discovery.ui.builder.GenerateInstallBuilderFragment
import com.prirozo.discovery.ui.discovery.edit.AddNewMachineFragment
import com.prirozo.discovery.ui.discovery.search.SearchMachineFragment
import com.prirozo.discovery.ui.news.InboxFragment
import com.prirozo.discovery.util.proxy.Perform
import com.prirozo.discovery.util.proxy.PerformHandler
import app.builder.PartsListNavigator
import app.discovery.nav.MachineSubmitTrigger
import app.inbox2.MarkAllReadAction

class MachineClickListener(private val owner: BaseFragment<*>, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Every branch casts owner to a specific fragment type, so pairing a kind with the wrong
        // fragment throws ClassCastException.
        when (kind) {
            // The proxy result is cast to Perform, so a proxy of any other type fails here with
            // ClassCastException before perform() runs.
            0 -> (ProxyFactory.newProxy(
                ReselectPhotoPerform::class.java,
                ReselectPhotoPerform::class.java.classLoader,
                PerformHandler(
                    ReselectPhotoPerform(
                        owner as PhotoPreviewFragment
                    )
                ),
                "null cannot be cast to non-null type com.prirozo.discovery.util.proxy.Perform"
            ) as Perform).perform()
            1 -> (ProxyFactory.newProxy(
                PartsListNavigator::class.java,
                PartsListNavigator::class.java.classLoader,
                PerformHandler(PartsListNavigator(owner as GenerateInstallBuilderFragment)),
                "null cannot be cast to non-null type com.prirozo.discovery.util.proxy.Perform"
            ) as Perform).perform()
            2 -> (ProxyFactory.newProxy(
                MachineSubmitTrigger::class.java,
                MachineSubmitTrigger::class.java.classLoader,
                PerformHandler(MachineSubmitTrigger(owner as AddNewMachineFragment)),
                "null cannot be cast to non-null type com.prirozo.discovery.util.proxy.Perform"
            ) as Perform).perform()
            3 -> run {
                val frag = owner as SearchMachineFragment
                // The search button is set from refineFrame's visibility before the frame is
                // toggled. As a result, the button ends up hidden when the frame opens and shown
                // when it closes; for example, a GONE frame hides the button and then becomes
                // VISIBLE.
                frag.binding.btSearchMachine.visibility =
                    if (frag.binding.refineFrame.visibility == View.GONE) View.GONE else View.VISIBLE
                // Only VISIBLE collapses the frame; GONE or INVISIBLE both expand it. isExpand
                // records the new state, true when expanded.
                frag.binding.refineFrame.visibility =
                    if (frag.binding.refineFrame.visibility == View.VISIBLE) {
                        frag.isExpand = false
                        View.GONE
                    } else {
                        frag.isExpand = true
                        View.VISIBLE
                    }
            }
            else -> (ProxyFactory.newProxy(
                MarkAllReadAction::class.java,
                MarkAllReadAction::class.java.classLoader,
                PerformHandler(MarkAllReadAction(owner as InboxFragment)),
                "null cannot be cast to non-null type com.prirozo.discovery.util.proxy.Perform"
            ) as Perform).perform()
        }
    }
}
