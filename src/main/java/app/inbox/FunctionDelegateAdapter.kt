package app.inbox

import kotlin.jvm.internal.FunctionAdapter
import androidx.navigation.ui.AppBarConfiguration

/**
 * Wraps a function as an [AppBarConfiguration.OnNavigateUpListener]; equality follows the wrapped function.
 */
class FunctionDelegateAdapter(
    private val delegate: () -> Boolean
): AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {

    override fun onNavigateUp(): Boolean = delegate()


    override fun equals(other: Any?): Boolean {
        return other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter && delegate == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return delegate
    }

}
