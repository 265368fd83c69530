package com.prirozo.discovery

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import api.DraftRepository
import com.prirozo.discovery.db.DraftRoomDatabase
import com.prirozo.discovery.ui.MainActivity
import com.prirozo.discovery.ui.discovery.edit.AddNewMachineFragment
import com.prirozo.discovery.ui.drafts.DeleteDraftDialog
import com.prirozo.discovery.ui.drafts.DraftInfoFragment
import com.prirozo.discovery.ui.drafts.MyDraftsFragment
import com.prirozo.discovery.ui.widget.DiscoverySpinnerView
import com.prirozo.discovery.ui.widget.MachineCustomSingleItem
import com.prirozo.discovery.vo.draft.Draft
import com.prirozo.discovery.vo.draft.ResInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Duration
import kotlin.concurrent.thread

/**
 * R1 my drafts, R2 search drafts, R3 draft info, R4 delete a draft, R5 continue a draft; the
 * repository's keyword rules and the DAO paths under them.
 */
@RunWith(RobolectricTestRunner::class)
class DraftsTest {

    private val repository get() = DraftRepository.getInstance(DraftRoomDatabase.getInstance().draftDao())

    @Before
    fun emptyTheDatabase() {
        // The database is one per process, so drafts of an earlier test are removed first.
        thread { DraftRoomDatabase.getInstance().clearAllTables() }.join()
    }

    @Test
    fun myDraftsListsTheRoomDraftsNewestFirst() {
        val main = signIn()
        val list = main.openMyDrafts()
        idleUntil { list.showsEmptyView() }

        save(draft("AV-9001", "2024-01-02"), draft("BM-9002", "2024-03-04", manufacturer = "Borealis Machines",
            function = "Hot beverage"))

        // Listed newest date first, so BM-9002 of 2024-03-04 comes before AV-9001.
        idleUntil { list.rowTexts(R.id.tv_machine_model) == listOf("Model #: BM-9002", "Model #: AV-9001") }
        assertEquals(listOf("Hot beverage", "Snack vending"), list.rowTexts(R.id.tv_machine_type))
        assertEquals(listOf("Borealis Machines", "Acme Vending"), list.rowTexts(R.id.tv_manufacturer))
        assertEquals(listOf("2024-03-04", "2024-01-02"), list.rowTexts(R.id.tv_date))
        assertFalse(list.showsEmptyView())
    }

    @Test
    fun searchButtonAndPullToRefreshFilterTheDrafts() {
        save(
            draft("AV-9001", "2024-01-02"),
            draft("BM-9002", "2024-01-03", manufacturer = "Borealis Machines", controlType = "Executive"),
            draft("CS-9003", "2024-01-04", market = "Laundry", manufacturer = "Cobalt Systems", controlType = "Serial"),
        )
        val main = signIn()
        val list = main.openMyDrafts()
        idleUntil { list.rowTexts(R.id.tv_machine_model).size == 3 }
        val search = main.requireViewById<EditText>(R.id.et_search)

        search.setText("borealis")
        main.requireViewById<View>(R.id.v_search_button).performClick()
        idleUntil { list.rowTexts(R.id.tv_machine_model) == listOf("Model #: BM-9002") }
        assertTrue(main.requireViewById<View>(R.id.v_search_button).isEnabled)

        // Terms are trimmed and split at commas, and a draft matching any term is listed, oldest
        // first.
        search.setText(" acme ,laundry ")
        main.requireViewById<View>(R.id.v_search_button).performClick()
        idleUntil { list.rowTexts(R.id.tv_machine_model) == listOf("Model #: AV-9001", "Model #: CS-9003") }

        search.setText("nothing like it")
        list.binding.refreshLayout.autoRefresh(0)
        // Each poll runs the main looper for 500 ms so the refresh, which searches with the text
        // now in the box, can finish.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); list.showsEmptyView() }
        assertTrue(list.rowTexts(R.id.tv_machine_model).isEmpty())
    }

    @Test
    fun draftInfoShowsTheTappedDraft() {
        save(draft("AV-9001", "2024-01-02"), draft("CS-9003", "2024-01-04", market = "Laundry",
            manufacturer = "Cobalt Systems", controlType = "", function = "Washing", machineType = "Front loader",
            description = "Left of the door"))
        val main = signIn()
        val info = main.openDraftInfo(main.openMyDrafts(), "CS-9003")

        assertEquals("Draft: CS-9003", main.supportActionBar!!.title)
        with(info.binding) {
            assertEquals("Laundry", customMarket.content())
            assertEquals("CS-9003", customMachineModel.content())
            assertEquals("Cobalt Systems", customManufacturer.content())
            assertEquals("Washing", customMachineFunction.content())
            assertEquals("Front loader", customMachineType.content())
            assertEquals("Left of the door", tvMachineDes.text.toString())
            assertEquals(View.VISIBLE, customMachineFunction.visibility)
            assertEquals(View.GONE, customControlType.visibility)
        }
    }

