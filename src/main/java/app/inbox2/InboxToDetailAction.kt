/*
 * Carries one message id as the navigation action from the inbox list to its detail screen. The id
 * goes into the argument bundle under the key "id", and two actions are equal exactly when their
 * ids match.
 */
package app.inbox2

import android.os.Bundle
import com.prirozo.discovery.R
import androidx.navigation.NavDirections

class InboxToDetailAction(private val messageId: Long) : NavDirections {
    override val actionId: Int
        get() {
            return R.id.action_inboxFragment_to_inboxDetailFragment
        }

    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on each read.
            val result = Bundle()
            result.putLong("id", messageId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as InboxToDetailAction

        return messageId == other.messageId
    }

    override fun hashCode(): Int {
        return messageId.hashCode()
    }

    override fun toString(): String {
        return "ActionInboxFragmentToInboxDetailFragment(id=$messageId)"
    }
}
