package pelvoBex

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.prirozo.discovery.ui.discovery.my.PelvoBexFragment
import com.prirozo.discovery.vo.machine.Machine
import com.prirozo.discovery.vo.status.Status
import com.prirozo.discovery.vo.status.StatusData
import logging.AppLogger

class StatusObserver(
    private val fragment: PelvoBexFragment, private val data: LiveData<StatusData<List<Machine>>>
) : Observer<StatusData<List<Machine>>> {
    /**
     * Each branch ends the load-more state, so the helper never stays stuck loading.
     */
    override fun onChanged(data: StatusData<List<Machine>>) {
        when (data.status) {
            Status.SUCCESS -> {
                data.data?.let { fragment.adapter.addData(it) }
                fragment.adapter.loadMoreHelper.loadMoreComplete()
            }
            Status.ERROR -> {
                fragment.adapter.loadMoreHelper.loadMoreFail()
            }
            // EMPTY re-enables loading instead of completing, so the user can trigger another
            // attempt.
            Status.EMPTY -> {
                fragment.adapter.loadMoreHelper.enableLoadMore()
            }
            else -> {
                AppLogger.warn("load more discoveries data another case.")
                fragment.adapter.loadMoreHelper.enableLoadMore()
            }
        }
        // Removing itself after the first value makes this a one-shot listener, so results from
        // one request are never added twice.
        this.data.removeObserver(this)
    }
}
