/*
 * Navigation direction to the require-uploads screen, carrying an optional Draft under the key
 * draft; draft defaults to null.
 */
package app.machine.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prirozo.discovery.R
import com.prirozo.discovery.vo.draft.Draft
import java.io.Serializable

data class RequireUploadsAction(
    val draft: Draft? = null
) : NavDirections {

    override val actionId: Int = R.id.action_machineInfoFragment_to_requireUploadsFragment

    /**
     * Unlike GenerateInstallBuilderAction, a Draft implementing neither Parcelable nor
     * Serializable gives an empty bundle instead of an exception. A null draft is stored as a null
     * entry under the key.
     */
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(Draft::class.java)) {
                    putParcelable("draft", draft as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Draft::class.java)) {
                    putSerializable("draft", draft as Serializable?)
                }
            }
        }

    override fun toString(): String =
        "ActionMachineInfoFragmentToRequireUploadsFragment(draft=$draft)"
}
