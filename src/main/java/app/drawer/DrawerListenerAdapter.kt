/*
 * Adapts DrawerLayout.DrawerListener to a single onOpened lambda, leaving the closed, slide and
 * state-change events as empty no-ops.
 */
package app.drawer

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

class DrawerListenerAdapter(
    val onOpened: () -> Unit
) : DrawerLayout.DrawerListener {
    override fun onDrawerClosed(drawerView: View) {
    }

    /**
     * Only onDrawerOpened forwards to onOpened; every other callback is ignored.
     */
    override fun onDrawerOpened(drawerView: View) {
        onOpened()
    }

    /**
     * newState is never inspected, so dragging or settling transitions trigger no call.
     */
    override fun onDrawerStateChanged(newState: Int) {
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }
}
