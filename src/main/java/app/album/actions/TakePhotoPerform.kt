package app.album.actions

import app.drawer.FileProviderHelper
import com.prirozo.discovery.ui.album.PhotoPreviewFragment
import com.prirozo.discovery.util.proxy.Perform

/**
 * Retake: the camera writes a new photo for the same slot; LoadCallback(kind 0) shows it.
 */
class TakePhotoPerform(private val fragment: PhotoPreviewFragment) : Perform {
    override fun perform() {
        FileProviderHelper.createImageUri(fragment.requireContext()).let {
            // Stored before the launch, because the result callback reads photoUri to load or
            // delete the file.
            fragment.photoUri = it
            fragment.takePictureLauncher.launch(it)
        }
    }
}
