package app.inbox

import kotlin.jvm.internal.FunctionAdapter
import appbar.AppBarSetup

/**
 * Wraps a function as an [AppBarSetup.Listener]; equality follows the wrapped function.
 */
class FunctionDelegateAdapter(
    private val delegate: () -> Boolean
): AppBarSetup.Listener, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return other is AppBarSetup.Listener && other is FunctionAdapter && delegate == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return delegate
    }

}
