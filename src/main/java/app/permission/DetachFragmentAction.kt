/*
 * Supplies a transaction step that detaches and then removes the given permission fragment.
 * RefreshListener uses it when the fragment has a parent fragment. The Context is ignored.
 */
package app.permission

import android.content.Context

import androidx.fragment.app.FragmentTransaction

import com.afollestad.assent.internal.PermissionFragment

internal class DetachFragmentAction(
    private val fragment: PermissionFragment
) : (FragmentTransaction, Context) -> Unit {

    override fun invoke(
        fragmentManager: FragmentTransaction,
        context: Context
    ) {
        fragmentManager.detach(fragment)
        fragmentManager.remove(fragment)
    }
}
