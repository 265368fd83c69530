package login

import androidx.lifecycle.asLiveData
import com.prirozo.discovery.R
import com.prirozo.discovery.ui.login.LoginFragment
import com.prirozo.discovery.vo.status.StatusData
import n5.FlowCollector
import n5.FlowDecorator
import n5.FlowProducer
import q4.AppPrefs
import r4.Perform
import java.util.regex.Pattern

class LoginActionCallback(private val fragment: LoginFragment) : Perform {

    // 执行登录操作
    override fun run() {
        // 调用 submitLogin 函数执行登录操作
        fragment.submitLogin(action = {
            val username = fragment.binding.etEmail.text.toString()
            val password = fragment.binding.etPassword.text.toString()
            if (!Pattern.compile("[a-zA-Z0-9]+@[a-zA-Z0-9]+\\.[a-zA-Z0-9]+").matcher(username)
                    .matches()
            ) {
                fragment.binding.accountInputLayout.error = fragment.getString(R.string.error_invalid_email)
            } else {
                fragment.binding.accountInputLayout.error = ""
                if (password.isBlank()) {
                    fragment.showMessage(fragment.getString(R.string.error_password))
                } else {
                    // 保存用户名和密码到本地数据存储（如果用户选择了记住我）
                    AppPrefs.put("SP_Remember", fragment.binding.checkboxRememberMe.isChecked)
                    if (fragment.binding.checkboxRememberMe.isChecked) {
                        AppPrefs.put("SP_UserName", username)
                        AppPrefs.put("SP_Password", password)
                    }

                    val viewModel = fragment.viewModel
                    // 先发射加载中状态，再执行登录请求，并将结果转换为 LiveData
                    val statusLiveData = FlowDecorator(
                        { collector: FlowCollector<StatusData<String>> -> StatusEmitter().run(collector) },
                        FlowProducer { collector: FlowCollector<StatusData<String>> ->
                            LoginCoroutine(username, password, viewModel).run(collector)
                        }
                    ).asLiveData()

                    // 监听登录状态的变化，并通过 LoginStatusObserver 处理不同的状态
                    statusLiveData.observe(fragment.viewLifecycleOwner, LoginStatusObserver(fragment, statusLiveData))
                }
            }
        })
    }
}
