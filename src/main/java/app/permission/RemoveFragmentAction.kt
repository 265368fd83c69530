/*
 * Supplies a transaction step that detaches, then removes, the given permission fragment.
 * RefreshListener applies it when the fragment is hosted by an activity. The Context is unused.
 */
package app.permission

import android.content.Context

import androidx.fragment.app.FragmentTransaction

import com.afollestad.assent.internal.PermissionFragment

internal class RemoveFragmentAction(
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
