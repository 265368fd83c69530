/*
 * Handles back on the album screen by wrapping an AlbumPerformer for the fragment in a
 * PerformHandler, building a proxy over the performer's interfaces through ProxyUtils, and calling
 * perform on that proxy cast to Perform.
 */
package app.album.actions

import com.prirozo.discovery.ui.album.AlbumFragment
import com.prirozo.discovery.util.proxy.Perform
import com.prirozo.discovery.util.proxy.PerformHandler

class AlbumBackHandler(private val fragment: AlbumFragment) : (() -> Unit) {
    // Runs the performer through a dynamic proxy of its interfaces
    override fun invoke() {
        (ProxyUtils.newProxy(AlbumPerformer::class.java, AlbumPerformer::class.java.classLoader, PerformHandler(AlbumPerformer(fragment)), "null cannot be cast to non-null type com.prirozo.discovery.util.proxy.Perform") as Perform).perform()
    }
}
