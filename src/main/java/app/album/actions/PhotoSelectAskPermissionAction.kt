package app.album.actions

import android.os.Build
import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.prirozo.discovery.ui.album.PhotoPreviewFragment
import com.prirozo.discovery.ui.discovery.edit.PhotoSelectDialog

class PhotoSelectAskPermissionAction(
    private val fragment: PhotoPreviewFragment,
    private val dialog: PhotoSelectDialog,
    private val title: String
) : (() -> Unit) {
    /**
     * API 33 and above route the result to CameraPermissionCallback; older versions use the legacy
     * storage callback. Both receive the title.
     */
    override fun invoke() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            fragment.askForPermissions(Permission.READ_MEDIA_IMAGES, callback = CameraPermissionCallback(fragment, title))
        } else {
            fragment.askForPermissions(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE, callback = LegacyStoragePermissionCallback(fragment, title))
        }
        dialog.dismiss()
    }
}
