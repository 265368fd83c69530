package login

import androidx.lifecycle.Observer

/**
 * Observer for function types that return a value.
 *
 * @param <T> The type of the function argument.
 * @param function The function to observe.
 */
class FunctionObserver<T: Any>(private val function: (T) -> Any?) : Observer<T> {
    /**
     * The function's return value is discarded; only its side effect matters.
     */
    override fun onChanged(t: T) {
        function.invoke(t)
    }
}
