/*
 * Describes one permission request with its request code and waiting callbacks. Equality and
 * hashing use only the permission set, so two requests for the same set compare equal.
 */
package app.permission

import com.afollestad.assent.AssentResult
import com.afollestad.assent.Permission

internal data class PendingRequest(
    val permissions: Set<Permission>,
    var requestCode: Int,
    val callbacks: MutableList<(AssentResult) -> Unit>
) {
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is PendingRequest) {
            return false
        }
        return permissions == other.permissions
    }

    override fun hashCode(): Int {
        return permissions.hashCode()
    }
}
