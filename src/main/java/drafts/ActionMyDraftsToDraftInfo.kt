/*
 * Navigation action from the drafts list to the draft info screen, carrying a required draft under
 * the "draft" key. Each read of arguments builds a new Bundle, stored by whichever of Parcelable
 * or Serializable the Draft class implements. DraftInfoFragmentArgs.fromBundle reads it back on
 * the other side.
 */
package drafts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prirozo.discovery.R
import com.prirozo.discovery.vo.draft.Draft
import java.io.Serializable

class ActionMyDraftsToDraftInfo(val draft: Draft) : NavDirections {
    override val actionId: Int = R.id.action_myDraftsFragment_to_draftInfoFragment

    override val arguments: Bundle
        get() {
        val result = Bundle()

        when {
            Parcelable::class.java.isAssignableFrom(Draft::class.java) -> {
                result.putParcelable("draft", draft as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(Draft::class.java) -> {
                result.putSerializable("draft", draft as Serializable)
            }
            else -> throw UnsupportedOperationException(
                Draft::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }

        return result
    }

    override fun toString(): String {
        return "ActionMyDraftsFragmentToDraftInfoFragment(draft=$draft)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionMyDraftsToDraftInfo) return false

        if (draft != other.draft) return false

        return true
    }

    override fun hashCode(): Int {
        return draft.hashCode()
    }
}
