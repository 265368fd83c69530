package app.inbox

import android.view.MenuItem
import com.prirozo.discovery.App

object LogoutMenuClickListener : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        App.getInstance().logout()
        return true
    }

}
