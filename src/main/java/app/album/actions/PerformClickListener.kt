/*
 * Dispatches a click by integer kind. Kind 0 returns a PhotoPreviewFragment to its preview state.
 * Kind 1 runs an AddBuilderDialogOpener for GenerateInstallBuilderFragment, and any other kind
 * runs a RefreshAction for InboxFragment. Both of those actions go through the same path:
 * PerformHandler wrapping, a ProxyFactory proxy, a cast to Perform, then perform().
 */
package app.album.actions

import android.view.View
import com.prirozo.discovery.base.BaseFragment
import com.prirozo.discovery.ui.album.PhotoPreviewFragment
import com.prirozo.discovery.ui.builder.GenerateInstallBuilderFragment
import com.prirozo.discovery.ui.news.InboxFragment
import com.prirozo.discovery.util.proxy.Perform
import com.prirozo.discovery.util.proxy.PerformHandler
import app.builder.AddBuilderDialogOpener
import app.inbox2.RefreshAction

class PerformClickListener(private val owner: BaseFragment<*>, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Each kind casts owner to a specific fragment type, so a mismatched kind throws
        // ClassCastException.
        when (kind) {
            0 -> (owner as PhotoPreviewFragment).showPreviewState()
            1 -> (ProxyFactory.newProxy(
                AddBuilderDialogOpener::class.java,
                AddBuilderDialogOpener::class.java.classLoader,
                PerformHandler(AddBuilderDialogOpener(owner as GenerateInstallBuilderFragment)),
                "null cannot be cast to non-null type com.prirozo.discovery.util.proxy.Perform"
            ) as Perform).perform()
            else -> (ProxyFactory.newProxy(
                RefreshAction::class.java,
                RefreshAction::class.java.classLoader,
                PerformHandler(RefreshAction(owner as InboxFragment)),
                "null cannot be cast to non-null type com.prirozo.discovery.util.proxy.Perform"
            ) as Perform).perform()
        }
    }
}
