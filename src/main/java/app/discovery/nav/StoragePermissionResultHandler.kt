/*
 * Permission callback for the path below API 33. If either storage permission is permanently
 * denied, it shows the permission-denied dialog. Otherwise, if either one is granted, it creates a
 * file-provider image URI, stores it with the item name as the fragment's takePictureUri and
 * launches the capture.
 */
package app.discovery.nav

import com.afollestad.assent.AssentResult
import com.afollestad.assent.GrantResult
import com.afollestad.assent.Permission
import com.prirozo.discovery.R
import com.prirozo.discovery.ui.discovery.edit.RequireUploadsFragment
import com.prirozo.discovery.ui.global.PermissionDeniedDialog
import com.prirozo.discovery.vo.media.TakePictureUri
import app.drawer.FileProviderHelper

class StoragePermissionResultHandler(
    private val fragment: RequireUploadsFragment,
    private val name: String
    ) : (AssentResult) -> Unit {

    override fun invoke(result: AssentResult) {
        // Permanent denial is checked first, so READ granted with WRITE permanently denied still
        // shows the dialog.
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
            fragment.takePictureUri = TakePictureUri(name, uri)
            fragment.takePictureLauncher.launch(uri)
        }
    }
}
