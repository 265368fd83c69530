/*
 * Lists the device's external MediaStore images on the IO dispatcher and turns each row into an
 * Image holding its id, path and date added. Rows whose path is null, lacks a JPEG or PNG
 * extension, or names a file that no longer exists are skipped. The cursor is closed on every
 * path, and any failure returns only the rows gathered before it. ImageScanner exposes the scan as
 * a suspend function of a coroutine scope.
 */
package api

import android.database.Cursor
import android.provider.MediaStore
import com.prirozo.discovery.App
import com.prirozo.discovery.vo.media.Image
import com.prirozo.discovery.vo.media.Media
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class ImageFilter {
    // True for null paths and paths without a JPEG or PNG extension
    private fun isNonImage(path: String?) = !when (path) {
        null -> false
        else -> path.endsWith(".jpeg") || path.endsWith(".JPEG") || path.endsWith(".jpg") || path.endsWith(
            ".JPG"
        ) ||
                path.endsWith(".png") || path.endsWith(".PNG")
    }

    suspend fun scan(): ArrayList<Media> = withContext(Dispatchers.IO) {
        val filters =
            arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.MIME_TYPE
            )

        val mediaList = ArrayList<Media>()
        var cursor: Cursor? = null
        try {
            cursor = MediaStore.Images.Media.query(
                App.instance.contentResolver,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                filters
            )

            while (cursor!!.moveToNext()) {
                val id = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID))
                val path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                val timestamp = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED))
                // The extension check runs before any object is built or the file system is
                // touched.
                if (isNonImage(path)) continue
                val media: Media = Image()
                media.id = id
                media.path = path
                media.date = timestamp
                // Skip files that no longer exist or have no parent directory
                val dir = path?.let {
                    File(it).takeIf { f -> f.exists() }?.parent
                } ?: continue
                mediaList.add(media)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        mediaList
    }

    companion object {
        /**
         * Built once on first access under a lock, then shared.
         */
        internal val lazyInstance: Lazy<ImageFilter> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ImageFilter() }
    }
}

/**
 * The album's scan as a block to run in a coroutine.
 */
class ImageScanner(private val filter: ImageFilter) : suspend (CoroutineScope) -> ArrayList<Media> {
    /**
     * The scope is ignored; scan switches to the IO dispatcher itself.
     */
    override suspend fun invoke(scope: CoroutineScope) = filter.scan()
}
