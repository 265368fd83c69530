/*
 * Navigation action from the draft info screen to the add-new-machine screen, carrying an optional
 * draft. Each read of arguments builds a new Bundle that holds the draft under the "draft" key.
 * Equality and hashCode depend only on the draft.
 */
package drafts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prirozo.discovery.R
import com.prirozo.discovery.vo.draft.Draft
import java.io.Serializable

class ActionDraftInfoToAddNewMachine(val draft: Draft? = null) : NavDirections {
    override val actionId: Int = R.id.action_draftInfoFragment_to_addNewMachineFragment

    override val arguments: Bundle
        get() {
        val result = Bundle()

        when {
            // Parcelable is tested first, so a Draft that implements both is stored as a
            // Parcelable. A null draft is still put under the key.
            Parcelable::class.java.isAssignableFrom(Draft::class.java) -> {
                result.putParcelable("draft", draft as Parcelable?)
            }
            Serializable::class.java.isAssignableFrom(Draft::class.java) -> {
                result.putSerializable("draft", draft as Serializable?)
            }
        }

        return result
    }

    override fun toString(): String {
        return "ActionDraftInfoFragmentToAddNewMachineFragment(draft=$draft)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionDraftInfoToAddNewMachine) return false

        if (draft != other.draft) return false

        return true
    }

    override fun hashCode(): Int {
        return draft?.hashCode() ?: 0
    }
}
