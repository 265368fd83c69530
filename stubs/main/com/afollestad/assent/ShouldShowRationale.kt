// Stand-in for assent (com.afollestad.assent): what DefaultShouldShowRationale answers.
package com.afollestad.assent

internal interface ShouldShowRationale {
    fun check(permission: Permission): Boolean

    fun isPermanentlyDenied(permission: Permission): Boolean
}
