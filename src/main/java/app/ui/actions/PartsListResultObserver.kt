/*
 * Shows the state of a send parts list request on the fragment. Loading shows the loading group;
 * success hides it and navigates to the success screen with the e-mails; error hides it and shows
 * the message. After any non-loading status the observer removes itself from resultLiveData, so
 * each send needs a new observer.
 */
package app.ui.actions

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.prirozo.discovery.ui.builder.parts.PartsListFragment
import com.prirozo.discovery.vo.builder.chart.SendPartsListResult
import com.prirozo.discovery.vo.status.Status
import com.prirozo.discovery.vo.status.StatusData
import app.util.AppLogger

class PartsListResultObserver(
    val fragment: PartsListFragment,
    val emails: String?,
    val resultLiveData: LiveData<StatusData<SendPartsListResult>>,
) : Observer<StatusData<SendPartsListResult>> {
    override fun onChanged(data: StatusData<SendPartsListResult>) {
        when (data.status) {
            Status.LOADING -> {
                PartsListFragment.getBinding(fragment).loadingGroup.visibility = View.VISIBLE
            }

            Status.SUCCESS -> {
                PartsListFragment.getBinding(fragment).loadingGroup.visibility = View.GONE
                // A null e-mail string is passed on as an empty string.
                val action = SendPartsListSuccessAction(emails ?: "")
                fragment.navigate(action)
                resultLiveData.removeObserver(this)
            }

            Status.ERROR -> {
                PartsListFragment.getBinding(fragment).loadingGroup.visibility = View.GONE
                // If no exception is attached, no stack trace is printed, but the message is shown
                // either way.
                data.exception?.printStackTrace()
                fragment.showMessage(data.errorMsg)
                resultLiveData.removeObserver(this)
            }

            else -> {
                PartsListFragment.getBinding(fragment).loadingGroup.visibility = View.GONE
                AppLogger.logWarning("send parts list another case.")
                resultLiveData.removeObserver(this)
            }
        }
    }
}
