// Stand-in for assent (com.afollestad.assent): the result of a permission request, handed to the callbacks.
package com.afollestad.assent

/**
 * Each asked permission with its outcome. Built from the Activity Result API's map (permission name ->
 * granted); a refused permission whose rationale can no longer be shown counts as permanently denied.
 */
class AssentResult(val resultsMap: Map<Permission, GrantResult>) {

    internal constructor(
        permissionResults: Map<String, Boolean>,
        shouldShowRationale: ShouldShowRationale
    ) : this(permissionResults.entries.associate { (name, granted) ->
        val permission = Permission.parse(name)
        permission to when {
            granted -> GrantResult.GRANTED
            shouldShowRationale.isPermanentlyDenied(permission) -> GrantResult.PERMANENTLY_DENIED
            else -> GrantResult.DENIED
        }
    })

    operator fun get(permission: Permission): GrantResult =
        resultsMap[permission] ?: error("Permission $permission not in result map.")

    fun isAllGranted(vararg permissions: Permission): Boolean =
        permissions.all { resultsMap[it] == GrantResult.GRANTED }

    override fun toString(): String = resultsMap.entries.joinToString { "${it.key} -> ${it.value}" }
}
