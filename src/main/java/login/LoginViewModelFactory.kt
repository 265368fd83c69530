package login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.DiscoveryApi

// LoginViewModelFactory 是 LoginViewModel 的工厂类
// 用于创建 LoginViewModel，并注入依赖 repository
 class LoginViewModelFactory(private val repository: DiscoveryApi) : ViewModelProvider.Factory {
    /**
     * isAssignableFrom also accepts a supertype such as ViewModel itself. Any unrelated class
     * throws below.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // 检查 modelClass 是否是 LoginViewModel 或其父类
        if (modelClass.isAssignableFrom(LoginViewModel::class.java)) {
            // 创建 LoginViewModel，并传递依赖 repository
            @Suppress("UNCHECKED_CAST")
            return LoginViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
