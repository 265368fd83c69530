/*
 * Applies one refresh result to the drafts list. Success fills the adapter and empty clears it and
 * shows the empty view. An error keeps the current rows but sets the empty view.
 */
package drafts

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.prirozo.discovery.ui.drafts.MyDraftsFragment
import com.prirozo.discovery.vo.draft.Draft
import com.prirozo.discovery.vo.status.Status
import com.prirozo.discovery.vo.status.StatusData

class DraftListObserver(
    val fragment: MyDraftsFragment,
    val data: LiveData<StatusData<List<Draft>>>
) : Observer<StatusData<List<Draft>>> {
    override fun onChanged(result: StatusData<List<Draft>>) {
        when (result.status) {
            Status.SUCCESS -> {
                // finishRefresh(true) ends the pull-to-refresh animation as successful.
                fragment.binding.refreshLayout.finishRefresh(true)
                fragment.adapter.setList(result.data)
            }

            Status.EMPTY -> {
                fragment.binding.refreshLayout.finishRefresh(true)
                fragment.adapter.setList(ArrayList())
                fragment.adapter.setEmptyView(fragment.inflateEmptyView())
            }

            Status.ERROR -> {
                // finishRefresh(false) ends the refresh as failed. The existing rows are not
                // replaced.
                fragment.binding.refreshLayout.finishRefresh(false)
                fragment.adapter.setEmptyView(fragment.inflateEmptyView())
            }

            else -> {}
        }

        data.removeObserver(this)
    }
}
