/*
 * Shows the user's drafts in a vertical list, fed by a view model whose factory builds a
 * repository over the Room draft database. setupViews lays out and decorates the list, attaches
 * the adapter, starts a refresh and wires the refresh and search-button listeners.
 * observeViewModel maps each result status onto the adapter. Each resume writes the trimmed search
 * text into the view model's keywords.
 */
package com.prirozo.discovery.ui.drafts

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import api.DraftRepository
import com.prirozo.discovery.App
import com.prirozo.discovery.R
import com.prirozo.discovery.base.BaseFragment
import com.prirozo.discovery.databinding.FragmentMyDraftsBinding
import com.prirozo.discovery.db.DraftRoomDatabase
import com.prirozo.discovery.ui.MainActivity
import com.prirozo.discovery.vo.status.Status
import decoration.InboxItemDecoration
import app.util.DisplayInfo
import drafts.DraftItemClickListener
import drafts.DraftAdapter
import drafts.DraftSearchViewModel
import drafts.DraftSearchViewModelFactory
import drafts.DraftsRefreshListener
import app.album.actions.FragmentClickListener
import app.util.DimensionUtils

class MyDraftsFragment : BaseFragment<FragmentMyDraftsBinding>() {
    /**
     * Inflated against rvList without attaching, so the view gets the list's layout params while
     * the adapter decides where it goes.
     */
    fun inflateEmptyView(): View {
        return LayoutInflater.from(context).inflate(R.layout.layout_empty_view, binding.rvList, false)
    }

    fun inflateLoadingView(): View {
        return LayoutInflater.from(context).inflate(R.layout.layout_recyclerview_loading, binding.rvList, false)
    }

    val adapter: DraftAdapter = DraftAdapter().apply {
        setOnItemClickListener(DraftItemClickListener(this@MyDraftsFragment))
    }
    /**
     * The factory lambda runs only when the view model is first requested, so the database is
     * opened lazily at that point.
     */
    val viewModel: DraftSearchViewModel by viewModels {
        val database by lazy { DraftRoomDatabase.getDatabase(App.getInstance()) }
        DraftSearchViewModelFactory(DraftRepository.getInstance(database.draftDao()))
    }

    override fun setupViews() {
        (activity as MainActivity).setDrawerLockEnabled(true)
        val screenWidth: Int = DisplayInfo.screenWidth
        val cardDisplayWidthPercent = 0.92f
        // For a 1080 px screen, 1080 × 0.92 = 993.6 truncates to 993, and (1080 − 993) / 2 = 43.5
        // gives a side space of 43.
        val containerWidth = (screenWidth * cardDisplayWidthPercent).toInt()
        // side margin that centres cards taking 92% of the screen width
        val spaceWidth = ((screenWidth - containerWidth) / 2f).toInt()
        binding.rvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvList.setHasFixedSize(true)
        binding.rvList.addItemDecoration(InboxItemDecoration(
                DimensionUtils.dp2px(15f, context),
                DimensionUtils.dp2px(15f, context),
                DimensionUtils.dp2px(7.5f, context),
                spaceWidth)
        )
        binding.rvList.adapter = adapter
        binding.refreshLayout.autoRefresh()
        binding.refreshLayout.setOnRefreshListener(DraftsRefreshListener(this))
        binding.vSearchButton.setOnClickListener(FragmentClickListener(this, 2))
    }

    override fun onResume() {
        super.onResume()

        val keyword = binding.etSearch.text.toString().trim()
        // Trimming means a whitespace-only search field yields an empty keyword.
        viewModel.keywords.value = keyword
    }

    override fun observeViewModel() {
        viewModel.draftResults.observe(viewLifecycleOwner, Observer { result ->
            when (result.status) {
                Status.LOADING -> {
                    // Only the placeholder changes; any rows already in the adapter stay.
                    adapter.setEmptyView(inflateLoadingView())
                }
                Status.EMPTY -> {
                    // Clearing the list first lets the empty placeholder replace stale rows.
                    adapter.setList(ArrayList())
                    adapter.setEmptyView(inflateEmptyView())
                }
                Status.SUCCESS -> {
                    // Other statuses fall through to the empty branch and change nothing.
                    adapter.setList(result.data)
                }
                else -> {
                }
            }
        })
    }
}
