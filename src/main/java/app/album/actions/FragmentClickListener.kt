/*
 * Dispatches a click by an integer kind to one of three fragments, casting the owner to the type
 * each kind expects. Kind 0 switches a PhotoPreviewFragment to its selected state. Kind 1 runs a
 * DeleteBuilderArgsDialog's optional delete callback. Any other kind starts a draft search in
 * MyDraftsFragment and observes the results.
 */
package app.album.actions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import com.prirozo.discovery.ui.album.PhotoPreviewFragment
import com.prirozo.discovery.ui.builder.DeleteBuilderArgsDialog
import com.prirozo.discovery.ui.drafts.MyDraftsFragment
import com.prirozo.discovery.vo.draft.Draft
import drafts.InitialStatusEmitter
import drafts.SearchResultObserver
import drafts.StatusResultFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

class FragmentClickListener(private val owner: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (owner as PhotoPreviewFragment).showSelectedState()
            // If onDelete is null, the click does nothing.
            1 -> (owner as DeleteBuilderArgsDialog).onDelete?.invoke()
            else -> {
                val working = owner as MyDraftsFragment
                val query = working.binding.etSearch.text.toString().trim()
                val drafts: Flow<List<Draft>> = working.viewModel.repository.searchDrafts(query)
                // onStart lets InitialStatusEmitter emit a first value before the repository's
                // search results arrive.
                val searchLiveData = StatusResultFlow(drafts).onStart {
                    InitialStatusEmitter().emitInitial(this)
                }.asLiveData()
                // The observer is bound to the view lifecycle, so LiveData drops it once the
                // fragment's view is destroyed.
                searchLiveData.observe(working.viewLifecycleOwner, SearchResultObserver(working, searchLiveData))
            }
        }
    }
}
