/*
 * Builds the navigation action from the add-new-machine screen to the required-uploads screen. It
 * carries an optional draft, null by default, in its bundle, and equality and hashing depend on
 * that draft alone.
 */
package app.discovery.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prirozo.discovery.R
import com.prirozo.discovery.vo.draft.Draft
import java.io.Serializable

class ActionAddNewMachineFragmentToRequireUploadsFragment(val draft: Draft? = null) :
    NavDirections {

    override val actionId = R.id.action_addNewMachineFragment_to_requireUploadsFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // The branch depends on Draft's declared type: Parcelable wins over Serializable, and
            // if Draft is neither, the bundle stays empty. A null draft is stored as a null value.
            if (Parcelable::class.java.isAssignableFrom(Draft::class.java)) {
                this.putParcelable("draft", this@ActionAddNewMachineFragmentToRequireUploadsFragment.draft as? Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Draft::class.java)) {
                this.putSerializable("draft", this@ActionAddNewMachineFragmentToRequireUploadsFragment.draft as? Serializable)
            }
        }

    override fun toString(): String {
        return ("ActionAddNewMachineFragmentToRequireUploadsFragment(draft=${this.draft})")
    }

    override fun hashCode(): Int {
        return this.draft.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionAddNewMachineFragmentToRequireUploadsFragment) return false
        if (this.draft != other.draft) return false
        return true
    }
}
