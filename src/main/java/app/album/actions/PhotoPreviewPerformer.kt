/*
 * Chooses what back does on the photo preview from the fragment's previewState: plain preview pops
 * to requireUploadsFragment, selected or comment states return to the preview state, and any other
 * state does nothing.
 */
package app.album.actions

import androidx.navigation.fragment.NavHostFragment
import com.prirozo.discovery.R
import com.prirozo.discovery.ui.album.PhotoPreviewFragment
import com.prirozo.discovery.util.proxy.Perform

class PhotoPreviewPerformer(private val fragment: PhotoPreviewFragment) : Perform {
    override fun perform() {
        when (fragment.previewState) {
            PreviewState.PREVIEW_PHOTO -> {
                val navController = NavHostFragment.findNavController(fragment)
                val destination = navController.findDestination(R.id.requireUploadsFragment)!!
                // Pops down to requireUploadsFragment without removing it and saves the state of
                // the popped entries; the !! throws if the graph lacks that destination.
                navController.popBackStack(destination.id, false, true)
            }
            PreviewState.SELECTED_PHOTO, PreviewState.COMMENT_PHOTO -> fragment.showPreviewState()
            else -> {}
        }
    }
}
