package app.drawer

import androidx.fragment.app.Fragment
import app.dispatch.BackHandler

class BackPressCallback(
    val fragment: Fragment, val onBack: (() -> Unit)?
) : BackHandler(true) {
    val finishOnBack = false

    /**
     * finishOnBack is always false, so only onBack runs; a null onBack does nothing.
     */
    override fun handleBack() {
        if (finishOnBack) {
            fragment.requireActivity().finish()
        } else {
            onBack?.invoke()
        }
    }
}
