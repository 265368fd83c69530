package com.afollestad.assent

import android.app.Activity
import android.content.pm.PackageManager
import compat.ActivityViewHelper
import content.SelfPermissionCheck

internal class DefaultShouldShowRationale(
  private val activity: Activity,
  private val prefs: Prefs = DefaultPrefs(activity)
) : ShouldShowRationale {

  private fun key(permission: Permission) = StringBuilder("show_rationale__").append(permission.value).toString()

  override fun check(permission: Permission): Boolean {
    val result = ActivityViewHelper.shouldShowRationale(activity, permission.value)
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
    val result = SelfPermissionCheck.check(activity, permission.value)
    return result == PackageManager.PERMISSION_GRANTED
  }
}
