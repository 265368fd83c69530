/*
 * Shows a three-column grid of images from a fragment-scoped PhotoViewModel and passes the chosen
 * image, with the nav title, to a photo preview screen. setupViews wires the grid,
 * pull-to-refresh, Next button and back handling, then writes refreshTrigger. observeViewModel
 * maps each Status of images to whether the loading group or the refresh layout is visible, and
 * enables Next from isImageSelected.
 */
package com.prirozo.discovery.ui.album

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import album.AlbumAdapter
import app.album.actions.AlbumFragmentArgs
import app.album.actions.AlbumBackHandler
import app.album.actions.AlbumToPhotoPreviewAction
import app.album.actions.LoadCallback
import app.album.actions.PhotoViewModel
import app.album.actions.PhotoViewModelFactory
import app.album.actions.SearchResultListener
import com.prirozo.discovery.R
import com.prirozo.discovery.base.BaseFragment
import com.prirozo.discovery.databinding.FragmentAlbumBinding
import com.prirozo.discovery.ui.MainActivity
import com.prirozo.discovery.vo.status.Status
import decoration.ItemSpacingDecoration
import api.ImageFilter
import app.drawer.FileProviderHelper
import app.util.DisplayInfo

class AlbumFragment : BaseFragment<FragmentAlbumBinding>() {

    companion object {
        const val INITIAL_PAGE = 0
    }

    private val navArgs: AlbumFragmentArgs by navArgs()

    /**
     * Built by PhotoViewModelFactory with the current ImageFilter.lazyInstance value, and scoped
     * to this fragment.
     */
    val albumViewModel: PhotoViewModel by viewModels {
        PhotoViewModelFactory(ImageFilter.lazyInstance.value)
    }

    @SuppressLint("NotifyDataSetChanged")
    val adapter = AlbumAdapter().apply {
        setOnItemClickListener(SearchResultListener(this@AlbumFragment))
    }

    override fun observeViewModel() {
        albumViewModel.images.observe(viewLifecycleOwner) {
            // LOADING is the only status that shows the loading group and hides the refresh
            // layout; ERROR just prints the stack trace and leaves the adapter's list unchanged.
            when (it.status) {
                Status.SUCCESS -> {
                    binding.loadingGroup.isVisible = false
                    binding.refreshLayout.isVisible = true
                    adapter.setList(it.data)
                }
                Status.ERROR -> {
                    it.exception?.printStackTrace()
                    binding.loadingGroup.isVisible = false
                    binding.refreshLayout.isVisible = true
                }
                Status.LOADING -> {
                    binding.loadingGroup.isVisible = true
                    binding.refreshLayout.isVisible = false
                }
                Status.EMPTY -> {
                    binding.loadingGroup.isVisible = false
                    binding.refreshLayout.isVisible = true
                    adapter.setEmptyView(createEmptyView())
                }
                else -> Unit
            }
        }
        albumViewModel.isImageSelected.observe(viewLifecycleOwner) {
            // Next stays disabled until the view model reports a selected image.
            binding.btNext.isEnabled = it
        }
    }

    override fun setupViews() {
        (activity as MainActivity).setDrawerLockEnabled(false)
        // The back handler is skipped only when the nav argument from is exactly
        // InboxDetailFragment.
        if (navArgs.from != "InboxDetailFragment") {
            FileProviderHelper.registerBackHandler(this, AlbumBackHandler(this))
        }
        binding.run {
            btNext.setOnClickListener {
                val selectedImage = albumViewModel.selectedImage
                navigate(AlbumToPhotoPreviewAction(selectedImage, navArgs.title))
            }
            refreshLayout.autoRefresh()
            // Each pull-to-refresh runs a LoadCallback for this fragment with page 0.
            refreshLayout.setOnRefreshListener(LoadCallback(this@AlbumFragment, 0))
            rvList.setHasFixedSize(true)
            rvList.layoutManager = GridLayoutManager(context, 3)
            // Side padding so the grid spans 90% of the screen width
            val displayWidth = DisplayInfo.screenWidth
            // With a 1080px screen, imageWidth is 972 and padding is (1080 - 972) / 2 = 54px per
            // side.
            val imageWidth = (displayWidth * 0.9f).toInt()
            val padding = ((displayWidth - imageWidth) / 2f).toInt()
            rvList.setPadding(padding, 0, padding, 0)
            rvList.addItemDecoration(ItemSpacingDecoration())
            rvList.adapter = adapter
        }
        navArgs.title?.let {
            binding.tvTitle.text = it
        }
        // Written last, after the grid and adapter are in place.
        albumViewModel.refreshTrigger.value = null
    }

    fun createEmptyView(): View {
        val layoutInflater = LayoutInflater.from(context)
        // rvList supplies layout params while attachToRoot is false, so the adapter decides where
        // the view is added.
        return layoutInflater.inflate(R.layout.layout_album_empty, binding.rvList, false)
    }

}
