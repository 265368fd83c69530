/*
 * Shows the user's discovered machines in a paged, pull-to-refresh list with keyword search.
 * setupViews sets the RecyclerView spacing and the load-more and refresh listeners.
 * searchDiscoveries and refreshDiscoveries each turn a flow from PelvoBexViewModel into LiveData,
 * observe it on the view lifecycle and put the List<Machine>, or an empty or error layout, into
 * the one MachineAdapter. onResume decides whether to reload from a Boolean left in the current
 * back-stack entry's SavedStateHandle.
 */
package com.prirozo.discovery.ui.discovery.my

import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirozo.discovery.R
import api.DiscoveryApi
import com.prirozo.discovery.app.album.actions.RefreshListener
import app.machine.nav.MachineAdapter
import app.ui.actions.ActionClickListener
import com.prirozo.discovery.base.BaseFragment
import com.prirozo.discovery.databinding.FragmentMyDiscoveriesBinding
import pelvoBex.PelvoBexViewModel
import pelvoBex.PelvoBexViewModelFactory
import pelvoBex.DiscoveriesLoadMoreListener
import com.prirozo.discovery.ui.MainActivity
import com.prirozo.discovery.vo.machine.Machine
import com.prirozo.discovery.vo.status.Status
import com.prirozo.discovery.vo.status.StatusData
import decoration.InboxItemDecoration
import handler.MachineActionHandler
import app.util.DimensionUtils
import app.util.AppLogger
import app.util.DisplayInfo

class PelvoBexFragment: BaseFragment<FragmentMyDiscoveriesBinding>() {
    /**
     * Created lazily on first access and scoped to this fragment; the factory comes from
     * ViewModelFactoryProducer, which builds it with DiscoveryApi.instance.
     */
    val viewModel by viewModels<PelvoBexViewModel>(factoryProducer = ViewModelFactoryProducer)
    /**
     * Built with the fragment instance rather than its view, so the same adapter and its
     * MachineActionHandler click listener are reused each time the view is set up.
     */
    val adapter = MachineAdapter().apply { setOnItemClickListener(MachineActionHandler(this@PelvoBexFragment)) }

    object ViewModelFactoryProducer: () -> PelvoBexViewModelFactory {
        override fun invoke() = PelvoBexViewModelFactory(DiscoveryApi.instance)
    }

    companion object {
        private fun requireBinding(from: PelvoBexFragment) = from.binding
        /**
         * Inflates with rvList as parent only for layout params, without attaching, and returns a
         * fresh view on every call.
         */
        private fun createEmptyView(from: PelvoBexFragment) = LayoutInflater.from(from.context).inflate(
                R.layout.layout_empty_view, from.binding.rvList, false)
        private fun createErrorView(from: PelvoBexFragment) =
            LayoutInflater.from(from.context).inflate(R.layout.layout_recyclerview_error,
                from.binding.rvList, false)
    }

    /**
     * Passes true to setDrawerLockEnabled, the opposite of the submit success screen.
     */
    override fun setupViews() {
        (activity as MainActivity).setDrawerLockEnabled(true)

        val screenWidth = DisplayInfo.screenWidth
        binding.rvList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL,
                false)
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip
        // re-measuring itself.
        binding.rvList.setHasFixedSize(true)

        // These spacings are converted from dp to pixels for this context and passed to
        // InboxItemDecoration along with the side margin.
        val itemHorizontalSpace = DimensionUtils.dp2px(15f, context)
        val itemVerticalSpace = DimensionUtils.dp2px(15f, context)
        val itemSpaceOnSide = DimensionUtils.dp2px(7.5f, context)
        val widthPercent = 0.92f
        // The item width, 92% of the screen: on a 1080 px screen it is
        // 993 px, leaving 43 px on each side.
        val itemWidth = (screenWidth * widthPercent).toInt()
        // The division is done in float and then truncated, so a leftover width of 87 px gives 43
        // on each side, not 43.5.
        val spaceEachSide = ((screenWidth - itemWidth).toFloat() / 2).toInt()
        binding.rvList.addItemDecoration(InboxItemDecoration(itemHorizontalSpace, itemVerticalSpace, itemSpaceOnSide, spaceEachSide))

        // Paging is driven by DiscoveriesLoadMoreListener when the list nears its end.
        adapter.loadMoreModule.enableLoadMore()
        // DiscoveriesLoadMoreListener holds this fragment; load-more is enabled before the adapter
        // is attached to the list.
        adapter.loadMoreModule.setOnLoadMoreListener(DiscoveriesLoadMoreListener(this))
        binding.rvList.adapter = adapter

