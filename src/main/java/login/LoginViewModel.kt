/*
 * Turns each value posted to rememberMeTrigger into a map of saved credentials. With true, it
 * reads the stored user name and password from AppPrefs; otherwise both entries are empty strings.
 * switchMap builds a new liveData block for each trigger value, and nothing is emitted until the
 * trigger gets a value.
 */
package login

import api.DiscoveryApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.util.AppPrefs

// LoginViewModel 继承自 ViewModel，用于管理登录相关数据
class LoginViewModel(val repository: DiscoveryApi) : ViewModel() {
    val rememberMeTrigger = MutableLiveData<Boolean>()
    val savedCredentials: LiveData<Map<String, String?>> = rememberMeTrigger.switchMap { rememberMe ->
        liveData {
            val credentials = HashMap<String, String?>()
            if (rememberMe == true) {
                credentials.put("UserName", AppPrefs.getString("SP_UserName"))
                credentials.put("Password", AppPrefs.getString("SP_Password"))
            } else {
                credentials.put("UserName", "")
                credentials.put("Password", "")
            }
            emit(credentials)
        }
    }
}
