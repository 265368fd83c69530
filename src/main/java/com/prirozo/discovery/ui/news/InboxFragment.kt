/*
 * Shows a searchable, sortable, paged list of inbox messages in a pull-to-refresh RecyclerView,
 * with data coming from InboxViewModel as flows turned into LiveData. Saving a new sort order
 * fires the sortOrder observer, which relabels the sort button and runs searchMessages, so a new
 * search runs on every order change. Each load attaches a throwaway observer that detaches itself
 * once it has handled a result. On resume, a flag in the back stack entry's saved state decides
 * whether the list is reloaded from scratch.
 */
package com.prirozo.discovery.ui.news

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.DiscoveryApi
import app.album.actions.MachineClickListener
import app.album.actions.MultiClickListener
import app.builder.ItemClickListener
import app.inbox2.MessageListObserver
import com.prirozo.discovery.R
import com.prirozo.discovery.base.BaseFragment
import com.prirozo.discovery.databinding.FragmentInboxBinding
import com.prirozo.discovery.ui.MainActivity
import com.prirozo.discovery.vo.status.Status
import com.prirozo.discovery.vo.status.StatusData
import com.prirozo.discovery.vo.inbox.Message
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.util.AppPrefs
import app.util.DisplayInfo
import decoration.InboxItemDecoration
import app.inbox2.InboxViewModel
import inbox.InboxViewModelFactory
import app.inbox2.MessageAdapter
import app.util.DimensionUtils

class InboxFragment : BaseFragment<FragmentInboxBinding>() {

    /**
     * Created lazily on first access, with the factory given the shared DiscoveryApi instance.
     */
    val viewModel: InboxViewModel by viewModels { InboxViewModelFactory(DiscoveryApi.instance) }

    /**
     * Built when the fragment object is constructed, before any view exists, so it outlives view
     * recreation and keeps its click listener.
     */
    val adapter = MessageAdapter().also {
        it.setOnItemClickListener(ItemClickListener(this, 1))
    }

    override fun observeViewModel() {
        // Also fires for the value set at the end of setupViews, so that call is what starts the
        // first search.
        viewModel.sortOrder.observe(viewLifecycleOwner, Observer {
            binding.tvSort.text = if (it == Message.ORDER_BY_NEW_2_OLD) getString(R.string.sort_new_to_old) else getString(R.string.sort_old_to_New)
            searchMessages()
        })
    }

    override fun setupViews() {

        (activity as MainActivity).setDrawerLockEnabled(true)
        binding.refreshLayout.autoRefresh()
        binding.refreshLayout.setOnRefreshListener(OnRefreshListener {
            searchMessages()
        })

        // The last decoration argument is half of the 8% of the width left over by a 92% wide
        // item, e.g. 1080 px gives 1080 - 993 = 87, then 43.5, truncated to 43.
        val screenWidth = DisplayInfo.screenWidth
        binding.rvMessageList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvMessageList.setHasFixedSize(true)
        binding.rvMessageList.addItemDecoration(
            InboxItemDecoration(
                DimensionUtils.dp2px(15.0f, context),
                DimensionUtils.dp2px(15.0f, context),
                DimensionUtils.dp2px(7.5f, context),
                ((screenWidth - (screenWidth * 0.92f).toInt()) / 2.0f).toInt()
            )
        )
        // Scrolling near the end calls loadNextPage, which reads the search box and order again at
        // that moment.
        adapter.loadMoreModule.enableLoadMore()
        adapter.loadMoreModule.setOnLoadMoreListener { loadNextPage() }
        binding.rvMessageList.adapter = adapter
        binding.vSearchButton.setOnClickListener {
            searchMessages()
        }
        binding.tvMarkRead.setOnClickListener(MachineClickListener(this, 4))
        binding.tvSort.setOnClickListener(MultiClickListener(this, 3))
        // Falls back to newest-first both when the key was never stored and when the preference
        // store is null.
        val savedSort = AppPrefs.mmkv?.getInt("SP_InboxSort", Message.ORDER_BY_NEW_2_OLD) ?: Message.ORDER_BY_NEW_2_OLD
        viewModel.setSortOrder(savedSort)
    }

