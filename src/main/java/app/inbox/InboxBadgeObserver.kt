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

    override fun onChanged(t: Int) {
        val actionView = activity
            .binding
            .navigationView.menu.findItem(R.id.inboxFragment)
        val title = activity.getString(R.string.inbox_page_label)
        when {
            t <= 0 -> {
                actionView.title = title
                unreadCount.removeObserver(this)
            }
            else -> {
                val s = if (t <= 99) "$t" else "99+"
                val sRaw = "$title   $s "
                actionView.title = SpannableString(sRaw).apply {
                    setSpan(InboxBadgeSpan(activity), sRaw.length - (s.length + 2 ), sRaw.length, 0)
                }
                unreadCount.removeObserver(this)
            }
        }
    }

}
