/*
 * Handles RecyclerView item clicks for two screens chosen by kind. SELECTED_MACHINE starts a
 * machine install from InstallBuilderFragment, and every other kind opens an inbox message detail
 * from InboxFragment. Each path casts both the fragment and the clicked adapter item to the types
 * it expects. Kind, fragment and adapter data must therefore agree, or a ClassCastException
 * follows.
 */
package app.builder

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.album.actions.ProxyUtils
import app.inbox2.InboxToDetailAction
import com.prirozo.discovery.util.proxy.Perform
import com.prirozo.discovery.util.proxy.PerformHandler
import com.prirozo.discovery.App
import com.prirozo.discovery.base.BaseFragment
import com.prirozo.discovery.ui.builder.InstallBuilderFragment
import com.prirozo.discovery.ui.news.InboxFragment
import com.prirozo.discovery.vo.inbox.Message
import com.prirozo.discovery.vo.machine.KPSMachine

/**
 * 通用RecyclerView点击事件
 *
 */
class ItemClickListener(
    private val fragment: BaseFragment<*>,
    private val kind: Int
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            SELECTED_MACHINE -> {
                selectedMachine(adapter, view, position)
                return
            }
            else -> {
                // Unknown kinds also land here, so they require an InboxFragment holding Message
                // items.
                selectedNotice(adapter, view, position)
                return
            }
        }
    }

    private fun selectedMachine(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val fragment = fragment as InstallBuilderFragment
        // position indexes adapter.data directly, and the item there must be a KPSMachine.
        val machine = adapter.data[position] as KPSMachine
        // The action wraps the fragment and the machine. A PerformHandler around it is passed to
        // ProxyUtils.newProxy, and the returned object is cast to Perform before perform() is
        // called.
        val action = InstallBuilderFragment.MachineInstallAction(fragment, machine)
        // 经由代理执行
        (ProxyUtils.newProxy(
            InstallBuilderFragment.MachineInstallAction::class.java,
            InstallBuilderFragment.MachineInstallAction::class.java.classLoader,
            PerformHandler(action),
            "null cannot be cast to non-null type com.prirozo.discovery.util.proxy.Perform"
        ) as Perform).perform()
    }

    private fun selectedNotice(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val fragment = fragment as InboxFragment
        // The item at position must be a Message; only its id is passed to the detail navigation.
        val message = adapter.data[position] as Message
        // Sets the app-wide navigationSource to 105 before navigating to the message detail.
        App.instance.navigationSource = 105
        fragment.navigate(InboxToDetailAction(message.id))
    }

    companion object {
        private const val SELECTED_MACHINE = 0x0
    }
}
