/*
 * Applies one load-more result to the fragment's adapter. On success it appends the page and ends
 * the load, on error it marks the load failed, and on empty it marks the list finished.
 */
package pelvoBex

import androidx.lifecycle.LiveData
import app.util.AppLogger
import androidx.lifecycle.Observer
import com.prirozo.discovery.ui.discovery.my.PelvoBexFragment
import com.prirozo.discovery.vo.machine.Machine
import com.prirozo.discovery.vo.status.Status
import com.prirozo.discovery.vo.status.StatusData

class DiscoveriesLoadMoreObserver(
    private val fragment: PelvoBexFragment, private val data: LiveData<StatusData<List<Machine>>>
) : Observer<StatusData<List<Machine>>> {
    override fun onChanged(data: StatusData<List<Machine>>) {
        when (data.status) {
            Status.SUCCESS -> {
                // Even when the page's list is null, loadMoreComplete still runs, so the footer
                // leaves its loading state.
                data.data?.let { fragment.adapter.addData(it) }
                fragment.adapter.loadMoreModule.loadMoreComplete()
            }
            Status.ERROR -> {
                fragment.adapter.loadMoreModule.loadMoreFail()
            }
            // EMPTY means the last page is already shown: load-more ends there.
            Status.EMPTY -> {
                fragment.adapter.loadMoreModule.loadMoreEnd()
            }
            else -> {
                AppLogger.logWarning("load more discoveries data another case.")
                fragment.adapter.loadMoreModule.enableLoadMore()
            }
        }
        // The parameter named data shadows the property, so this.data is the LiveData; removing
        // the observer makes it one-shot, and repeated load-more calls do not stack observers on
        // the view lifecycle.
        this.data.removeObserver(this)
    }
}
