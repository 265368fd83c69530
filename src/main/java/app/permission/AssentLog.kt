package app.permission

import app.util.DimensionUtils
import timber.log.Timber

/**
 * Assent's debug log of the permission flow (the target is the object the step concerns).
 */
fun DimensionUtils.log(target: Any?, message: String, vararg args: Any?) =
    Timber.tag("Assent").d("%s: %s", target?.javaClass?.simpleName, String.format(message, *args))
