/*
 * Handles the read and write external storage result: permanent denial shows
 * PermissionDeniedDialog with the storage permission text, and a grant creates an image Uri,
 * stores it with the title as takePictureUri and launches nextPictureLauncher.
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

class LegacyStoragePermissionCallback(
    private val fragment: PhotoPreviewFragment,
    private val title: String
) : (AssentResult) -> Unit {
    override fun invoke(result: AssentResult) {
        // Permanent denial of either permission is checked first, so read permanently denied with
        // write granted still shows the dialog; plain DENIED on both falls through both branches
        // and does nothing.
        when {
            (result[Permission.READ_EXTERNAL_STORAGE] == GrantResult.PERMANENTLY_DENIED || result[Permission.WRITE_EXTERNAL_STORAGE] == GrantResult.PERMANENTLY_DENIED) -> {
                fragment.activity?.also {
                    PermissionDeniedDialog.newInstance(fragment.getString(R.string.storage_permission)).show(it.supportFragmentManager, PermissionDeniedDialog::class.java.simpleName)
                }
            }
            // A grant of either permission alone is enough to proceed to the camera.
            result[Permission.READ_EXTERNAL_STORAGE] == GrantResult.GRANTED || result[Permission.WRITE_EXTERNAL_STORAGE] == GrantResult.GRANTED -> {
                FileProviderHelper.createImageUri(fragment.requireContext()).let {
                    // The Uri and title are stored on the fragment before launch is called.
                    fragment.takePictureUri = TakePictureUri(title, it)
                    fragment.nextPictureLauncher.launch(it)
                }
            }
        }
    }
}
