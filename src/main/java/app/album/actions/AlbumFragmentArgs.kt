/*
 * Holds the album screen's navigation arguments and rebuilds them from a Bundle: title must be
 * present as a key, while from and modelNum become null when their keys are absent.
 */
package app.album.actions

import android.os.Bundle
import androidx.navigation.NavArgs

data class AlbumFragmentArgs(
  val title: String?,
  val from: String?,
  val modelNum: String?
) : NavArgs {

  companion object {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun fromBundle(bundle: Bundle): AlbumFragmentArgs {
      // The bundle's class loader is set before any value is read from it.
      bundle.classLoader = AlbumFragmentArgs::class.java.classLoader
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        // Only a missing title key throws; a title key stored with a null value passes and yields
        // a null title.
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __from : String?
      if (bundle.containsKey("from")) {
        __from = bundle.getString("from")
      } else {
        __from = null
      }
      val __modelNum : String?
      if (bundle.containsKey("modelNum")) {
        __modelNum = bundle.getString("modelNum")
      } else {
        __modelNum = null
      }
      return AlbumFragmentArgs(__title, __from, __modelNum)
    }
  }
}