    @Test
    fun deleteAsksFirstThenRemovesTheDraft() {
        save(draft("AV-9001", "2024-01-02"), draft("BM-9002", "2024-01-03", manufacturer = "Borealis Machines"))
        val main = signIn()
        val list = main.openMyDrafts()
        val info = main.openDraftInfo(list, "AV-9001")

        info.binding.btDeleteDraft.performClick()
        var dialog = info.deleteDialog()
        assertEquals("Delete the draft of model AV-9001?", dialog.requireView().requireViewById<TextView>(R.id.tv_msg).text)
        dialog.requireView().requireViewById<View>(R.id.bt_cancel).performClick()
        idleUntil { info.childFragmentManager.findFragmentByTag("DeleteDraftDialog") == null }
        assertEquals(R.id.draftInfoFragment, main.navController.currentDestination!!.id)

        info.binding.btDeleteDraft.performClick()
        dialog = info.deleteDialog()
        dialog.requireView().requireViewById<View>(R.id.bt_delete).performClick()
        idleUntil { main.navController.currentDestination!!.id == R.id.myDraftsFragment }

        val back = main.currentFragment() as MyDraftsFragment
        idleUntil { back.rowTexts(R.id.tv_machine_model) == listOf("Model #: BM-9002") }
        assertNull(runBlocking { repository.findFirstByModelNumber("AV-9001").first() })
    }

    @Test
    fun editDraftOpensAddNewMachineFilledFromTheDraft() {
        save(draft("BM-9002", "2024-01-03", manufacturer = "Borealis Machines", function = "Hot beverage",
            machineType = "Espresso", controlType = "Executive", description = "Lobby, second floor"))
        val main = signIn()
        val info = main.openDraftInfo(main.openMyDrafts(), "BM-9002")

        info.binding.btEditDraft.performClick()
        idleUntil { main.navController.currentDestination!!.id == R.id.addNewMachineFragment }
        val form = main.currentFragment() as AddNewMachineFragment
        idleUntil { form.binding.etMachineModel.text.toString() == "BM-9002" }

        with(form.binding) {
            assertEquals("Lobby, second floor", etMachineDescription.text.toString())
            // The manufacturer is selected only after its options load, and the machine type only
            // after the cascade above it.
            idleUntil { manufacturerSpinnerView.selected() == "Borealis Machines" }
            assertEquals("Vending", marketSpinnerView.selected())
            idleUntil { machineTypeSpinnerView.selected() == "Espresso" }
            assertEquals(listOf("Executive", "Hot beverage"), listOf(controlTypeSpinnerView.selected(), functionSpinnerView.selected()))
        }
    }

    @Test
    fun keywordRulesOfTheRepository() {
        // The description holds "Cobalt", yet search("cobalt") below finds only CS-9003, which
        // proves descriptions are not searched.
        val acme = draft("AV-9001", "2024-01-02", description = "Cobalt sticker on the side")
        val sameDate = draft("BM-9002", "2024-01-02", manufacturer = "Borealis Machines", market = "Laundry")
        val cobalt = draft("CS-9003", "2024-01-04", manufacturer = "Cobalt Systems", controlType = "Serial")
        save(acme, sameDate, cobalt)

        // searchDrafts returns a Flow; first() takes the list as it stands now.
        fun search(keywords: String) = runBlocking { repository.searchDrafts(keywords).first() }.map { it.modelNum }

        // No keyword: every draft, newest first.
        assertEquals("CS-9003", search("").first())
        assertEquals(3, search("").size)
        // One keyword: any of the six columns, case aside; the description is not searched.
        assertEquals(listOf("CS-9003"), search("cobalt"))
        assertEquals(listOf("BM-9002"), search("LAUNDRY"))
        // Comma-separated: each term trimmed, any term in any column; a draft found through several
        // columns comes once, two drafts of the same date both stay; oldest first.
        val found = search(" vending , serial")
        assertEquals(3, found.size)
        assertEquals(setOf("AV-9001", "BM-9002"), found.take(2).toSet())
        assertEquals("CS-9003", found[2])
        assertEquals(listOf("BM-9002"), search("laundry, nothing"))
        assertTrue(search("nothing,else").isEmpty())
    }

