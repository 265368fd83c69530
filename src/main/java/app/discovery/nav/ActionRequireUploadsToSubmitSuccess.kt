/*
 * Describes the move from the require-uploads screen to the submit-success screen, passing the
 * non-null modelNum as the bundle string "modelNum", rebuilt on each read of arguments.
 */
package app.discovery.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.prirozo.discovery.R

data class ActionRequireUploadsToSubmitSuccess(
    val modelNum: String
): NavDirections {
    override val actionId = R.id.action_requireUploadsFragment_to_submitMachineSuccessFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("modelNum", this.modelNum)
            return result
        }

    override fun toString(): String = "ActionRequireUploadsFragmentToSubmitMachineSuccessFragment(modelNum=$modelNum)"
}
