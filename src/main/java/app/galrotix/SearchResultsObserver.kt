/*
 * Applies one load-more result from a LiveData to the result fragment's adapter, then detaches
 * itself from that LiveData.
 */
package app.galrotix

import androidx.lifecycle.LiveData
import app.util.AppLogger
import androidx.lifecycle.Observer
import com.prirozo.discovery.ui.discovery.search.SearchMachineResultFragment
import com.prirozo.discovery.vo.machine.Machine
import com.prirozo.discovery.vo.status.Status
import com.prirozo.discovery.vo.status.StatusData

class SearchResultsObserver(
  val fragment: SearchMachineResultFragment,
  val data: LiveData<StatusData<MutableList<Machine>>>
) : Observer<StatusData<MutableList<Machine>>> {

  override fun onChanged(result: StatusData<MutableList<Machine>>) {

    when (val status = result.status) {
      // SUCCESS appends any non-null data and completes the load, ERROR marks the load failed, and
      // EMPTY ends it.
      Status.EMPTY, Status.SUCCESS, Status.ERROR -> {

        if(status == Status.SUCCESS) {
          result.data?.let { fragment.adapter.addData(it) }
          fragment.adapter.loadMoreModule.loadMoreComplete()
        }

        if(status == Status.ERROR) {
          fragment.adapter.loadMoreModule.loadMoreFail()
        }

        if(status == Status.EMPTY) {
          fragment.adapter.loadMoreModule.loadMoreEnd()
        }

      }
      else -> {
        AppLogger.logDebug("load more discoveries data another case.")
        fragment.adapter.loadMoreModule.loadMoreEnd()
      }
    }

    // Each observer handles a single load-more result
    data.removeObserver(this)
  }
}
