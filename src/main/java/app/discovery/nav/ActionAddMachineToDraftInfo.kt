/*
 * Describes the navigation action from the add-machine screen to the draft info screen, carrying
 * one Draft. The navigation component reads actionId to choose the route, and reads arguments to
 * fill the destination's bundle, which is rebuilt under the key "draft" on every read.
 */
package app.discovery.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prirozo.discovery.R
import com.prirozo.discovery.vo.draft.Draft
import java.io.Serializable

data class ActionAddMachineToDraftInfo(
    val draft: Draft
): NavDirections {
    override val actionId = R.id.action_addNewMachineFragment_to_draftInfoFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Draft's type is checked at run time on each read of arguments, so if it were neither
            // Parcelable nor Serializable, building the bundle would throw
            // UnsupportedOperationException instead of navigating.
            if (Parcelable::class.java.isAssignableFrom(Draft::class.java)) {
                result.putParcelable("draft", this.draft as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Draft::class.java)) {
                result.putSerializable("draft", this.draft as Serializable)
            } else {
                throw UnsupportedOperationException(Draft::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String = "ActionAddNewMachineFragmentToDraftInfoFragment(draft=$draft)"
}
