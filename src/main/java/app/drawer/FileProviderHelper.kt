package app.drawer

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import app.factory.QueueProvider
import java.io.File
import java.util.concurrent.ConcurrentSkipListMap

class FileProviderHelper : QueueProvider {
    companion object {
        @JvmStatic
        fun createImageUri(context: Context): Uri {
            // Prefers DCIM, then Camera under the external storage root, then the external cache;
            // unmounted storage uses the internal cache.
            val dir = if (android.os.Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                val dcimDir = File("${Environment.getExternalStorageDirectory().absolutePath}${File.separator}DCIM")
                val cameraDir = File("${Environment.getExternalStorageDirectory().absolutePath}${File.separator}Camera")
                when {
                    dcimDir.exists() -> dcimDir
                    cameraDir.exists() -> cameraDir
                    else -> context.externalCacheDir
                }
            } else {
                context.cacheDir
            }
            val imageFile = File.createTempFile("TTI", ".png", dir)
            // createTempFile has already created the file, so this returns false.
            imageFile.createNewFile()
            imageFile.deleteOnExit()
            // The authority must match a declared FileProvider, or getPathStrategy throws.
            return FileProvider.getPathStrategy(context, "com.prirozo.discovery.provider").getUriForFile(imageFile)
        }

        @JvmStatic
        fun registerBackHandler(fragment: Fragment, onBack: (() -> Unit)?) {
            val dispatcher = fragment.requireActivity().onBackPressedDispatcher
            // Tied to the fragment's lifecycle, so the callback is removed when the fragment is
            // destroyed.
            dispatcher.addCallback(fragment, BackPressCallback(fragment, onBack))
        }
    }

    override fun newCollection(): Any {
        // A new sorted concurrent map on every call.
        return ConcurrentSkipListMap<Any, Any>()
    }
}
