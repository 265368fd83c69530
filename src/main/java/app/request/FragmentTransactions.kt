/*
 * Runs a caller-supplied block on a new FragmentTransaction, commits it and immediately executes
 * pending transactions, on either a fragment's child manager or an activity's support manager. The
 * block gets the transaction as receiver and the activity as Context, and checkArgument is a bare
 * precondition helper.
 */
package app.request

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction

object FragmentTransactions {

    @JvmStatic
    fun transactFragment(
        fragment: Fragment,
        transaction: FragmentTransaction.(Context) -> Unit
    ) {
        val fragmentManager = fragment.childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Because the activity is read after beginTransaction, a detached fragment throws before
        // the block runs, and the transaction is never committed.
        val activity = fragment.activity ?: throw IllegalStateException("Fragment's activity is null.")
        transaction(fragmentTransaction, activity)
        fragmentTransaction.commit()
        // Executing right after commit applies the changes synchronously, so the block's fragments
        // are attached by the time the method returns.
        val childManager = fragment.childFragmentManager
        childManager.executePendingTransactions()
    }

    @JvmStatic
    fun transactActivity(
        activity: FragmentActivity,
        transaction: FragmentTransaction.(Context) -> Unit
    ): Boolean {
        val fragmentManager = activity.supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        transaction(fragmentTransaction, activity)
        fragmentTransaction.commit()
        // Returns whether pending transactions were run.
        val result = fragmentManager.executePendingTransactions()
        return result
    }

    @JvmStatic
    fun checkArgument(condition: Boolean) {
        if (!condition) {
            // This is thrown with no message, so callers learn nothing about which condition
            // failed.
            throw IllegalArgumentException()
        }
    }
}
