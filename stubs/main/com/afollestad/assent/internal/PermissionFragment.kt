// Stand-in for assent (com.afollestad.assent): the headless fragment that asks the system for permissions
// through the Activity Result API; its result goes to app.permission.RefreshListener kind 0.
package com.afollestad.assent.internal

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.permission.PendingRequest
import app.permission.RefreshListener

class PermissionFragment : Fragment() {
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), RefreshListener(this, 0)::onActivityResult)

    internal fun perform(request: PendingRequest) {
        permissionLauncher.launch(request.permissions.map { it.value }.toTypedArray())
    }
}
