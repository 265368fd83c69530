/*
 * Drives the search button and the draft list while a search runs. The button stays disabled
 * during loading and is re-enabled by every other status. The observer stays attached through
 * loading and detaches on the first other status.
 */
package drafts

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.prirozo.discovery.ui.drafts.MyDraftsFragment
import com.prirozo.discovery.vo.draft.Draft
import com.prirozo.discovery.vo.status.Status
import com.prirozo.discovery.vo.status.StatusData
import app.util.AppLogger

class SearchResultObserver(
    val fragment: MyDraftsFragment,
    val data: LiveData<StatusData<List<Draft>>>
) : Observer<StatusData<List<Draft>>> {
    override fun onChanged(resp: StatusData<List<Draft>>) {
        when (resp.status) {
            Status.SUCCESS -> {
                AppLogger.logDebug("Clicked search button, success: ${resp.data?.size}")
                // The button is re-enabled before the list is filled.
                fragment.binding.vSearchButton.isEnabled = true
                fragment.adapter.setList(resp.data)
                data.removeObserver(this)
            }

            // Loading keeps the observer attached so that the following result still arrives. The
            // loading view shows only while the list is empty.
            Status.LOADING -> {
                fragment.adapter.setEmptyView(fragment.inflateLoadingView())
                fragment.binding.vSearchButton.isEnabled = false
            }

            Status.EMPTY -> {
                AppLogger.logDebug("Clicked search button, empty.")
                fragment.binding.vSearchButton.isEnabled = true
                // The list is cleared before the empty view is set, so the empty view is what
                // appears.
                fragment.adapter.setList(ArrayList())
                fragment.adapter.setEmptyView(fragment.inflateEmptyView())
                data.removeObserver(this)
            }

            else -> {
                // This covers ERROR and any other status. The button is re-enabled so the search
                // can be retried, and only the error message is logged.
                fragment.binding.vSearchButton.isEnabled = true
                AppLogger.logError("Clicked search button, result is another case: ${resp.errorMsg}")
                data.removeObserver(this)
            }
        }
    }
}
