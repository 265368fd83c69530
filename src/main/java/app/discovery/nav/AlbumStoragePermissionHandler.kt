/*
 * Handles the result of a read/write storage permission request from the uploads screen. A
 * permanent denial shows a permission-denied dialog, and a grant navigates to the album screen for
 * `name`.
 */
package app.discovery.nav

import com.afollestad.assent.AssentResult
import com.afollestad.assent.GrantResult
import com.afollestad.assent.Permission
import com.prirozo.discovery.R
import com.prirozo.discovery.ui.discovery.edit.RequireUploadsFragment
import com.prirozo.discovery.ui.global.PermissionDeniedDialog

class AlbumStoragePermissionHandler(val fragment: RequireUploadsFragment, val name: String) : (AssentResult) -> Unit {
    override fun invoke(result: AssentResult) {
        val readResult = result[Permission.READ_EXTERNAL_STORAGE]
        when {
            // Permanent denial is checked first, so it wins over a grant. For example, READ
            // GRANTED with WRITE PERMANENTLY_DENIED shows the dialog and does not navigate.
            readResult == GrantResult.PERMANENTLY_DENIED || result[Permission.WRITE_EXTERNAL_STORAGE] == GrantResult.PERMANENTLY_DENIED -> fragment.activity?.let {
                PermissionDeniedDialog.newInstance(fragment.getString(R.string.storage_permission))
                    .show(it.supportFragmentManager, "PermissionDeniedDialog")
            }
            // One granted permission is enough to navigate. A plain DENIED on both matches no
            // branch and does nothing.
            readResult == GrantResult.GRANTED || result[Permission.WRITE_EXTERNAL_STORAGE] == GrantResult.GRANTED -> {
                fragment.navigate(ActionRequireUploadsToAlbum(name, null, null))
            }
        }
    }
}
