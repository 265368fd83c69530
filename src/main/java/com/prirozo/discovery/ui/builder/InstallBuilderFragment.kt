/*
 * Shows a searchable, pageable list of machines and starts a reader check for a chosen machine.
 * setupViews wires the list, pull-to-refresh, the search button and load-more so that each one
 * asks the view model for a fresh LiveData and feeds the results to the shared adapter. onResume
 * reads a flag left in the back-stack saved state to decide whether to reload the list. Every
 * request observes its own LiveData on the view lifecycle, so these calls are only valid while the
 * view exists.
 */
package com.prirozo.discovery.ui.builder

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import api.DiscoveryApi
import app.builder.BuilderMachinesViewModel
import app.builder.BuilderMachinesViewModelFactory
import app.builder.ItemClickListener
import app.builder.KpsMachineAdapter
import app.builder.MachineListObserver
import app.builder.MachineReadersObserver
import app.builder.ReaderAttachCheck
import com.prirozo.discovery.util.proxy.Perform
import com.prirozo.discovery.R
import com.prirozo.discovery.base.BaseFragment
import com.prirozo.discovery.databinding.FragmentInstallBuilderBinding
import com.prirozo.discovery.ui.MainActivity
import com.prirozo.discovery.vo.machine.KPSMachine
import com.prirozo.discovery.vo.status.Status
import com.prirozo.discovery.vo.status.StatusData
import decoration.InboxItemDecoration
import app.util.DisplayInfo
import app.util.DimensionUtils.dp2px as dpToPx

class InstallBuilderFragment : BaseFragment<FragmentInstallBuilderBinding>() {
    /**
     * Created lazily on first access and scoped to this fragment, so it survives view recreation
     * while the fragment lives.
     */
    val viewModel: BuilderMachinesViewModel by viewModels {
        BuilderMachinesViewModelFactory(DiscoveryApi.instance)
    }
    /**
     * Built when the fragment is constructed, before any view exists, and handed this fragment
     * with 0 for the click listener.
     */
    val adapter: KpsMachineAdapter = KpsMachineAdapter().apply {
        setOnItemClickListener(ItemClickListener(this@InstallBuilderFragment, 0))
    }

    /**
     * The tap on a machine (ItemClickListener kind 0): checks its readers.
     */
    class MachineInstallAction(val fragment: InstallBuilderFragment, val item: KPSMachine) : Perform {
        /**
         * Must run while the view exists, because the observer is bound to viewLifecycleOwner. The
         * LiveData itself is passed to the observer along with the check.
         */
        override fun perform() {
            // Fetch the machine's readers and hand the result to the reader check
            val machineId = item.id.toString()
            val readerCheck = ReaderAttachCheck(item, fragment)
            val liveData = fragment.viewModel.getMachineReaders(machineId)
            liveData.observe(
                fragment.viewLifecycleOwner,
                MachineReadersObserver(fragment, readerCheck, liveData)
            )
        }
    }

    override fun setupViews() {
        (activity as MainActivity).setDrawerLockEnabled(true)
        val screenWidth: Int = DisplayInfo.screenWidth
        binding.rvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvList.setHasFixedSize(true)
        // The last value is half of what remains after 92% of the screen width. For example, with
        // a width of 1080: 0.92 × 1080 = 993.6, which truncates to 993; then 1080 − 993 = 87, and
        // 87 / 2 = 43.5, which gives 43 px.
        binding.rvList.addItemDecoration(
            InboxItemDecoration(
                dpToPx(15f, context),
                dpToPx(15f, context),
                dpToPx(7.5f, context),
                ((screenWidth - (screenWidth * 0.92f).toInt()) / 2f).toInt()
            )
        )
        // Each page request uses the trimmed search text, so paging stays on the query currently
        // typed in the box.
        adapter.loadMoreModule.enableLoadMore()
        adapter.loadMoreModule.setOnLoadMoreListener {
            val liveData = viewModel.loadMoreMachines(binding.etSearch.text.toString().trim())
            liveData.observe(viewLifecycleOwner, MachineListObserver(this, liveData))
        }

        binding.rvList.adapter = adapter
        binding.refreshLayout.autoRefresh() // first load
        binding.refreshLayout.setOnRefreshListener {
            loadSearchResults()
        }
        binding.vSearchButton.setOnClickListener {
            loadSearchResults()
        }
    }

