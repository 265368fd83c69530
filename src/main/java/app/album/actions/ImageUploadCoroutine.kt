package app.album.actions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import com.prirozo.discovery.exception.ResourceNotExistsException
import com.prirozo.discovery.vo.status.StatusData
import app.util.AppLogger
import api.DiscoveryApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.max
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Emits exactly one StatusData: the uploaded URL on HTTP-style code 200, otherwise an error
 * carrying the response message.
 */
suspend fun FlowCollector<StatusData<String>>.uploadImage(filePath: String, compressedFilePath: String, viewModel: DraftViewModel) {

    // rotation angle from the EXIF orientation tag
    val degree = try {
        val exif = ExifInterface(filePath)
        val orientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_NORMAL -> 0
            else -> 0
        }
    } catch (e: IOException) {
        e.printStackTrace()
        0
    }

//压缩处理
    val decodeOptions = BitmapFactory.Options().apply {
        // Bounds-only pass: fills outWidth/outHeight without allocating pixels, so the sample size
        // can be chosen before the real decode.
        inJustDecodeBounds = true
        inPreferredConfig = Bitmap.Config.RGB_565
    }
    BitmapFactory.decodeFile(filePath, decodeOptions)
    val desWidth = 1080
    val desHeight = 1920
    // Scale factors against a 1080x1920 target; e.g. a 4320x3240 photo gives wr 4.0, hr 1.6875, so
    // inSampleSize 4.
    val wr = 1f * decodeOptions.outWidth / desWidth
    val hr = 1f * decodeOptions.outHeight / desHeight
//    BitmapFactory.Options.inSampleSize：
//    if inSampleSize ≤ 1, the decoder will treat it as 1.
//    if inSampleSize ≥ 2, the decoder will use the nearest power of 2 as the value.
    decodeOptions.inSampleSize = max(wr, hr).toInt()
    // Must be reset, or the second decode would again return no bitmap.
    decodeOptions.inJustDecodeBounds = false


    var bitmap: Bitmap? = null
    try {
        // A decode failure is only logged; bitmap stays null and every later step on it is
        // skipped.
        FileInputStream(filePath).use { `in` ->
            bitmap = BitmapFactory.decodeStream(`in`, null, decodeOptions)
        }
    } catch (e: Exception) {
        AppLogger.logErrorWithTag("Unable to decode stream: $e", BitmapFactory::class.java.simpleName)
    }

    //旋转
    val rotatedBitmap = bitmap?.let {
        Matrix().run {
            postRotate(degree.toFloat())
            // Rotating by the EXIF angle bakes orientation into the pixels, since the JPEG written
            // later by compress() carries no EXIF tag.
            Bitmap.createBitmap(it, 0, 0, it.width, it.height, this, true)
        }
    }

    //质量压缩
    val baos = ByteArrayOutputStream()
    var quality = 90
    rotatedBitmap?.compress(Bitmap.CompressFormat.JPEG, quality, baos) //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中

    // Lowers JPEG quality 10 points per pass until the output is at most 300 KB; integer division
    // means up to 300 KB plus 1023 bytes still passes.
    while (baos.toByteArray().size / 1024 > 300) {
        baos.reset()
        quality -= 10 //每次都减少10
        // Stops once quality would go below 0; the last buffer written at quality 0 is kept even
        // if still over the limit.
        if (quality < 0) break
        rotatedBitmap?.compress(Bitmap.CompressFormat.JPEG, quality, baos)
    }

    val myPic = File(compressedFilePath)
    var fos: FileOutputStream? = null
    try {
        fos = FileOutputStream(myPic)
        fos.write(baos.toByteArray())
        fos.flush()
        fos.close()
    } catch (e: Exception) {
        e.printStackTrace()
        // A part-written file is not uploaded.
        myPic.delete()
    } finally {
        try {
            baos.close()
            fos?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val file = File(compressedFilePath)
    // If the write failed before the file was created, an error is emitted and the coroutine
    // returns, uploading nothing (cancelling it here would drop that error in the flow's buffer).
    // An empty file (the photo could not be decoded) is refused the same way.
    if (!file.exists() || file.length() == 0L) {
        emit(StatusData<String>().error(ResourceNotExistsException()))
        return
    }
    val body: RequestBody = file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
    val part: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, body)

    val result = withContext(Dispatchers.IO) {
        DiscoveryApi.instance.uploadResource("image", part)
    }
    // Only the API-level code is checked; a 200 with null data emits success with a null URL.
    if (result.code == 200) {
        val resourceUrl = result.data
        emit(StatusData<String>().success(resourceUrl?.url))
    } else {
        emit(StatusData<String>().error(result.message))
    }
}
