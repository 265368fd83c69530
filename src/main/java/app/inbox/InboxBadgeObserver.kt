package app.inbox

import android.text.SpannableString
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.prirozo.discovery.R
import com.prirozo.discovery.ui.MainActivity
import app.util.InboxBadgeSpan

class InboxBadgeObserver(
    private val activity: MainActivity,
    private val unreadCount: LiveData<Int>
): Observer<Int> {

    override fun onChanged(count: Int) {
        val menuItem = activity
            .binding
            .navigationView.menu.findItem(R.id.inboxFragment)
        val title = activity.getString(R.string.inbox_page_label)
        when {
            count <= 0 -> {
                menuItem.title = title
                unreadCount.removeObserver(this)
            }
            else -> {
                val countText = if (count <= 99) "$count" else "99+"
                val titleText = "$title   $countText "
                menuItem.title = SpannableString(titleText).apply {
                    setSpan(InboxBadgeSpan(activity), titleText.length - (countText.length + 2 ), titleText.length, 0)
                }
                unreadCount.removeObserver(this)
            }
        }
    }

}
