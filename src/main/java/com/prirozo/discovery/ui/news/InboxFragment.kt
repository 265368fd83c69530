package com.prirozo.discovery.ui.news

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import c0.d_2
import com.prirozo.discovery.R
import com.prirozo.discovery.base.BaseFragment
import com.prirozo.discovery.databinding.FragmentInboxBinding
import com.prirozo.discovery.ui.MainActivity
import com.prirozo.discovery.vo.status.Status
import com.prirozo.discovery.vo.status.StatusData
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import common.AppPrefs
import common.DisplayInfo
import decoration.InboxItemDecoration
import app.inbox2.InboxViewModel
import inbox.InboxViewModelFactory
import app.inbox2.MessageAdapter
import repository.InboxRepository
import util.DimensionUtils

class InboxFragment : BaseFragment<FragmentInboxBinding>() {

    private val viewModel: InboxViewModel by viewModels { InboxViewModelFactory(InboxRepository.getInstance()) }

    private val adapter = MessageAdapter().also {
        it.itemClickListener = { anchorView: View, position: Int ->
            viewModel.getData(position)
            anchorView.findNavController().navigate(R.id.action_inboxFragment2_to_inboxDetailFragment)
        }
    }

    override fun observeSortState() {
        viewModel.pageData.observe(viewLifecycleOwner, Observer {
            // A value of 1 means new to old. Any other value is shown as old to new.
            binding.tvSort.text = if (it == 1) getString(R.string.sort_by_date_new_to_old) else getString(R.string.sort_by_date_old_to_new)
            // Changing the sort re-runs the search with whatever keyword is currently in the
            // search box.
            searchMessages()
        })
    }

    override fun initView() {

        (activity as MainActivity).setDrawerLockEnabled(true)
        binding.refreshLayout.q()
        binding.refreshLayout.d0 = OnRefreshListener {
            searchMessages()
        }

        val pt1 = DisplayInfo.deviceWidth
        binding.rvMessageList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvMessageList.setHasFixedSize(true)
        binding.rvMessageList.addItemDecoration(
            InboxItemDecoration(
                horizontalPadding =  DimensionUtils.dp2px(15.0f, context),
                item =    DimensionUtils.dp2px(15.0f, context),
                bottomPadding =   DimensionUtils.dp2px(7.5f, context),
                excludePaddingHorizontal = ((pt1 - (pt1 * 0.92f).toInt()) / 2.0f).toInt()
            )
        )
        adapter.i().j()
        adapter.i().k { loadMessages() }
        binding.rvMessageList.adapter = adapter
        binding.vSearchButton.setOnClickListener {
            searchMessages()
        }
        binding.tvMarkRead.setOnClickListener {
            viewModel.markAllRead()
        }
        binding.tvSort.setOnClickListener {
            viewModel.toggleSort()
        }
        // This falls back to 1 (new to old) when the prefs store is null or the key has never been
        // written.
        val default = AppPrefs.mmkv?.getInt("SP_InboxSort", 1) ?: 1
        viewModel.setPage(default)
    }

    private fun loadMessages() {
        // A reload discards any search text, because the request below is sent with an empty
        // keyword.
        binding.etSearch.setText("")
        // The same fallback of 1 is used here, so an unset sort matches the stored default.
        val sort = viewModel.pageData.value ?: 1
        val ld = viewModel.reloadPage(sort, "").asLiveData()
        val observer = object : Observer<StatusData> {
            override fun onChanged(result: StatusData) {
                when (result.status) {
                    Status.LOADING -> {
                        adapter.n(
                            LayoutInflater.from(context).inflate(
                                R.layout.view_status_loading,
                                binding.rvMessageList, false
                            )
                        )
                    }
                    Status.SUCCESS -> {
                        // The cast is unchecked, so whatever result.data holds is passed straight
                        // to the adapter.
                        adapter.o(result.data as Collection<Nothing>)
                        // This observer stays attached through LOADING so the loading view can
                        // show, and it detaches only once a final status arrives.
                        ld.removeObserver(this)
                    }
                    Status.EMPTY -> {
                        // The list is cleared before the empty view is set, so rows from an
                        // earlier result do not stay under the empty state.
                        adapter.o(ArrayList())
                        adapter.n(createEmptyView())
                        ld.removeObserver(this)
                    }
                    Status.ERROR -> {
                        adapter.n(createErrorView())
                        ld.removeObserver(this)
                    }
                    else -> {
                        ld.removeObserver(this)
                    }
                }
            }
        }

        ld.observe(viewLifecycleOwner, observer)
    }

    private fun searchMessages() {
        val keyword = binding.etSearch.text.toString().trim()
        val sort = viewModel.pageData.value ?: 1
        val ld = viewModel.searchPage(sort, keyword).asLiveData()
        val observer = object : Observer<StatusData> {
            override fun onChanged(result: StatusData) {
                when (result.status) {
                    Status.SUCCESS -> {
                        binding.refreshLayout.j(true)
                        adapter.o(result.data as Collection<Nothing>)
                    }
                    Status.EMPTY -> {
                        binding.refreshLayout.j(true)
                        adapter.o(ArrayList())
                        adapter.n(createEmptyView())
                    }
                    Status.ERROR -> {
                        // The refresh is finished with false on error and on any other non-final
                        // status.
                        binding.refreshLayout.j(false)
                        adapter.n(createErrorView())
                    }
                    else -> {
                        binding.refreshLayout.j(false)
                    }
                }
                // Each call builds a fresh LiveData, and the observer detaches after its first
                // result whatever the status. Repeated searches therefore never stack observers or
                // replay stale results.
                ld.removeObserver(this)
            }
        }
        ld.observe(viewLifecycleOwner, observer)
    }

    override fun onResume() {
        super.onResume()
        val navController = d_2.k(this).g() ?: return
        val state = navController.a()
        // A stored flag is removed once read, so it affects only the next resume. A stored false
        // triggers a reload, a stored true skips it, and a missing key always reloads.
        val valueSave = state.get<Boolean>("InboxDetailPage")
        if (valueSave != null) {
            state.remove<Boolean>("InboxDetailPage")
            if (!valueSave) {
                loadMessages()
            }
        } else {
            loadMessages()
        }
    }


    companion object {
        const val DEFAULT_VALUE = 0

        private fun InboxFragment.createEmptyView(): View {
            val emptyView = LayoutInflater.from(context).inflate(R.layout.view_status_empty, binding.rvMessageList, false)
            return emptyView
        }

        private fun InboxFragment.createErrorView(): View {
            val errorView = LayoutInflater.from(context).inflate(R.layout.view_status_error, binding.rvMessageList, false)
            return errorView
        }
    }
}
