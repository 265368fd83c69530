/*
 * Shows a list of machines for the keywords and refine filters passed in as navigation arguments.
 * setupViews prepares the header, the list and the load-more hook. It also turns the refine JSON
 * into entries of the view model's searchParams, adds one closable FilterTagView per entry, then
 * starts a refresh and, depending on a saved-state flag, a first-page load. loadFirstPage and
 * refreshData each ask the view model for machines using the header's search text and feed the
 * result to the adapter through a short-lived LiveData observer that also swaps in the loading,
 * empty or error view. Closing a tag deletes its entry from searchParams, sets filtersChanged and
 * calls refreshData, so searchParams holds whatever filters remain after each change.
 */
package com.prirozo.discovery.ui.discovery.search

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.album.actions.ClickHandler
import app.album.actions.LoadCallback
import app.album.actions.SearchResultListener
import api.DiscoveryApi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prirozo.discovery.R
import com.prirozo.discovery.base.BaseFragment
import com.prirozo.discovery.databinding.FragmentSearchMachineResultBinding
import com.prirozo.discovery.databinding.ViewSearchResultHeaderBinding
import com.prirozo.discovery.ui.MainActivity
import com.prirozo.discovery.vo.status.Status
import com.prirozo.discovery.vo.status.StatusData
import app.util.AppLogger
import app.util.DisplayInfo
import app.permission.RefreshListener
import app.machine.nav.MachineAdapter
import app.galrotix.SearchResultViewModel
import app.galrotix.SearchResultViewModelFactory
import app.galrotix.SearchMachineResultArgs
import app.util.DimensionUtils
import decoration.InboxItemDecoration
import com.prirozo.discovery.vo.machine.Machine
import widget.FilterTagView

