package com.prirozo.discovery

import android.app.Application
import android.os.Build
import com.prirozo.discovery.ui.login.LoginActivity
import com.prirozo.discovery.vo.login.UserInfo
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import app.util.AppLogger
import app.util.AppPrefs
import app.util.DisplayInfo
import refresh.ClassicsFooterCreator
import refresh.ClassicsHeaderCreator
import timber.log.Timber

class App: Application() {

    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(ClassicsHeaderCreator.instance)
        SmartRefreshLayout.setDefaultRefreshFooterCreator(ClassicsFooterCreator.instance)
    }

    var navigationSource = 101

    var userInfo: UserInfo? = null

    lateinit var userAgent: String

    fun logout() {
        saveUserInfo(null)
        AppPrefs.mmkv?.removeValueForKey(USER_INFO_KEY)
        startActivity(LoginActivity.launch(this))
    }

    fun saveUserInfo(info: UserInfo?) {
        val saved = if (info == null) false else AppPrefs.mmkv?.encode(USER_INFO_KEY, info)!!
        AppLogger.logDebug("Saved user info: $saved, $info")
        userInfo = info
    }

    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        Timber.plant(Timber.DebugTree())
        instance = this

        DisplayInfo.updateScreenWidth(this)
        saveUserInfo(AppPrefs.mmkv?.decodeParcelable(USER_INFO_KEY, UserInfo::class.java))

        AppLogger.logDebug("init user info from MMKV: $userInfo")
        userAgent = "${getString(R.string.app_name)}/1.0.0.6 (${Build.BRAND} ${Build.MODEL}; Android ${Build.VERSION.RELEASE})"
    }

    companion object {
        private const val USER_INFO_KEY = "SP_UserInfo"

        // Read as App.instance or App.getInstance(); the property's own getter has another JVM name.
        @get:JvmName("instanceField")
        lateinit var instance: App
            private set

        fun getInstance(): App {
            return instance
        }
    }

}
