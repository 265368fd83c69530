/*
 * Handles the login action passed to the fragment's submitLogin. It checks the email against a
 * simple pattern and the password for blank input, then stores the remember-me choice and the
 * credentials in AppPrefs. Next it builds a flow that emits a loading status followed by the login
 * result. The flow becomes LiveData observed with the fragment's view lifecycle, so the request
 * runs once observation starts, and LoginStatusObserver updates the screen.
 */
package login

import androidx.lifecycle.asLiveData
import com.prirozo.discovery.R
import com.prirozo.discovery.ui.login.LoginFragment
import com.prirozo.discovery.vo.status.StatusData
import app.util.AppPrefs
import com.prirozo.discovery.util.proxy.Perform
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import java.util.regex.Pattern

class LoginActionCallback(private val fragment: LoginFragment) : Perform {

    // 执行登录操作
    override fun perform() {
        // 调用 submitLogin 函数执行登录操作
        fragment.submitLogin(action = {
            val username = fragment.binding.etEmail.text.toString()
            val password = fragment.binding.etPassword.text.toString()
            if (!Pattern.compile("[a-zA-Z0-9]+@[a-zA-Z0-9]+\\.[a-zA-Z0-9]+").matcher(username)
                    .matches()
            ) {
                fragment.binding.accountInputLayout.error = fragment.getString(R.string.invalid_email)
            } else {
                fragment.binding.accountInputLayout.error = ""
                if (password.isBlank()) {
                    fragment.showMessage(fragment.getString(R.string.password_cannot_empty))
                } else {
                    // 保存用户名和密码到本地数据存储（如果用户选择了记住我）
                    AppPrefs.putValue("SP_Remember", fragment.binding.checkboxRememberMe.isChecked)
                    if (fragment.binding.checkboxRememberMe.isChecked) {
                        AppPrefs.putValue("SP_UserName", username)
                        AppPrefs.putValue("SP_Password", password)
                    }

                    val viewModel = fragment.viewModel
                    // 先发射加载中状态，再执行登录请求，并将结果转换为 LiveData
                    val statusLiveData = flow<StatusData<String>> {
                        LoginCoroutine(username, password, viewModel).run(this)
                    }.onStart { StatusEmitter().run(this) }.asLiveData()

                    // 监听登录状态的变化，并通过 LoginStatusObserver 处理不同的状态
                    statusLiveData.observe(fragment.viewLifecycleOwner, LoginStatusObserver(fragment, statusLiveData))
                }
            }
        })
    }
}
