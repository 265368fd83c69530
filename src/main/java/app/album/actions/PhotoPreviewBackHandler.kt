/*
 * Handles back on the photo preview by wrapping a PhotoPreviewPerformer for the fragment in a
 * PerformHandler, building a proxy over the performer's interfaces through ProxyUtils, and calling
 * perform on that proxy cast to Perform.
 */
package app.album.actions

import com.prirozo.discovery.ui.album.PhotoPreviewFragment
import com.prirozo.discovery.util.proxy.Perform
import com.prirozo.discovery.util.proxy.PerformHandler

class PhotoPreviewBackHandler(private val fragment: PhotoPreviewFragment) : (() -> Unit) {
    // Runs the performer through a dynamic proxy of its interfaces
    override fun invoke() {
        (ProxyUtils.newProxy(PhotoPreviewPerformer::class.java, PhotoPreviewPerformer::class.java.classLoader, PerformHandler(PhotoPreviewPerformer(fragment)), "null cannot be cast to non-null type com.prirozo.discovery.util.proxy.Perform") as Perform).perform()
    }
}
