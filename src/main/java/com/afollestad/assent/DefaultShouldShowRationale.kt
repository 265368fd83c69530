package com.afollestad.assent

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

internal class DefaultShouldShowRationale(
  private val activity: Activity,
  private val prefs: Prefs = DefaultPrefs(activity)
) : ShouldShowRationale {

  private fun key(permission: Permission) = StringBuilder("show_rationale__").append(permission.value).toString()

  override fun check(permission: Permission): Boolean {
    val result = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.value)
    if (result) {
      prefs.set(key(permission), true)
    }
    return result
  }

  override fun isPermanentlyDenied(permission: Permission): Boolean {
    return prefs.get<Boolean>(key(permission)) == true &&
      !isGranted(permission) &&
      !check(permission)
  }

  private fun isGranted(permission: Permission): Boolean {
    val result = ContextCompat.checkSelfPermission(activity, permission.value)
    return result == PackageManager.PERMISSION_GRANTED
  }
}
