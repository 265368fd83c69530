package login

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Swallows every touch, so nothing under the loading overlay can be pressed.
 */
object TouchBlocker : View.OnTouchListener {
    /**
     * Returning true consumes the event, so no click ever fires.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = true
}
