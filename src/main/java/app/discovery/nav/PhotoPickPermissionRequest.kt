/*
 * Requests image-storage permission according to the platform version and hands the result to the
 * matching handler: MediaPermissionResultHandler for API 33 and above,
 * StoragePermissionResultHandler below that. The item name is passed on so the handler can label
 * the capture.
 */
package app.discovery.nav

import android.os.Build
import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.prirozo.discovery.ui.discovery.edit.PhotoSelectDialog
import com.prirozo.discovery.ui.discovery.edit.RequireUploadsFragment

class PhotoPickPermissionRequest(
    private val fragment: RequireUploadsFragment,
    private val dialog: PhotoSelectDialog,
    private val name: String
    ) : () -> Unit {

    override fun invoke() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            fragment.askForPermissions(
                Permission.READ_MEDIA_IMAGES,
                callback = MediaPermissionResultHandler(fragment, name)
            )
        } else {
            fragment.askForPermissions(
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE,
                callback = StoragePermissionResultHandler(fragment, name)
            )
        }
        // Dismissed straight after the request is made, not once the answer comes back.
        dialog.dismiss()
    }
}
