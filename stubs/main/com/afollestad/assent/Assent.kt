// Stand-in for assent (com.afollestad.assent): the registry of the running request, the queued ones and the
// PermissionFragment that asks the system. Its result handler is app.permission.RefreshListener (kind 0).
package com.afollestad.assent

import androidx.fragment.app.Fragment
import app.permission.AttachPermissionFragmentAction
import app.permission.PendingRequest
import app.permission.RequestQueue
import app.request.FragmentTransactions
import com.afollestad.assent.internal.PermissionFragment

class Assent {
    internal val requestQueue = RequestQueue<PendingRequest>()
    internal var currentRequest: PendingRequest? = null
    internal var permissionFragment: PermissionFragment? = null

    companion object {
        private var instance: Assent? = null

        internal fun get(): Assent = instance ?: Assent().also { instance = it }

        /**
         * The PermissionFragment in use, or a new one added to [context]'s child fragments.
         */
        internal fun ensureFragment(context: Fragment): PermissionFragment = with(get()) {
            permissionFragment ?: PermissionFragment().also {
                permissionFragment = it
                FragmentTransactions.transactFragment(context, AttachPermissionFragmentAction(it))
            }
        }
    }
}
