package com.prirozo.discovery

import android.os.Looper
import android.text.Spanned
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.util.InboxBadgeSpan
import com.prirozo.discovery.ui.MainActivity
import com.prirozo.discovery.ui.discovery.MachineInfoFragment
import com.prirozo.discovery.ui.news.InboxDetailFragment
import com.prirozo.discovery.ui.news.InboxFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.InboxArea
import java.time.Duration

/**
 * I1 inbox, I2 message detail, I3 unread badge.
 */
@RunWith(RobolectricTestRunner::class)
class InboxTest {

    @Test
    fun inboxShowsNewestPageFirstAndLoadsTheNextPageAtTheEnd() {
        val inbox = signIn().openInbox()
        val newestFirst = mine().sortedByDescending { it.createdAt }.map { it.modelNumber }
        // Only part of the first page fits on screen, so nothing asks for more yet: 20 rows and the load-more footer.
        val firstScreen = inbox.rows()
        assertEquals(newestFirst.take(firstScreen.size), firstScreen.map { it.model })
        val rv = inbox.list()
        assertEquals(21, rv.adapter!!.itemCount)

        // Scrolling to the end loads page 2, the two oldest, and the list ends there.
        idleUntil {
            // Each page load appends rows and moves the end of the list, so the scroll is repeated
            // on every pass until the oldest message is the last row.
            rv.scrollToPosition(rv.adapter!!.itemCount - 1)
            inbox.rows().lastOrNull()?.model == newestFirst.last()
        }
        // 10 000 px is tall enough to lay out every loaded row at once, here both pages.
        val all = inbox.rows(height = 10_000).map { it.model }
        assertEquals(newestFirst, all)
    }

    @Test
    fun searchAndSortOrderWhichARelaunchKeeps() {
        val main = signIn()
        val inbox = main.openInbox()
        assertEquals(main.getString(R.string.sort_new_to_old), inbox.sortLabel())

        // The keyword is trimmed and matches model numbers and titles.
        inbox.requireView().requireViewById<EditText>(R.id.et_search).setText("  cs-5 ")
        inbox.requireView().requireViewById<View>(R.id.v_search_button).performClick()
        idleUntil { inbox.rows().map { it.model } == listOf("CS-55", "CS-54", "CS-53", "CS-52", "CS-51", "CS-50") }

        inbox.requireView().requireViewById<View>(R.id.tv_sort).performClick()
        idleUntil { inbox.rows().map { it.model } == listOf("CS-50", "CS-51", "CS-52", "CS-53", "CS-54", "CS-55") }
        assertEquals(main.getString(R.string.sort_old_to_New), inbox.sortLabel())

        // A relaunch keeps the order and starts without the keyword.
        main.finish()
        val context = RuntimeEnvironment.getApplication()
        val again = (launch(context.packageManager.getLaunchIntentForPackage(context.packageName)!!).followStartedActivity() as MainActivity).openInbox()
        assertEquals(main.getString(R.string.sort_old_to_New), again.sortLabel())
        val oldest = again.rows()
        assertEquals(mine().sortedBy { it.createdAt }.take(oldest.size).map { it.modelNumber }, oldest.map { it.model })
        assertEquals("", again.requireView().requireViewById<EditText>(R.id.et_search).text.toString())
    }

    @Test
    fun markAllReadAndPullToRefresh() {
        val inbox = signIn().openInbox()
        assertTrue(inbox.rows().any { !it.read })

        inbox.requireView().requireViewById<View>(R.id.tv_mark_read).performClick()
        idleUntil { inbox.rows().run { isNotEmpty() && all { it.read } } }
        assertTrue(mine().all { it.read })
        // Only user 1's messages change, and the other users' rows show that the mark covers only
        // the signed-in user.
        assertFalse(InboxArea.messages.filter { it.userId != 1L }.any { it.read })

        // A new message shows after a refresh, newest first and unread.
        InboxArea.messages += stubserver.Message(200, "NEW-1", "NEW-1 certified", "Certified.", 1_800_000_000, false)
        inbox.pullToRefresh()
        idleUntil { inbox.rows().firstOrNull()?.model == "NEW-1" }
        assertFalse(inbox.rows().first().read)
        assertTrue(inbox.rows().drop(1).all { it.read })
    }

