package util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Coroutines launched in a finished scope are cancelled at once.
 */
object ViewModelUtils {
    /**
     * Ends the work of a scope that has done its job: cancels it.
     */
    fun finishScope(scope: CoroutineScope) = scope.cancel()
}
