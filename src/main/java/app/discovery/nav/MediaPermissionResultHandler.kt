/*
 * Permission callback for the API 33 and above path: READ_MEDIA_IMAGES denied shows the
 * permission-denied dialog, granted creates a file-provider image URI, saves it with the item name
 * as the fragment's takePictureUri, and launches the capture. Any other result does nothing.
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

class MediaPermissionResultHandler(
    private val fragment: RequireUploadsFragment,
    private val name: String
    ) : (AssentResult) -> Unit {

    override fun invoke(result: AssentResult) {
        // Only DENIED is handled as a refusal here; other states such as PERMANENTLY_DENIED fall
        // through both branches.
        if (result[Permission.READ_MEDIA_IMAGES] == GrantResult.DENIED) {
            // No dialog is shown when the fragment is no longer attached to an activity.
            fragment.activity?.supportFragmentManager?.let {
                PermissionDeniedDialog.newInstance(fragment.getString(R.string.storage_permission)).show(it, "PermissionDeniedDialog")
            }
        } else if (result[Permission.READ_MEDIA_IMAGES] == GrantResult.GRANTED) {
            val uri = FileProviderHelper.createImageUri(fragment.requireContext())
            fragment.takePictureUri = TakePictureUri(name, uri)
            fragment.takePictureLauncher.launch(uri)
        }
    }
}
