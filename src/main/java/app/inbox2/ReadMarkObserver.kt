package app.inbox2

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.prirozo.discovery.ui.news.InboxDetailFragment
import com.prirozo.discovery.vo.status.Status
import com.prirozo.discovery.vo.status.StatusData

/**
 * One-shot observer for marking the shown message read; a failure is shown, and it detaches after
 * the first emission.
 */
class ReadMarkObserver(
    private val fragment: InboxDetailFragment,
    private val statusData: LiveData<StatusData<Void?>>
) : Observer<StatusData<Void?>> {
    /**
     * Success shows nothing; only an error reaches the user.
     */
    override fun onChanged(value: StatusData<Void?>) {
        if (value.status == Status.ERROR) {
            fragment.showMessage(value.errorMsg)
        }
        // Removing itself here means later emissions are not shown.
        statusData.removeObserver(this)
    }
}
