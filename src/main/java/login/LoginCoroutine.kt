/*
 * Sends the login request through the view model's repository, with the username and password
 * serialized to JSON by its Gson, and emits a single status into the given collector.
 */
package login

import com.prirozo.discovery.App
import com.prirozo.discovery.vo.BaseResult
import com.prirozo.discovery.vo.login.LoginRequest
import com.prirozo.discovery.vo.login.UserInfo
import com.prirozo.discovery.vo.status.StatusData
import api.login
import kotlinx.coroutines.flow.FlowCollector

class LoginCoroutine(private val username: String, private val password: String, private val viewModel: LoginViewModel) {

    suspend fun run(collector: FlowCollector<StatusData<String>>) {
        // 构建 LoginRequest 对象，用于发送登录请求数据
        val loginRequest = LoginRequest(username, password)
        // 发送登录请求，并将响应结果解析为 BaseResult<UserInfo>
        val response = viewModel.repository.login(viewModel.repository.gson.toJson(loginRequest))

        // Only code 200 counts as success. The user info is saved before the success status is
        // emitted, and any other code emits an error that carries the server message.
        if (response.code == 200) {
            // 登录成功，保存用户信息
            App.instance.saveUserInfo(response.data)
            // 发射 SUCCESS 状态
            val loginResult = StatusData<String>().success("Login success!")
            collector.emit(loginResult)
        } else {
            // 登录失败，发射 ERROR 状态
            val loginFailed = StatusData<String>().error(response.message)
            collector.emit(loginFailed)
        }
    }

}
