/*
 * Text span that draws its characters on a rounded rectangle in the theme colour, with padding on
 * both sides. getSize reports the text width plus both paddings so layout reserves that space.
 * draw paints the background from the top to the bottom of the line, then the text offset by one
 * padding.
 */
package app.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

import androidx.core.content.ContextCompat
import com.prirozo.discovery.R

import kotlin.math.roundToInt

class InboxBadgeSpan(context: Context) : ReplacementSpan() {

    var backgroundColor: Int
    var textColor: Int
    val cornerRadius = 20.dpToPx().toFloat()
    val horizontalPadding = 4.dpToPx().toFloat()

    init {
        backgroundColor = ContextCompat.getColor(context, R.color.theme_color)
        textColor = ContextCompat.getColor(context, R.color.white)
    }

    /**
     * Converts using the system display density. At 480 dpi, 4 dp becomes 12 px.
     */
    fun Int.dpToPx(): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        return (this * (displayMetrics.densityDpi / 160f)).roundToInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val width = paint.measureText(text.subSequence(start, end).toString()) + horizontalPadding * 2
        val rect = RectF(x, top.toFloat(), x + width, bottom.toFloat())
        // The shared paint's colour is changed here and left set to textColor afterwards.
        paint.color = backgroundColor
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        paint.color = textColor
        canvas.drawText(text, start, end, x + horizontalPadding, y.toFloat(), paint)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fontMetricsInt: Paint.FontMetricsInt?
    ): Int {
        // The result is truncated to Int. With 12 px padding and 50.7 px of text, the span reports
        // 74.
        return (horizontalPadding + paint.measureText(text.subSequence(start, end).toString()) + horizontalPadding).toInt()
    }
}
