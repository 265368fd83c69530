package app.album.actions

import adapter.AdapterBase
import android.view.View
import androidx.lifecycle.asLiveData
import app.galrotix.CancelWhenNoMoreData
import app.galrotix.LoadMachinesPage
import app.galrotix.SearchResultsObserver
import com.prirozo.discovery.base.BaseFragment
import com.prirozo.discovery.ui.album.AlbumFragment
import com.prirozo.discovery.ui.discovery.search.SearchMachineResultFragment
import com.prirozo.discovery.vo.media.Image
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import listener.ItemClickListener
import listener.SearchTextListener

/**
 * One listener object serves two screens: onSearch assumes the fragment is a
 * SearchMachineResultFragment, onItemClick an AlbumFragment; the casts throw ClassCastException
 * otherwise.
 */
class SearchResultListener(private val fragment: BaseFragment) : SearchTextListener, ItemClickListener {
    override fun onSearch() {
        fragment as SearchMachineResultFragment
        val viewModel = fragment.viewModel
        // A missing header binding or empty field yields an empty search word rather than null.
        val searchWord = fragment.headerBinding?.etSearch?.text?.toString() ?: ""
        val load = LoadMachinesPage(viewModel, searchWord)
        val cancel = CancelWhenNoMoreData(viewModel)
        // The cancel step runs on start, before the page load emits anything.
        val pager = flow(load).onStart(cancel).asLiveData()
        pager.observe(fragment.viewLifecycleOwner, SearchResultsObserver(fragment, pager))
    }

    override fun onItemClick(adapter: AdapterBase, view: View, position: Int) {
        fragment as AlbumFragment
        // Tapping the already selected image clears the selection, so only one row changes.
        if ((adapter.items[position] as Image).isSelected) {
            (adapter.items[position] as Image).isSelected = false
            fragment.albumViewModel.selectImage(null)
            adapter.notifyItemChanged(position)
        } else {
            // Selecting a new image clears every other flag first, keeping at most one selected;
            // the whole list is then redrawn.
            for (item in adapter.items) {
                (item as Image).isSelected = false
            }
            (adapter.items[position] as Image).isSelected = true
            fragment.albumViewModel.selectImage(adapter.items[position] as Image)
            adapter.notifyDataSetChanged()
        }
    }
}
