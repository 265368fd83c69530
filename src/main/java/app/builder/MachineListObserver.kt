package app.builder

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.prirozo.discovery.ui.builder.InstallBuilderFragment
import com.prirozo.discovery.vo.machine.KPSMachine
import com.prirozo.discovery.vo.status.Status
import com.prirozo.discovery.vo.status.StatusData
import app.util.AppLogger

/**
 * One-shot observer for a single load-more request: it updates the adapter's load-more state once,
 * then detaches itself.
 */
class MachineListObserver(
        private val fragment: InstallBuilderFragment,
        private val liveData: LiveData<StatusData<MutableList<KPSMachine>>>
) :
        Observer<StatusData<MutableList<KPSMachine>>> {
    override fun onChanged(data: StatusData<MutableList<KPSMachine>>) {
        when (data.status) {
            Status.SUCCESS -> {
                // New items are added only on success with non-null data; the load-more spinner is
                // completed either way.
                data.data?.let { fragment.adapter.addData(it) }
                fragment.adapter.loadMoreModule.loadMoreComplete()
            }
            Status.ERROR -> {
                fragment.adapter.loadMoreModule.loadMoreFail()
            }
            // Empty ends load more; unknown statuses re-enable it instead of marking it complete or
            // failed.
            Status.EMPTY -> {
                fragment.adapter.loadMoreModule.loadMoreEnd()
            }
            else -> {
                AppLogger.logWarning("load more discoveries data another case.")
                fragment.adapter.loadMoreModule.enableLoadMore()
            }
        }
        // Removing itself here means each request needs a fresh observer; a later value on the
        // same LiveData is not seen.
        liveData.removeObserver(this)
    }
}
