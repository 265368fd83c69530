package app.galrotix

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.prirozo.discovery.ui.discovery.search.SearchMachineResultFragment
import com.prirozo.discovery.vo.machine.Machine
import com.prirozo.discovery.vo.status.Status
import com.prirozo.discovery.vo.status.StatusData
import logging.AppLogger

/**
 * One-shot observer applying a single load-more result to the adapter.
 */
class SearchResultsObserver(
  val fragment: SearchMachineResultFragment,
  val data: LiveData<StatusData<List<Machine>?>>
) : Observer<StatusData<List<Machine>?>> {

  override fun onChanged(result: StatusData<List<Machine>?>) {

    when (val status = result.status) {
      // Success appends any returned data first, then reports load-more state to the adapter.
      Status.EMPTY, Status.SUCCESS, Status.ERROR -> {

        if(status == Status.SUCCESS) {
          result.data?.let { fragment.adapter.b(it) }
          fragment.adapter.i().f()
        }

        if(status == Status.ERROR) {
          fragment.adapter.i().h()
        }

        if(status == Status.EMPTY) {
          fragment.adapter.i().g()
        }

      }
      else -> {
        AppLogger.log("load more discoveries data another case.")
        fragment.adapter.i().g()
      }
    }

    // Each observer handles a single load-more result
    data.removeObserver(this)
  }
}
