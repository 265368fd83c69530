/*
 * Holds the current window width in pixels, refreshed on demand from WindowManager.
 */
package app.util

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.Display
import android.view.WindowManager

object DisplayInfo {
    /**
     * Stays -1 until updateScreenWidth runs.
     */
    @JvmField
    var screenWidth: Int = -1

    /**
     * Call this method to update screenWidth field
     */
    @JvmStatic
    fun updateScreenWidth(context: Context) {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // API 30 and later read the current window bounds; older releases read the default display
        // size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = wm.currentWindowMetrics.bounds
            screenWidth = bounds.width()
        } else {
            val display: Display = wm.defaultDisplay
            val point = Point()
            display.getSize(point)
            screenWidth = point.x
        }
    }
}
