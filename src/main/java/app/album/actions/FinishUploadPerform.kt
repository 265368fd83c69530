package app.album.actions

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import com.prirozo.discovery.R
import com.prirozo.discovery.ui.album.PhotoPreviewFragment
import com.prirozo.discovery.util.proxy.Perform
import kotlinx.coroutines.launch

/**
 * Finish: uploads the slot's photo and goes back to the required uploads, where the slot shows
 * the upload's status.
 */
class FinishUploadPerform(private val fragment: PhotoPreviewFragment) : Perform {
    override fun perform() {
        fragment.uploadPhoto()
        // With inclusive set to false, the required-uploads screen stays and only the entries
        // above it are popped.
        NavHostFragment.findNavController(fragment).popBackStack(R.id.requireUploadsFragment, false)
    }
}

/** Uploads the previewed photo for its slot. */
internal fun PhotoPreviewFragment.uploadPhoto() {
    // The upload cancels the scope it is given when it ends, so it gets a job of its own.
    viewModel.viewModelScope.launch {
        // A missing title uploads under an empty key, and a null image path is passed through as
        // null.
        ResourceUploader(args.title ?: "", args.image?.path, viewModel).upload(this)
    }
}
