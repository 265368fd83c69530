/*
 * A back-press callback, enabled from construction, that consumes each back press while registered
 * and runs onBack in place of the default back behavior.
 */
package app.drawer

import androidx.fragment.app.Fragment
import androidx.activity.OnBackPressedCallback

class BackPressCallback(
    val fragment: Fragment, val onBack: (() -> Unit)?
) : OnBackPressedCallback(true) {
    val finishOnBack = false

    override fun handleOnBackPressed() {
        if (finishOnBack) {
            fragment.requireActivity().finish()
        } else {
            // A null onBack means the press is still consumed but nothing happens.
            onBack?.invoke()
        }
    }
}