    @Test
    fun daoInsertIgnoresAKnownModelAndUpdatesAndDeletesByModel() {
        val dao = DraftRoomDatabase.getInstance().draftDao()
        val first = draft("AV-9001", "2024-01-02")
        runBlocking {
            assertTrue(repository.insertDraft(first) > 0)
            // A second insert with a known model number is ignored and returns -1, and the stored
            // draft keeps its first values.
            assertEquals(-1, repository.insertDraft(draft("AV-9001", "2024-02-02", manufacturer = "Other")))
            assertEquals(first, repository.findFirstByModelNumber("AV-9001").first())

            val changed = draft("AV-9001", "2024-02-02", function = "Drink vending",
                uploads = arrayListOf(ResInfo("http://127.0.0.1/front.jpg", "Front of machine", "dented")))
            // Updates match by model number and return the rows changed: 1 here, 0 for the unknown
            // model below.
            assertEquals(1, repository.updateDraft(changed))
            val stored = repository.findFirstByModelNumber("AV-9001").first()!!
            assertEquals("Drink vending", stored.function)
            assertEquals(changed.uploads, stored.uploads)
            assertEquals(0, repository.updateDraft(draft("ZZ-1", "2024-02-02")))
            assertEquals(listOf("AV-9001"), dao.allDrafts().first().map { it.modelNum })

            assertEquals(1, repository.deleteDraft(stored))
            // The second delete finds nothing and returns 0.
            assertEquals(0, repository.deleteDraft(stored))
            assertNull(repository.findFirstByModelNumber("AV-9001").first())
        }
    }

    private fun draft(
        model: String,
        day: String,
        market: String = "Vending",
        manufacturer: String = "Acme Vending",
        controlType: String = "MDB",
        function: String = "Snack vending",
        machineType: String = "Spiral snack",
        description: String? = "",
        uploads: ArrayList<ResInfo> = arrayListOf(),
    ): Draft {
        // Midday, so that the shown yyyy-MM-dd is the same day in any time zone.
        val date = SimpleDateFormat("yyyy-MM-dd").parse(day)!!.time + 12 * 3_600_000L
        // getValue throws for any market other than these two.
        val marketId = mapOf("Vending" to "1", "Laundry" to "2").getValue(market)
        return Draft(market, marketId, manufacturer, controlType, function, machineType, model, description,
            uploads, "", date)
    }

    /**
     * Saves the drafts the way the add-new-machine screen does, through the repository.
     */
    private fun save(vararg drafts: Draft) = runBlocking {
        // Each insert must return a new row id; a repeated model number returns -1 and fails here.
        drafts.forEach { assertTrue(repository.insertDraft(it) > 0) }
    }

    private fun MainActivity.currentFragment() =
        supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments[0]

    private fun MainActivity.openMyDrafts(): MyDraftsFragment {
        binding.navigationView.menu.performIdentifierAction(R.id.myDraftsFragment, 0)
        idleUntil { navController.currentDestination!!.id == R.id.myDraftsFragment }
        return currentFragment() as MyDraftsFragment
    }

    private fun MainActivity.openDraftInfo(list: MyDraftsFragment, model: String): DraftInfoFragment {
        idleUntil { list.rowTexts(R.id.tv_machine_model).contains("Model #: $model") }
        list.rows().first { it.requireViewById<TextView>(R.id.tv_machine_model).text == "Model #: $model" }.performClick()
        idleUntil { navController.currentDestination!!.id == R.id.draftInfoFragment }
        val info = currentFragment() as DraftInfoFragment
        idleUntil { info.binding.customMachineModel.content() == model }
        return info
    }

    private fun DraftInfoFragment.deleteDialog(): DeleteDraftDialog {
        // The dialog shows after an asynchronous fragment commit, so this waits until it is
        // actually showing.
        idleUntil { (childFragmentManager.findFragmentByTag("DeleteDraftDialog") as DeleteDraftDialog?)?.dialog?.isShowing == true }
        return childFragmentManager.findFragmentByTag("DeleteDraftDialog") as DeleteDraftDialog
    }

    /**
     * The list's children after a measure and layout pass.
     */
    private fun MyDraftsFragment.children(): List<View> {
        val rv = binding.rvList
        rv.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        rv.layout(0, 0, 1080, 1920)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * Keeps only draft rows, leaving out the empty view.
     */
    private fun MyDraftsFragment.rows() = children().filter { it.findViewById<View>(R.id.tv_machine_model) != null }

    private fun MyDraftsFragment.rowTexts(id: Int) = rows().map { it.requireViewById<TextView>(id).text.toString() }

    private fun MyDraftsFragment.showsEmptyView() = children().any { it.findViewById<View>(R.id.tv_msg) != null }

    private fun DiscoverySpinnerView.selected() = binding.spinner.selectedItem as String?
}
