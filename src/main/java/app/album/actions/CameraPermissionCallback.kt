/*
 * Handles the READ_MEDIA_IMAGES result: on denial it shows PermissionDeniedDialog with the storage
 * permission text, and on a grant it creates an image Uri, stores it with the title on the
 * fragment, then launches nextPictureLauncher with it.
 */
package app.album.actions

import com.afollestad.assent.AssentResult
import com.afollestad.assent.GrantResult
import com.afollestad.assent.Permission
import com.prirozo.discovery.R
import com.prirozo.discovery.ui.album.PhotoPreviewFragment
import com.prirozo.discovery.ui.global.PermissionDeniedDialog
import com.prirozo.discovery.vo.media.TakePictureUri
import app.drawer.FileProviderHelper

class CameraPermissionCallback(
    private val fragment: PhotoPreviewFragment,
    private val title: String
) : (AssentResult) -> Unit {
    override fun invoke(result: AssentResult) {
        when {
            // Only DENIED shows the dialog; any other result, such as PERMANENTLY_DENIED, matches
            // neither branch and does nothing.
            result[Permission.READ_MEDIA_IMAGES] == GrantResult.DENIED -> {
                // No dialog is shown when the fragment is not attached to an activity.
                fragment.activity?.also {
                    PermissionDeniedDialog.newInstance(fragment.getString(R.string.storage_permission)).show(it.supportFragmentManager, PermissionDeniedDialog::class.java.simpleName)
                }
            }
            result[Permission.READ_MEDIA_IMAGES] == GrantResult.GRANTED -> {
                FileProviderHelper.createImageUri(fragment.requireContext()).let {
                    // takePictureUri is assigned before launch, so it already holds the Uri and
                    // title when the launcher starts.
                    fragment.takePictureUri = TakePictureUri(title, it)
                    fragment.nextPictureLauncher.launch(it)
                }
            }
        }
    }
}
