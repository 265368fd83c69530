package app.util

import android.content.Context
import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * For example, 10 dp at density 2.625 is 26.25, rounded to 26 px. A result of 0.6 px rounds to 1.
 */
object DimensionUtils {
    /**
     * dp in pixels at the context's density (the system's when there is no context).
     */
    @JvmStatic
    fun dp2px(dp: Float, context: Context?): Int =
        (dp * (context?.resources ?: Resources.getSystem()).displayMetrics.density).roundToInt()
}
