/*
 * Asks for image-storage permission and, once it is granted, opens the camera capture for the
 * given path. On API 33 (TIRAMISU) and above only READ_MEDIA_IMAGES is requested; below that both
 * legacy external-storage permissions are requested. A denial shows the permission-denied dialog.
 * A grant creates a file-provider image URI, stores it with the path on the fragment as
 * takePictureUri, then launches takePictureLauncher with that URI. The photo-select dialog is
 * dismissed in every case.
 */
package app.discovery.nav

import android.os.Build
import com.afollestad.assent.AssentResult
import com.afollestad.assent.GrantResult
import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.prirozo.discovery.R
import com.prirozo.discovery.ui.discovery.edit.PhotoSelectDialog
import com.prirozo.discovery.ui.discovery.edit.RequireUploadsFragment
import com.prirozo.discovery.ui.global.PermissionDeniedDialog
import com.prirozo.discovery.vo.media.TakePictureUri
import app.drawer.FileProviderHelper

class MediaPermissionRequest(
    private val fragment: RequireUploadsFragment,
    private val dialog: PhotoSelectDialog,
    private val path: String
    ) : () -> Unit {

    override fun invoke() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            fragment.askForPermissions(
                Permission.READ_MEDIA_IMAGES,
            ) { result: AssentResult ->
                if (result[Permission.READ_MEDIA_IMAGES] == GrantResult.DENIED) {
                    fragment.activity?.supportFragmentManager?.let {
                        PermissionDeniedDialog.newInstance(fragment.getString(R.string.storage_permission)).show(it, "PermissionDeniedDialog")
                    }
                } else if (result[Permission.READ_MEDIA_IMAGES] == GrantResult.GRANTED) {
                    // The URI is stored on the fragment before the launch, so it is set by the
                    // time the launcher starts.
                    val uri = FileProviderHelper.createImageUri(fragment.requireContext())
                    fragment.takePictureUri = TakePictureUri(path, uri)
                    fragment.takePictureLauncher.launch(uri)
                }
            }
        } else {
            fragment.askForPermissions(
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE
            ) { result: AssentResult ->
                if (result[Permission.READ_EXTERNAL_STORAGE] == GrantResult.PERMANENTLY_DENIED ||
                    result[Permission.WRITE_EXTERNAL_STORAGE] == GrantResult.PERMANENTLY_DENIED
                ) {
                    fragment.activity?.supportFragmentManager?.let {
                        PermissionDeniedDialog.newInstance(fragment.getString(R.string.storage_permission)).show(it, "PermissionDeniedDialog")
                    }
                } else if (result[Permission.READ_EXTERNAL_STORAGE] == GrantResult.GRANTED ||
                    result[Permission.WRITE_EXTERNAL_STORAGE] == GrantResult.GRANTED
                ) {
                    val uri = FileProviderHelper.createImageUri(fragment.requireContext())
                    fragment.takePictureUri = TakePictureUri(path, uri)
                    fragment.takePictureLauncher.launch(uri)
                }
            }
        }
        // This runs right after the request is made, not inside the callback, so the dialog closes
        // before the user answers.
        dialog.dismiss()
    }

}