    @Test
    fun tappedMessageOpensReadMarkedWithItsLinkAndBackReturns() {
        val main = signIn()
        // Counted on the server before the message is opened, so after one read the drawer's count
        // is this minus one.
        val unreadBefore = mine().count { !it.read }
        val inbox = main.openInbox()
        // AV-1008: a failed certification, unread.
        inbox.rows().first { it.model == "AV-1008" }.also { assertFalse(it.read) }.view.performClick()
        idleUntil { main.navController.currentDestination!!.id == R.id.inboxDetailFragment }
        val detail = main.currentFragment() as InboxDetailFragment
        val view = detail.requireView()
        idleUntil { view.requireViewById<TextView>(R.id.tv_model_no).text == "AV-1008" }
        assertEquals("Upload a new photo", view.text(R.id.tv_request))
        assertEquals("Certification failed", view.text(R.id.tv_content_title))
        // The expected text starts with a space, as the view shows it.
        assertEquals(" Rear of machine", view.text(R.id.tv_content_contents))
        assertEquals("Reason: The Rear of machine photo could not be certified.", view.text(R.id.tv_content_reason))
        assertEquals("The photo of AV-1008 does not show the whole part.", view.text(R.id.tv_content_desc))
        // The read mark reaches the server asynchronously, after the detail has shown.
        idleUntil { InboxArea.messages.first { it.modelNumber == "AV-1008" }.read }

        // Back: the list shows it read, and the next drawer open counts one fewer.
        main.onBackPressedDispatcher.onBackPressed()
        idleUntil { main.navController.currentDestination!!.id == R.id.inboxFragment }
        val back = main.currentFragment() as InboxFragment
        idleUntil { back.rows().firstOrNull { it.model == "AV-1008" }?.read == true }
        main.binding.drawerLayout.openDrawer(GravityCompat.START, false)
        // The title is "Inbox", then three spaces, then the count with one space on each side; the
        // badge span covers only " n ".
        idleUntil { main.inboxTitle() == "Inbox   ${unreadBefore - 1} " }

        // Its link asks for the photo again in the album.
        main.binding.drawerLayout.closeDrawer(GravityCompat.START, false)
        back.rows().first { it.model == "AV-1008" }.view.performClick()
        idleUntil { main.navController.currentDestination!!.id == R.id.inboxDetailFragment }
        val again = main.currentFragment().requireView()
        idleUntil { again.text(R.id.tv_model_no) == "AV-1008" }
        again.requireViewById<View>(R.id.tv_request).performClick()
        idleUntil { main.navController.currentDestination!!.id == R.id.albumFragment }
        assertEquals("AV-1008", main.navController.currentBackStackEntry!!.arguments!!.getString("modelNum"))
    }

    @Test
    fun certifiedMessageLinksToItsMachinePage() {
        val main = signIn()
        // CS-54: certified, unread.
        main.openInbox().rows().first { it.model == "CS-54" }.view.performClick()
        idleUntil { main.navController.currentDestination!!.id == R.id.inboxDetailFragment }
        val view = main.currentFragment().requireView()
        idleUntil { view.text(R.id.tv_model_no) == "CS-54" }
        assertEquals(main.getString(R.string.go_to_machine_page), view.text(R.id.tv_request))
        assertEquals("Machine CS-54 has been certified.", view.text(R.id.tv_content_certified_contents))
        assertEquals(View.GONE, view.requireViewById<View>(R.id.cl_content_container).visibility)

        view.requireViewById<View>(R.id.tv_request).performClick()
        idleUntil { main.navController.currentDestination!!.id == R.id.machineInfoFragment }
        assertEquals("CS-54", main.navController.currentBackStackEntry!!.arguments!!.getString("modelNum"))
        // The server holds the machine, so its page shows its details.
        val info = main.currentFragment() as MachineInfoFragment
        idleUntil { info.binding.customMachineModel.content() == "CS-54" }
        assertEquals("Cobalt Systems", info.binding.customManufacturer.content())
    }

    @Test
    fun badgeShowsTheServersUnreadCountWhenTheDrawerOpens() {
        val main = signIn()
        main.binding.drawerLayout.openDrawer(GravityCompat.START, false)
        val unread = mine().count { !it.read }
        idleUntil { main.inboxTitle() == "Inbox   $unread " }
        val title = main.binding.navigationView.menu.findItem(R.id.inboxFragment).title as Spanned
        val span = title.getSpans(0, title.length, InboxBadgeSpan::class.java).single()
        assertEquals(" $unread ", title.subSequence(title.getSpanStart(span), title.getSpanEnd(span)).toString())

        // Over 99 the badge is capped; with none unread the title is plain.
        main.binding.drawerLayout.closeDrawer(GravityCompat.START, false)
        // 100 new unread messages push the count past 99, whatever the seeded count is.
        repeat(100) { InboxArea.messages += stubserver.Message(300L + it, "M-$it", "M-$it certified", "", 1_800_000_000, false) }
        main.binding.drawerLayout.openDrawer(GravityCompat.START, false)
        idleUntil { main.inboxTitle() == "Inbox   99+ " }
        main.binding.drawerLayout.closeDrawer(GravityCompat.START, false)
        // Set on the server directly, so no request is sent, and the title changes only when the
        // drawer asks again.
        mine().forEach { it.read = true }
        main.binding.drawerLayout.openDrawer(GravityCompat.START, false)
        idleUntil { main.inboxTitle() == "Inbox" }
    }

