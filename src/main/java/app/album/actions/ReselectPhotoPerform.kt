package app.album.actions

import androidx.navigation.fragment.NavHostFragment
import com.prirozo.discovery.ui.album.PhotoPreviewFragment
import com.prirozo.discovery.util.proxy.Perform

/**
 * Reselect: back to the album the photo was picked from.
 */
class ReselectPhotoPerform(private val fragment: PhotoPreviewFragment) : Perform {
    override fun perform() {
        // Pops only the preview, so the screen directly below it shows again.
        NavHostFragment.findNavController(fragment).popBackStack()
    }
}