    // The page after the last one shown, with the same keyword and order
    private fun loadNextPage() {
        val keyword = binding.etSearch.text.toString().trim()
        val sort = viewModel.sortOrder.value ?: Message.ORDER_BY_NEW_2_OLD
        @Suppress("UNCHECKED_CAST")
        val liveData = viewModel.loadNextPage(sort, keyword).asLiveData() as LiveData<StatusData<List<Message>?>>
        liveData.observe(viewLifecycleOwner, MessageListObserver(this, liveData))
    }

    private fun loadMessages() {
        // Clearing the box keeps it in step with the empty keyword sent below, so later searches
        // and next pages also use no keyword.
        binding.etSearch.setText("")
        val sort = viewModel.sortOrder.value ?: Message.ORDER_BY_NEW_2_OLD
        val liveData = viewModel.reloadPage(sort, "").asLiveData()
        // Unlike the search observer, this one stays attached through LOADING and only detaches on
        // a final status, so the loading view is replaced by the result.
        val observer = object : Observer<StatusData<List<Message?>?>> {
            override fun onChanged(result: StatusData<List<Message?>?>) {
                when (result.status) {
                    Status.LOADING -> {
                        adapter.setEmptyView(
                            LayoutInflater.from(context).inflate(
                                R.layout.layout_recyclerview_loading,
                                binding.rvMessageList, false
                            )
                        )
                    }
                    Status.SUCCESS -> {
                        // The cast to a Collection of Nothing only makes the list fit the
                        // adapter's setList signature.
                        adapter.setList(result.data as Collection<Nothing>?)
                        liveData.removeObserver(this)
                    }
                    Status.EMPTY -> {
                        adapter.setList(ArrayList())
                        adapter.setEmptyView(createEmptyView())
                        liveData.removeObserver(this)
                    }
                    // The current list is left in place and only the empty view is swapped for the
                    // error layout.
                    Status.ERROR -> {
                        adapter.setEmptyView(createErrorView())
                        liveData.removeObserver(this)
                    }
                    else -> {
                        liveData.removeObserver(this)
                    }
                }
            }
        }

        liveData.observe(viewLifecycleOwner, observer)
    }

    fun searchMessages() {
        val keyword = binding.etSearch.text.toString().trim()
        val sort = viewModel.sortOrder.value ?: Message.ORDER_BY_NEW_2_OLD
        val liveData = viewModel.searchPage(sort, keyword).asLiveData()
        val observer = object : Observer<StatusData<List<Message?>?>> {
            override fun onChanged(result: StatusData<List<Message?>?>) {
                // Finishes the pull-to-refresh with true only for SUCCESS and EMPTY; ERROR and
                // every other status finish it as failed.
                when (result.status) {
                    Status.SUCCESS -> {
                        binding.refreshLayout.finishRefresh(true)
                        adapter.setList(result.data as Collection<Nothing>?)
                    }
                    Status.EMPTY -> {
                        binding.refreshLayout.finishRefresh(true)
                        adapter.setList(ArrayList())
                        adapter.setEmptyView(createEmptyView())
                    }
                    Status.ERROR -> {
                        binding.refreshLayout.finishRefresh(false)
                        adapter.setEmptyView(createErrorView())
                    }
                    else -> {
                        binding.refreshLayout.finishRefresh(false)
                    }
                }
                // Runs after any status, so the observer handles only the first value it receives.
                liveData.removeObserver(this)
            }
        }
        liveData.observe(viewLifecycleOwner, observer)
    }

    override fun onResume() {
        super.onResume()
        // With no current back stack entry, nothing is reloaded on this resume.
        val backStackEntry = NavHostFragment.findNavController(this).currentBackStackEntry ?: return
        val state = backStackEntry.savedStateHandle
        val returnedFromDetail = state.get<Boolean>("InboxDetailPage")
        // A stored true skips the reload and keeps the list as it is, while false or a missing key
        // reloads it; the key is removed so that a later resume reloads unless it is set again.
        if (returnedFromDetail != null) {
            state.remove<Boolean>("InboxDetailPage")
            if (!returnedFromDetail) {
                loadMessages()
            }
        } else {
            loadMessages()
        }
    }


    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Inflates with the RecyclerView as parent for layout params, but without attaching, since
         * the adapter places the view itself.
         */
        private fun InboxFragment.createEmptyView(): View {
            return LayoutInflater.from(context).inflate(R.layout.layout_empty_view, binding.rvMessageList, false)
        }

        private fun InboxFragment.createErrorView(): View {
            return LayoutInflater.from(context).inflate(R.layout.layout_recyclerview_error, binding.rvMessageList, false)
        }
    }
}
