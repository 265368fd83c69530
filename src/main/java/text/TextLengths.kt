package text

import kotlin.jvm.internal.Intrinsics

// Checks the receiver and the function against the given parameter names, then returns the length.
fun CharSequence?.lengthOf(sequenceName: String, function: Function1<String?, *>?, functionName: String): Int {
    // Throws when the receiver is null, so the later non-null assertion never fails here; the
    // exception names sequenceName.
    Intrinsics.checkNotNullParameter(this, sequenceName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return this!!.length
}