class SearchMachineResultFragment :
    BaseFragment<FragmentSearchMachineResultBinding>() {
    /**
     * Built by a factory around DiscoveryApi.instance. Its searchParams map is shared by
     * setupViews and every tag's close callback.
     */
    val viewModel: SearchResultViewModel by viewModels {
        SearchResultViewModelFactory(DiscoveryApi.instance)
    }
    /**
     * Created with the fragment instance rather than with its view, so the same adapter is
     * attached to rvList again each time setupViews runs.
     */
    val adapter: MachineAdapter = MachineAdapter().apply {
        // A tapped row opens that machine's info.
        setOnItemClickListener(RefreshListener(this@SearchMachineResultFragment, DEFAULT_MODE))
    }

    /**
     * Bound to the same root view as the fragment binding in setupViews, and null until then.
     */
    var headerBinding: ViewSearchResultHeaderBinding? = null
    private val args: SearchMachineResultArgs by navArgs()
    /**
     * Lives on the fragment instance, so it survives view recreation. Once a tag has been closed,
     * later setupViews passes rebuild the tags from searchParams instead of re-reading
     * args.refine.
     */
    private var filtersChanged: Boolean = false

    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun setupViews() {
        (activity as MainActivity).setDrawerLockEnabled(false)
        headerBinding = ViewSearchResultHeaderBinding.bind(binding.root)
        headerBinding?.etSearch?.setText(args.keywords)
        headerBinding?.vSearchButton?.setOnClickListener(ClickHandler(this, 2))
        // The last decoration argument is half the width left outside 92% of the screen. For
        // example, 1080 px gives (1080 - 993) / 2 = 43, using integer division.
        val screenWidth = DisplayInfo.screenWidth
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(this@SearchMachineResultFragment.context, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            addItemDecoration(
                InboxItemDecoration(
                    DimensionUtils.dp2px(
                        15f,
                        this@SearchMachineResultFragment.context
                    ),
                    DimensionUtils.dp2px(
                        15f,
                        this@SearchMachineResultFragment.context
                    ),
                    DimensionUtils.dp2px(
                        7.5f,
                        this@SearchMachineResultFragment.context
                    ),
                    (screenWidth - (screenWidth * 0.92f).toInt()) / 2
                )
            )
            adapter = this@SearchMachineResultFragment.adapter
        }
        adapter.loadMoreModule.enableLoadMoreEndClick = true
        // The end of the list loads the next page.
        adapter.loadMoreModule.setOnLoadMoreListener(SearchResultListener(this@SearchMachineResultFragment))

        //add and remove filter tags
        val filterList = args.refine
        // Cleared first so that a repeated setupViews pass does not stack new tags on top of old
        // ones.
        headerBinding?.flowLayout?.removeAllViews()
        if (filterList != null) {
            val margin = DimensionUtils.dp2px(5f, context)
            val layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // A 5 dp margin on all four sides. The same params object is reused for every tag
            // added below.
            layoutParams.setMargins(margin, margin, margin, margin)
            val itemType = object : TypeToken<Map<String, String>>() {}.type
            // When filtersChanged is set, this is searchParams itself, so the putAll below adds
            // nothing new. Otherwise refine is parsed as a string-to-string map; for example,
            // {"a":"b","status":"2"} gives two entries.
            val searchParamsMap = if (filtersChanged) viewModel.searchParams else Gson().fromJson<Map<String, String>>(
                filterList, itemType
            )
            viewModel.searchParams.putAll(searchParamsMap)
            for (item in searchParamsMap.entries) {
                if (item.key == "status") {
                    // Only 2, 3 and 4 produce a tag. Any other number leaves the status entry in
                    // searchParams with no visible tag. A value that is not numeric throws
                    // NumberFormatException from toInt.
                    val statusName: String? = when (item.value.toInt()) {
                        3 -> getString(R.string.offline)
                        2 -> getString(R.string.busy)
                        4 -> getString(R.string.out_of_order)
                        else -> null
                    }
                    if (!TextUtils.isEmpty(statusName)) {
                        headerBinding?.flowLayout?.addView(createFilterTag(statusName!!), layoutParams)
                    }
                } else {
                    headerBinding?.flowLayout?.addView(createFilterTag(item.value), layoutParams)
                }
            }
        }
        //2.If return normally, refresh data
        binding.refreshLayout.setOnRefreshListener(LoadCallback(this, 2));
        // The refresh is started before the back-stack check below, so that check only decides
        // whether loadFirstPage also runs.
        binding.refreshLayout.autoRefresh();

        // 3.If return from Machine-Info-Page, refresh data
        with(findNavController()) {
            currentBackStackEntry?.apply {
                // The flag is read and then removed so it acts once. A stored true skips the
                // first-page load, while false or no flag at all loads it.
                val hasReturn = savedStateHandle.get<Boolean>("MachineInfoPage")
                if (hasReturn != null) {
                    savedStateHandle.remove<Boolean>("MachineInfoPage")
                    if (!hasReturn) {
                        loadFirstPage()
                    }
                } else {
                    loadFirstPage()
                }
            }
        }
    }

    fun createFilterTag(name: String): FilterTagView {
        return FilterTagView(requireContext()).apply {
            setContent(name)
            // The callback receives only the tag view and its text, so the matching filter key has
            // to be recovered from that text.
            setCloseClickCallback { it, text ->
                headerBinding?.flowLayout?.removeView(it)
                // A status tag's text is one of the three labels mapped in setupViews, and all
                // three map back to the single "status" key.
                if (text == getString(R.string.busy)
                    || text == getString(R.string.out_of_order)
                    || text == getString(R.string.offline)
                ) {
                    viewModel.searchParams.remove("status")
                } else {
                    // the last key holding this value, or "" when none does
                    val key = viewModel.searchParams.entries.filter {
                        it.value == text
                    }.map { it.key }.lastOrNull() ?: ""
                    viewModel.searchParams.remove(key)
                }
                // The flag is set before refreshing so that a later setupViews pass shows the
                // reduced map and not the original args.refine.
                filtersChanged = true
                refreshData()
            }
        }
    }

    fun loadFirstPage() {
        // The text is trimmed here, but refreshData sends it untrimmed. A missing header gives an
        // empty keyword.
        val keyword = headerBinding?.etSearch?.text?.toString()?.trim() ?: ""
        val liveData = viewModel.searchMachines(keyword).asLiveData()
        // Each call wraps a fresh flow from the view model with asLiveData and observes it for the
        // view's lifetime.
        liveData.observe(viewLifecycleOwner, object : Observer<StatusData<MutableList<Machine>>> {
            override fun onChanged(data: StatusData<MutableList<Machine>>) {
                when (data.status) {
                    Status.SUCCESS -> {
                        adapter.setList(data.data)
                        // The observer is removed on every outcome except LOADING. That lets it
                        // stay attached through the loading emission and receive the result that
                        // follows.
                        liveData.removeObserver(this)
                    }
                    Status.EMPTY -> {
                        adapter.setList(arrayListOf())
                        adapter.setEmptyView(this@SearchMachineResultFragment.emptyView)
                        liveData.removeObserver(this)
                    }
                    Status.ERROR -> {
                        adapter.setEmptyView(this@SearchMachineResultFragment.errorView)
                        // The error view replaces the list's empty view, and the items already in
                        // the adapter are left untouched.
                        data.exception?.printStackTrace()
                        liveData.removeObserver(this)
                    }
                    Status.LOADING -> {
                        adapter.setEmptyView(loadingView)
                    }
                    else -> {
                        AppLogger.logDebug("search machine data another case.")
                        liveData.removeObserver(this)
                    }
                }
            }
        })
    }

    fun refreshData() {
        val liveData = viewModel.refreshMachines(headerBinding?.etSearch?.text?.toString()?: "").asLiveData()
        // Unlike loadFirstPage, this observer handles only the first emission.
        liveData.observe(viewLifecycleOwner, object : Observer<StatusData<MutableList<Machine>>> {
            override fun onChanged(data: StatusData<MutableList<Machine>>) {
                when (data.status) {
                    Status.SUCCESS -> {
                        binding.refreshLayout.finishRefresh(true)
                        adapter.setList(data.data)
                    }
                    Status.EMPTY -> {
                        binding.refreshLayout.finishRefresh(true)
                        adapter.setList(arrayListOf())
                        adapter.setEmptyView(this@SearchMachineResultFragment.emptyView)
                    }
                    Status.ERROR -> {
                        binding.refreshLayout.finishRefresh(false)
                        adapter.setEmptyView(this@SearchMachineResultFragment.errorView)
                    }
                    else -> {
                        binding.refreshLayout.finishRefresh(false)
                        AppLogger.logDebug("refresh discoveries data another case.")
                    }
                }
                // The observer is removed after whatever the first status was, so later emissions
                // of this LiveData are ignored.
                liveData.removeObserver(this)
            }
        })
    }

    /**
     * Left empty because both loaders attach their own observers each time they are called.
     */
    override fun observeViewModel() {}

    /**
     * The default loading view.
     */
    private val loadingView: View
        get() = (LayoutInflater.from(context).inflate(
            R.layout.layout_recyclerview_loading, binding.rvList, false
        ))

    /**
     * The error view.
     */
    private val errorView: View
        get() = (LayoutInflater.from(context).inflate(
            R.layout.layout_recyclerview_error, binding.rvList, false
        ))

    /**
     * The default empty view.
     */
    private val emptyView: View
        get() = LayoutInflater.from(context).inflate(
            R.layout.layout_empty_view, binding.rvList, false
        )
}
