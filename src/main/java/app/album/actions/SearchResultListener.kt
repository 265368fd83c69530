/*
 * Serves two screens: as load-more listener it treats the fragment as a
 * SearchMachineResultFragment and loads the next machines page for the header's search text, and
 * as item-click listener it treats it as an AlbumFragment and toggles single image selection. Each
 * method casts the fragment, so calling either with the other screen throws ClassCastException.
 */
package app.album.actions

import com.chad.library.adapter.base.BaseQuickAdapter
import android.view.View
import androidx.lifecycle.asLiveData
import app.galrotix.cancelWhenNoMoreData
import app.galrotix.loadMachinesPage
import app.galrotix.SearchResultsObserver
import com.prirozo.discovery.base.BaseFragment
import com.prirozo.discovery.ui.album.AlbumFragment
import com.prirozo.discovery.ui.discovery.search.SearchMachineResultFragment
import com.prirozo.discovery.vo.machine.Machine
import com.prirozo.discovery.vo.media.Image
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

class SearchResultListener(private val fragment: BaseFragment<*>) : OnLoadMoreListener, OnItemClickListener {
    override fun onLoadMore() {
        // The cast also smart-casts fragment for the rest of the method.
        fragment as SearchMachineResultFragment
        val viewModel = fragment.viewModel
        // A missing header, field or text becomes an empty search word.
        val searchWord = fragment.headerBinding?.etSearch?.text?.toString() ?: ""
        // The flow is cold: onStart runs cancelWhenNoMoreData before the page-loading body, and
        // asLiveData only starts collecting once the observer below makes the LiveData active.
        val pager = flow<StatusData<MutableList<Machine>>> { loadMachinesPage(viewModel, searchWord) }
            .onStart { cancelWhenNoMoreData(viewModel) }.asLiveData()
        // The observer is tied to the view lifecycle and also receives the pager LiveData itself.
        pager.observe(fragment.viewLifecycleOwner, SearchResultsObserver(fragment, pager))
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        fragment as AlbumFragment
        // Clicking the already selected image clears it and the view model's selection, then
        // redraws only that row.
        if ((adapter.data[position] as Image).isSelected) {
            (adapter.data[position] as Image).isSelected = false
            fragment.albumViewModel.selectImage(null)
            adapter.notifyItemChanged(position)
        } else {
            // Every image is deselected before the clicked one is selected, so at most one image
            // stays selected, and the whole list redraws because the previously selected position
            // is not tracked.
            for (item in adapter.data) {
                (item as Image).isSelected = false
            }
            (adapter.data[position] as Image).isSelected = true
            // The view model receives the clicked image as the current selection.
            fragment.albumViewModel.selectImage(adapter.data[position] as Image)
            adapter.notifyDataSetChanged()
        }
    }
}