    @Test
    fun readMarksAreSentOnlyForUnreadMessages() {
        val main = signIn()
        val inbox = main.openInbox()
        // AV-1007 is read already: opening it sends no mark.
        inbox.rows().first { it.model == "AV-1007" }.also { assertTrue(it.read) }.view.performClick()
        idleUntil { (main.currentFragment() as? InboxDetailFragment)?.view?.text(R.id.tv_model_no) == "AV-1007" }
        // The test thread sleeps and the looper is run on both sides of the sleep. A request sent
        // from a background thread has time to reach the server and its callback runs before the
        // zero is trusted. Waiting on a condition could not show that nothing was sent.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, InboxArea.readRequests)
        main.onBackPressedDispatcher.onBackPressed()
        idleUntil { main.navController.currentDestination!!.id == R.id.inboxFragment }

        // With every loaded message read, mark all read asks nothing of the server.
        mine().forEach { it.read = true }
        val back = main.currentFragment() as InboxFragment
        back.pullToRefresh()
        idleUntil { back.rows().run { isNotEmpty() && all { it.read } } }
        back.requireView().requireViewById<View>(R.id.tv_mark_read).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, InboxArea.readRequests)
    }

    @Test
    fun messageGoneFromTheServerShowsItsError() {
        val main = signIn()
        val inbox = main.openInbox()
        // The row is taken before the message is removed, so the list still shows it when the
        // detail asks the server for it.
        val row = inbox.rows().first { it.model == "CS-54" }
        InboxArea.messages.removeAll { it.modelNumber == "CS-54" }
        row.view.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "Message not found." }
        val view = main.currentFragment().requireView()
        // After the failure the loading views are hidden and no field is filled.
        assertEquals(View.GONE, view.requireViewById<View>(R.id.loading_group).visibility)
        assertEquals("", view.text(R.id.tv_model_no))
    }

    private class Row(val view: View, val model: String, val read: Boolean)

    private fun mine() = InboxArea.messages.filter { it.userId == 1L }

    /**
     * In the nav host's child manager, fragments[0] is the destination on screen.
     */
    private fun MainActivity.currentFragment(): Fragment =
        supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments[0]

    private fun MainActivity.openInbox(): InboxFragment {
        val before = InboxArea.listRequests
        binding.navigationView.menu.performIdentifierAction(R.id.inboxFragment, 0)
        idleUntil { navController.currentDestination!!.id == R.id.inboxFragment }
        val inbox = currentFragment() as InboxFragment
        // The screen starts two loads of page 1 (on resume, and for the sort order); the user looks until both are in.
        idleUntil { InboxArea.listRequests >= before + 2 && inbox.rows().size >= 5 }
        // Half a second of real time, with the main looper run at each step, lets a late response
        // land here rather than during the test.
        repeat(5) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return inbox
    }

    /** The refresh a pull starts, run through its delay and animation. */
    private fun InboxFragment.pullToRefresh() {
        binding.refreshLayout.autoRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun MainActivity.inboxTitle() = binding.navigationView.menu.findItem(R.id.inboxFragment).title.toString()

    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    private fun InboxFragment.list(): RecyclerView = requireView().requireViewById(R.id.rv_message_list)

    private fun InboxFragment.sortLabel() = requireView().text(R.id.tv_sort)

    /** The message rows on screen, top to bottom, after laying the list out at [height] px. */
    private fun InboxFragment.rows(height: Int = 600): List<Row> {
        val rv = list()
        // Pending adapter updates are applied before the list is measured, so the rows match the
        // latest response.
        shadowOf(Looper.getMainLooper()).idle()
        // Read right after this layout: the window's own layout of the small test screen may follow on the next idle.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        // The width is 1080 px, and the default height of 600 px fits only part of page 1.
        rv.layout(0, 0, 1080, height)
        // In list order: a view still animating out may come last among the children.
        val children = (0 until rv.childCount).map { rv.getChildAt(it) }.filter { rv.getChildAdapterPosition(it) != RecyclerView.NO_POSITION }
        // A view that is animating out can share its position with its replacement. distinctBy
        // keeps one view per position, and sortedBy restores top-to-bottom order.
        return children.distinctBy { rv.getChildAdapterPosition(it) }.sortedBy { rv.getChildAdapterPosition(it) }.mapNotNull { child ->
            val model = child.findViewById<TextView?>(R.id.tv_model_number) ?: return@mapNotNull null
            // Read state comes from the icon's resource id, the only mark of it in the row.
            val icon = shadowOf(child.requireViewById<ImageView>(R.id.iv_mark_icon).drawable).createdFromResId
            Row(child, model.text.toString(), icon == R.drawable.ic_item_inbox_read)
        }
    }
}
