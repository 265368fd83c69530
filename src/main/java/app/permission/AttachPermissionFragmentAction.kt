/*
 * Supplies a fragment transaction step that adds the given permission fragment under a fixed tag
 * with no container view. The Context argument is not used.
 */
package app.permission

import android.content.Context

import androidx.fragment.app.FragmentTransaction

import com.afollestad.assent.internal.PermissionFragment

internal class AttachPermissionFragmentAction(
    private val fragment: PermissionFragment
) : (FragmentTransaction, Context) -> Unit {

    override fun invoke(
        fragmentManager: FragmentTransaction,
        context: Context
    ) {
        fragmentManager.add(
            fragment,
            "[assent_permission_fragment/activity]"
        )
    }
}
