package com.prirozo.discovery

import android.app.Application
import android.os.Build
import app.album.actions.ProxyUtils
import com.prirozo.discovery.ui.login.LoginActivity
import com.prirozo.discovery.vo.login.UserInfo
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import refresh.ClassicsHeaderCreator
import util.AppLogger
import util.AppPrefs
import util.DisplayInfo

class App: Application() {

    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(ClassicsHeaderCreator.instance)
        SmartRefreshLayout.setDefaultRefreshFooterCreator(ProxyUtils.instance)
    }

    var versionCode = 101

    var userInfo: UserInfo? = null

    lateinit var userAgent: String

    fun logout() {
        saveUserInfo(null)
        AppPrefs.mmkv?.p()
        startActivity(LoginActivity.launch(this))
    }

    fun saveUserInfo(info: UserInfo?) {
        val bal = if (info == null) false else AppPrefs.mmkv?.e(info)!!
        AppLogger.log("Saved user info: $bal, $info")
        userInfo = info
    }

    override fun onCreate() {
        super.onCreate()
        MMKV.m(this)
        instance = this

        DisplayInfo.init(this)
        saveUserInfo(AppPrefs.mmkv?.b(UserInfo::class.java))

        AppLogger.log("init user info from MMKV: $userInfo")
        userAgent = "${getString(R.string.app_name)}/1.0.0.6 (${Build.BRAND} ${Build.MODEL}; Android ${Build.VERSION.RELEASE})"
    }

    companion object {
        private lateinit var instance: App

        fun getInstance(): App {
            return instance
        }
    }

}
