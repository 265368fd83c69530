package com.prirozo.discovery.app.album.actions

import com.prirozo.discovery.ui.discovery.my.PelvoBexFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Pull to refresh on my discoveries reloads the first page for the keyword in the search field.
 */
class RefreshListener(private val fragment: PelvoBexFragment, private val kind: Int) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reloading is left to the fragment, which holds the search field and the list, so this
        // listener keeps no state of its own.
        fragment.refreshDiscoveries()
    }
}