        // setup swipe to refresh (pull down to refresh)
        binding.refreshLayout.autoRefresh()
        // Pull-down gestures go to RefreshListener with this fragment and code 1.
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this, 1))     // set refresh listener

        // Clicks on the search button are handled by ActionClickListener with code 1.
        binding.vSearchButton.setOnClickListener(ActionClickListener(this, 1))
    }

    /**
     * Each call adds a new observer, which stays attached through LOADING and removes itself on
     * the first other status.
     */
    fun searchDiscoveries() {
        val searchKeyword = binding.etSearch.text.toString()
        // The keyword is passed as typed, without trimming.
        val source = viewModel.searchPelvoBex(searchKeyword).asLiveData()
        source.observe(viewLifecycleOwner, object: Observer<StatusData<List<Machine>>> {
            override fun onChanged(data: StatusData<List<Machine>>) {
                when (data.status) {
                    Status.LOADING -> {
                        // The loading layout is set as the adapter's empty view while results are
                        // awaited; the observer stays attached so the final status still arrives.
                        adapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.layout_recyclerview_loading, binding.rvList, false))
                    }
                    Status.SUCCESS -> {
                        adapter.setList(data.data)
                        // Detaching here stops this observer from reacting to later emissions of
                        // the same source.
                        source.removeObserver(this)
                    }
                    Status.EMPTY -> {
                        // Old rows are cleared before the empty layout is set.
                        adapter.setList(arrayListOf())
                        adapter.setEmptyView(createEmptyView(this@PelvoBexFragment))
                        source.removeObserver(this)
                    }
                    Status.ERROR -> {
                        // The item list is left unchanged; only the empty view is replaced with
                        // the error layout.
                        adapter.setEmptyView(createErrorView(this@PelvoBexFragment))
                        data.exception?.printStackTrace()
                        source.removeObserver(this)
                    }
                    else -> {
                        AppLogger.logDebug("get my discoveries data another case.")
                        source.removeObserver(this)
                    }
                }
            }
        })
    }

    /**
     * Every branch ends the refresh indicator: true for SUCCESS and EMPTY, false for ERROR and any
     * other status.
     */
    fun refreshDiscoveries() {
        // Unlike the search path, the keyword is trimmed here.
        val searchKeyword = binding.etSearch.text.toString().trim()
        val source = viewModel.refreshPelvoBex(searchKeyword).asLiveData()
        source.observe(viewLifecycleOwner, object : Observer<StatusData<List<Machine>>> {
            override fun onChanged(data: StatusData<List<Machine>>) {
                when (data.status) {
                    Status.SUCCESS -> {
                        requireBinding(this@PelvoBexFragment).refreshLayout.finishRefresh(true)    // finish refresh
                        adapter.setList(data.data)
                    }
                    Status.EMPTY -> {
                        requireBinding(this@PelvoBexFragment).refreshLayout.finishRefresh(true)    // finish refresh
                        adapter.setList(arrayListOf())
                        adapter.setEmptyView(createEmptyView(this@PelvoBexFragment))
                    }
                    Status.ERROR -> {
                        requireBinding(this@PelvoBexFragment).refreshLayout.finishRefresh(false)    // finish refresh as failed
                        adapter.setEmptyView(createErrorView(this@PelvoBexFragment))
                    }
                    else -> {
                        requireBinding(this@PelvoBexFragment).refreshLayout.finishRefresh(false)    // finish refresh as failed
                        AppLogger.logDebug("refresh discoveries data another case.")
                    }
                }
                // Runs after whichever status arrives first, so only one emission of this source
                // is ever handled.
                source.removeObserver(this)
            }
        })
    }

    // Reloads the list unless the machine info page left a true "MachineInfoPage" flag
    override fun onResume() {
        super.onResume()

        val navController = findNavController()
        // With no current back-stack entry, the method returns and nothing is loaded.
        val savedStateHandle = navController.currentBackStackEntry?.savedStateHandle ?: return
        val isFromMachineInfoPageEnd = savedStateHandle.get<Boolean>("MachineInfoPage")
        // The let block evaluates to Unit whether or not it searches, so the elvis branch runs
        // only when the flag is absent.
        isFromMachineInfoPageEnd?.let {
            // The flag is removed so that a later resume without a new flag loads the list again.
            savedStateHandle.remove<Boolean>("MachineInfoPage")
            // search my discoveries list
            if (!it) searchDiscoveries()
        }
            ?: searchDiscoveries() // not returned from machine info page
    }
}
