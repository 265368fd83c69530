package iteration

import kotlin.jvm.internal.Intrinsics

/**
 * Checks the iterable and the function for null under the given parameter names,
 * then returns the iterable's iterator.
 */
object IteratorSource {
    @JvmStatic
    fun checkedIterator(
        iterable: Iterable<*>?,
        iterableName: String,
        function: Function1<*, *>?,
        functionName: String
    ): Iterator<*> {
        // Null checks run in this order, so a null iterable is reported before a null function,
        // each under its given name.
        Intrinsics.checkNotNullParameter(iterable, iterableName)
        Intrinsics.checkNotNullParameter(function, functionName)
        // Safe to force here because the null check above has already thrown on null.
        return iterable!!.iterator()
    }
}
