/*
 * Creates a temporary PNG file and exposes it through a FileProvider content uri, maps such a uri
 * back to a File, and registers a back-press handler tied to a fragment. fileOf works as the
 * reverse of createImageUri: it turns the uri's leading root segment back into one of the base
 * directories that createImageUri picks from.
 */
package app.drawer

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File

class FileProviderHelper {
    companion object {
        @JvmStatic
        fun createImageUri(context: Context): Uri {
            // When storage is mounted, this prefers an existing DCIM folder, then a Camera folder,
            // at the external storage root, and otherwise uses the external cache; when storage is
            // unmounted it uses the internal cache.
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
            // createTempFile creates an empty file named from the prefix, a generated string and
            // the suffix, e.g. TTI12345.png; a null dir, which externalCacheDir can return,
            // selects the default temp directory.
            val imageFile = File.createTempFile("TTI", ".png", dir)
            imageFile.createNewFile()
            // This only marks the file for removal if the VM terminates normally.
            imageFile.deleteOnExit()
            return FileProvider.getUriForFile(context, "com.prirozo.discovery.provider", imageFile)
        }

        /**
         * The file behind a uri made by createImageUri: its first path segment names the root in
         * xml/take_picture.xml, the rest is the path under that root.
         */
        @JvmStatic
        fun fileOf(context: Context, uri: Uri?): File? {
            // A null uri yields null, and a missing or unknown first segment also yields null
            // through the elvis after the when.
            val segments = uri?.pathSegments ?: return null
            val root = when (segments.firstOrNull()) {
                "external" -> Environment.getExternalStorageDirectory()
                "external_cache" -> context.externalCacheDir
                "cache" -> context.cacheDir
                else -> null
            } ?: return null
            // For the segments external, DCIM and TTI1.png, this returns DCIM/TTI1.png under the
            // external storage root.
            return File(root, segments.drop(1).joinToString(File.separator))
        }

        @JvmStatic
        fun registerBackHandler(fragment: Fragment, onBack: (() -> Unit)?) {
            val dispatcher = fragment.requireActivity().onBackPressedDispatcher
            // With the fragment as LifecycleOwner, the dispatcher enables the callback only while
            // the fragment is started and removes it when the fragment is destroyed.
            dispatcher.addCallback(fragment, BackPressCallback(fragment, onBack))
        }
    }
}
