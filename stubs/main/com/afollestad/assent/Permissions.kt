// Stand-in for assent (com.afollestad.assent): the Fragment extensions the app calls. The request goes to the
// system through the Activity Result API (PermissionFragment), so the grants the device (or Robolectric) holds
// decide the result.
package com.afollestad.assent

import androidx.fragment.app.Fragment
import app.permission.PendingRequest

/**
 * Asks for [permissions] and hands the result to [callback]; a request for the same permissions as the running
 * one joins it, any other waits in the queue.
 */
fun Fragment.askForPermissions(
    vararg permissions: Permission,
    requestCode: Int = 20,
    callback: (AssentResult) -> Unit
) {
    val registry = Assent.get()
    val currentRequest = registry.currentRequest
    if (currentRequest != null && currentRequest.permissions == permissions.toSet()) {
        currentRequest.callbacks.add(callback)
        return
    }
    val request = PendingRequest(permissions.toSet(), requestCode, mutableListOf(callback))
    if (currentRequest == null) {
        registry.currentRequest = request
        Assent.ensureFragment(this).perform(request)
    } else {
        if (currentRequest.requestCode == requestCode) {
            request.requestCode = requestCode + 1
        }
        synchronized(registry.requestQueue.lock) {
            registry.requestQueue.queue.add(request)
        }
    }
}

/**
 * Runs [callback] only when all [permissions] are granted (asking for them first).
 */
fun Fragment.runWithPermissions(
    vararg permissions: Permission,
    requestCode: Int = 40,
    callback: (AssentResult) -> Unit
) {
    askForPermissions(*permissions, requestCode = requestCode) {
        if (it.isAllGranted(*permissions)) {
            callback(it)
        }
    }
}
