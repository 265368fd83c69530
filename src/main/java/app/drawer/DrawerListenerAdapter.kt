package app.drawer

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

class DrawerListenerAdapter(
    val onOpened: () -> Unit
) : DrawerLayout.d_2 {
    override fun a(drawerView: View) {
    }

    /**
     * Only b forwards to onOpened; every other callback is ignored.
     */
    override fun b(drawerView: View) {
        onOpened()
    }

    override fun c() {
    }

    override fun d(drawerView: View) {
    }
}
