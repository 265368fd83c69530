/*
 * Handles the result of a media-images permission request from the uploads screen. A denial shows
 * a permission-denied dialog, and a grant navigates to the album screen for `name` with the other
 * two arguments null.
 */
package app.discovery.nav

import com.afollestad.assent.AssentResult
import com.afollestad.assent.GrantResult
import com.afollestad.assent.Permission
import com.prirozo.discovery.R
import com.prirozo.discovery.ui.discovery.edit.RequireUploadsFragment
import com.prirozo.discovery.ui.global.PermissionDeniedDialog

class AlbumMediaPermissionHandler(val fragment: RequireUploadsFragment, val name: String) : (AssentResult) -> Unit {
    override fun invoke(result: AssentResult) {
        when {
            // The dialog is shown only while the fragment is attached, so a null activity skips
            // it. A result that is neither DENIED nor GRANTED, such as PERMANENTLY_DENIED, matches
            // no branch and does nothing.
            result[Permission.READ_MEDIA_IMAGES] == GrantResult.DENIED -> fragment.activity?.let {
                PermissionDeniedDialog.newInstance(fragment.getString(R.string.storage_permission))
                    .show(it.supportFragmentManager, "PermissionDeniedDialog")
            }
            result[Permission.READ_MEDIA_IMAGES] == GrantResult.GRANTED -> {
                fragment.navigate(ActionRequireUploadsToAlbum(name, null, null))
            }
        }
    }
}