    /**
     * The flag is removed once it is read, so it affects only one resume. If it is absent, the
     * list reloads. If it is false, the list reloads. If it is true, the current list is kept. If
     * there is no current back-stack entry, nothing happens.
     */
    override fun onResume() {
        super.onResume()
        val stateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        stateHandle?.apply {
            val goBackOnFetchMachinesPage = get<Boolean>("MachineInfoPage")
            goBackOnFetchMachinesPage?.let {
                remove<Boolean>("MachineInfoPage")

                if (!it) {
                    searchMachines()
                }
            } ?: searchMachines()
        }
    }

    fun searchMachines() {
        // Unlike loadSearchResults, this text is not trimmed.
        val text = binding.etSearch.text.toString()
        val liveData = viewModel.getMachines(text)
        // The observer stays attached through LOADING and detaches itself on any other status.
        liveData.observe(viewLifecycleOwner, object : Observer<StatusData<*>> {
            override fun onChanged(data: StatusData<*>) {
                when (data.status) {
                    Status.LOADING -> {
                        // While loading, the list's empty view shows the loading layout.
                        adapter.setEmptyView(inflateLoadingView(this@InstallBuilderFragment))
                    }
                    Status.SUCCESS -> {
                        // This is an unchecked cast of the payload; a null payload is passed
                        // straight to setList.
                        adapter.setList(data.data as Collection<KPSMachine>?)
                        liveData.removeObserver(this)
                    }
                    Status.EMPTY -> {
                        adapter.setList(mutableListOf())
                        adapter.setEmptyView(inflateEmptyView(this@InstallBuilderFragment))
                        liveData.removeObserver(this)
                    }
                    Status.ERROR -> {
                        adapter.setEmptyView(inflateErrorView(this@InstallBuilderFragment))
                        liveData.removeObserver(this)
                    }
                    else -> {
                        liveData.removeObserver(this)
                    }
                }
            }
        })
    }

    // Search result
    fun loadSearchResults() {
        val liveData = viewModel.searchMachines(binding.etSearch.text.toString().trim())
        // The observer detaches after the first value it receives, whatever its status, so each
        // call handles exactly one emission.
        liveData.observe(viewLifecycleOwner, object : Observer<StatusData<*>> {
            override fun onChanged(data: StatusData<*>) {
                when (data.status) {
                    Status.SUCCESS -> {
                        binding.refreshLayout.finishRefresh(true)
                        adapter.setList(data.data as Collection<KPSMachine>?)
                    }
                    Status.EMPTY -> {
                        binding.refreshLayout.finishRefresh(true)
                        adapter.setList(mutableListOf())
                        adapter.setEmptyView(inflateEmptyView(this@InstallBuilderFragment))
                    }
                    Status.ERROR -> {
                        // The refresh is marked as failed, and setList is not called, so the list
                        // is left unchanged.
                        binding.refreshLayout.finishRefresh(false)
                        adapter.setEmptyView(inflateErrorView(this@InstallBuilderFragment))
                    }
                    else -> {
                        binding.refreshLayout.finishRefresh(false)
                    }
                }
                liveData.removeObserver(this)
            }
        })
    }

    /**
     * Nothing is registered here; each request observes its own LiveData in the methods above.
     */
    override fun observeViewModel() {
    }

    /**
     * Each helper uses rvList only as the parent for layout parameters, with attachToRoot set to
     * false, so the adapter can place the view itself. These helpers need the binding to be alive.
     */
    companion object {
        /**
         * Inflate empty view.
         */
        fun inflateEmptyView(fragment: InstallBuilderFragment): View =
            LayoutInflater
                .from(fragment.context)
                .inflate(R.layout.layout_empty_view, fragment.binding.rvList, false)

        /**
         * Inflate error view.
         */
        fun inflateErrorView(fragment: InstallBuilderFragment) =
            LayoutInflater
                .from(fragment.context)
                .inflate(R.layout.layout_recyclerview_error, fragment.binding.rvList, false)

        /**
         * Inflate loading view.
         */
        fun inflateLoadingView(fragment: InstallBuilderFragment) =
            LayoutInflater
                .from(fragment.context)
                .inflate(R.layout.layout_recyclerview_loading, fragment.binding.rvList, false)
    }
}
