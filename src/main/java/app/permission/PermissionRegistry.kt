package app.permission

import app.util.DimensionUtils
import com.afollestad.assent.Assent
import timber.log.Timber

/**
 * The registry of the running and queued permission requests: assent's own.
 */
typealias PermissionRegistry = Assent

/**
 * Assent's debug log of the permission flow (the target is the object the step concerns).
 */
fun DimensionUtils.log(target: Any?, message: String, vararg args: Any?) =
    Timber.tag("Assent").d("%s: %s", target?.javaClass?.simpleName, String.format(message, *args))
