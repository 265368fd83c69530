/*
 * Reacts to each login status from the LiveData built in LoginActionCallback. A loading status
 * shows the progress group, success navigates onward and finishes the activity, and an error shows
 * a dialog with the message. Every status other than loading hides the progress group and detaches
 * this observer, so each instance handles one login attempt.
 */
package login

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.prirozo.discovery.R
import com.prirozo.discovery.ui.global.MessageAlertDialog
import com.prirozo.discovery.ui.login.LoginFragment
import com.prirozo.discovery.vo.status.Status
import com.prirozo.discovery.vo.status.StatusData
import androidx.navigation.ActionOnlyNavDirections
import app.util.AppLogger

class LoginStatusObserver(
    private val fragment: LoginFragment,
    private val statusLiveData: LiveData<StatusData<String>>
) : Observer<StatusData<String>> {

    // 登录状态观察者
    override fun onChanged(result: StatusData<String>) {
        // 根据不同的状态进行处理
        when (result.status) {
            Status.LOADING -> {
                // 显示加载中提示
                fragment.binding.loadingGroup.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                // 隐藏加载中提示
                fragment.binding.loadingGroup.visibility = View.GONE
                // 导航到 mainFragment
                fragment.navigate(ActionOnlyNavDirections(R.id.action_loginFragment_to_mainActivity))
                // The observer passes itself, so only this instance is removed before the activity
                // finishes.
                statusLiveData.removeObserver(this)
                fragment.activity?.finish()
            }
            Status.ERROR -> {
                // 隐藏加载中提示
                fragment.binding.loadingGroup.visibility = View.GONE
                // 显示登录出错消息
                fragment.activity?.let { activity ->
                    MessageAlertDialog.newInstance(result.errorMsg, "").show(
                        activity.supportFragmentManager, "MessageAlertDialog"
                    )
                }
                val e = result.exception
                e?.printStackTrace()
                statusLiveData.removeObserver(this)
            }
            else -> {
                // 处理其他情况
                AppLogger.logDebug("Login callback, another case.")
                // Any unlisted status also hides the progress group and detaches the observer, so
                // the loading view does not stay up.
                fragment.binding.loadingGroup.visibility = View.GONE
                statusLiveData.removeObserver(this)
            }
        }
    }
}
