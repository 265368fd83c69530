/*
 * Requests image access with runWithPermissions, READ_MEDIA_IMAGES on API 33 and above and read
 * plus write external storage below it, passing the title to a callback that navigates to the
 * album.
 */
package app.album.actions

import android.os.Build
import com.afollestad.assent.Permission
import com.afollestad.assent.runWithPermissions
import com.prirozo.discovery.ui.album.PhotoPreviewFragment
import com.prirozo.discovery.ui.discovery.edit.PhotoSelectDialog

class PhotoSelectRunPermissionAction(
    private val fragment: PhotoPreviewFragment,
    private val dialog: PhotoSelectDialog,
    private val title: String
) : (() -> Unit) {
    override fun invoke() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            fragment.runWithPermissions(
                Permission.READ_MEDIA_IMAGES,
                callback = PhotoPreviewPermissionCallback(
                    title,
                    fragment
                )
            )
        } else {
            fragment.runWithPermissions(
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE,
                callback = PhotoPreviewStoragePermissionCallback(
                    title,
                    fragment
                )
            )
        }
        // dismiss is called once the request has been started, whichever branch ran.
        dialog.dismiss()
    }
}
