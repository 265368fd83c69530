package app.album.actions

import androidx.navigation.fragment.NavHostFragment
import com.prirozo.discovery.R
import com.prirozo.discovery.ui.album.AlbumFragment
import com.prirozo.discovery.util.proxy.Perform

/**
 * Pops back to the required uploads the photo is for, keeping it and saving state.
 */
class AlbumPerformer(private val fragment: AlbumFragment) : Perform {
    override fun perform() {
        val navController = NavHostFragment.findNavController(fragment)
        // Throws NullPointerException when that destination is absent from the graph.
        val destination = navController.findDestination(R.id.requireUploadsFragment)!!
        navController.popBackStack(destination.id, false, true)
    }
}
