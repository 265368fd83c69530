package com.prirozo.discovery

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.prirozo.discovery.ui.MainActivity
import com.prirozo.discovery.ui.discovery.MachineInfoFragment
import com.prirozo.discovery.ui.discovery.my.PelvoBexFragment
import com.prirozo.discovery.ui.discovery.search.SearchMachineFragment
import com.prirozo.discovery.ui.discovery.search.SearchMachineResultFragment
import com.prirozo.discovery.ui.widget.DiscoverySpinnerView
import com.prirozo.discovery.ui.widget.MachineCustomSingleItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.MachineArea
import java.time.Duration

/**
 * D1 search form, D2 search and results, D3 machine info, D5 my discoveries.
 */
@RunWith(RobolectricTestRunner::class)
class DiscoveryTest {

    /**
     * Spinners report a selection once, at layout, as on a device (not at once on setSelection too).
     */
    @Before
    fun realSpinnerSelection() {
        // Set before the test body builds any screen, so every spinner created in the test uses
        // it; the @After below clears it again, and later test classes in the process get
        // Robolectric's default.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
    }

    @After
    fun defaultSpinnerSelection() {
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    /**
     * The list's rows after a layout pass (binding the last row asks the adapter for the next page).
     */
    private fun RecyclerView.rows(): List<View> {
        // The height is 19200 pixels, far more than a screen, so a whole result list is laid out
        // in one pass and not only the rows that fit on a device.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(19200, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 19200)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * The model numbers the machine rows show, in order, after the list has settled.
     */
    private fun RecyclerView.models(): List<String> {
        // Three rounds of layout and idling let a page request started by binding the last row
        // come back and be laid out; with fewer rounds the list may be read before the next page
        // arrives.
        repeat(3) { rows(); shadowOf(Looper.getMainLooper()).idle() }
        // Rows without a model view, such as the footer or the empty view, are dropped, so only
        // machine rows are counted.
        return rows().mapNotNull { it.findViewById<TextView>(R.id.tv_machine_model)?.text?.toString()?.removePrefix("Model #: ") }
    }

    /**
     * Lays the list out until it shows the given number of machines.
     */
    private fun RecyclerView.awaitModels(count: Int): List<String> {
        // If idleUntil gives up with an AssertionError, the models seen so far go into the
        // message, so a failure shows what the list held and not only a wrong count.
        try { idleUntil { models().size == count } } catch (e: AssertionError) { throw AssertionError("rows: " + models(), e) }
        return models()
    }

    /**
     * The text of the load-more footer row, if the list shows one.
     */
    private fun RecyclerView.footer(): String? = (rows().lastOrNull() as? TextView)?.text?.toString()

    private fun RecyclerView.tap(model: String) {
        // first throws NoSuchElementException if no laid-out row shows this model.
        rows().first { it.findViewById<TextView>(R.id.tv_machine_model)?.text == "Model #: $model" }.performClick()
    }

    /**
     * Position 0 is the placeholder entry, such as "Select market", as the assertions below show.
     */
    private fun DiscoverySpinnerView.entries() = (0 until binding.spinner.count).map { binding.spinner.getItemAtPosition(it) as String }

    private fun DiscoverySpinnerView.pick(entry: String) {
        // Entries arrive after a server answer or after the spinner above is chosen, so this waits
        // for the entry to appear instead of picking at once.
        try { idleUntil { entry in entries() } } catch (e: AssertionError) { throw AssertionError("entries: " + entries(), e) }
        val position = entries().indexOf(entry)
        // With real spinner selection on, the selection listener fires at the next layout, so the
        // main looper runs for 100 ms to deliver it and let the spinners below reload their
        // entries.
        setSelection(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun DiscoverySpinnerView.selected() = binding.spinner.selectedItem as String

    private fun openSearch(main: MainActivity): SearchMachineFragment {
        main.requireViewById<View>(R.id.bt_search_machine).performClick()
        // Navigation completes on a later main-looper turn, so the destination is polled and not
        // read at once.
        idleUntil { main.navController.currentDestination!!.id == R.id.searchMachineFragment }
        val search = main.current as SearchMachineFragment
        // A count of 1 is the placeholder alone; more means the market options have come back from
        // the server.
        idleUntil { search.binding.marketSpinnerView.binding.spinner.count > 1 }
        return search
    }

    private fun searchKeyword(main: MainActivity, keyword: String): SearchMachineResultFragment {
        val search = openSearch(main)
        search.binding.etSearch.setText(keyword)
        search.binding.btSearchMachine.performClick()
        idleUntil { main.navController.currentDestination!!.id == R.id.searchMachineResultFragment }
        return main.current as SearchMachineResultFragment
    }

    private fun SearchMachineResultFragment.tags(): List<String> {
        val flow = headerBinding!!.flowLayout
        // Each tag is a ViewGroup whose child 0 is the label and whose child 1 is the close
        // control used by closeTag.
        return (0 until flow.childCount).map { ((flow.getChildAt(it) as ViewGroup).getChildAt(0) as TextView).text.toString() }
    }

    private fun SearchMachineResultFragment.closeTag(text: String) {
        val flow = headerBinding!!.flowLayout
        val tag = (0 until flow.childCount).map { flow.getChildAt(it) as ViewGroup }
            .first { (it.getChildAt(0) as TextView).text == text }
        tag.getChildAt(1).performClick()
    }

    /**
     * The refine JSON the search form would send now (what the refine search button passes on).
     */
    private fun SearchMachineFragment.refineJson(main: MainActivity): String? {
        binding.btSearchMachineRefine.performClick()
        idleUntil { main.navController.currentDestination!!.id == R.id.searchMachineResultFragment }
        // Null when the form holds no filter, as the first assertion of
        // refineJsonFollowsTheCascadeAndDropsWhatTheUserClears expects.
        val json = main.current.requireArguments().getString("refine")
        // Going back shows the form again, so the wait below also requires its loading group to be
        // hidden before any spinner is touched.
        main.onSupportNavigateUp()
        idleUntil { main.navController.currentDestination!!.id == R.id.searchMachineFragment &&
            (main.current as SearchMachineFragment).binding.loadingGroup.visibility == View.GONE }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return json
    }

    @Test
    fun searchFormLoadsItsOptionsFromTheServerAndCascades() {
        val main = signIn()
        val search = openSearch(main)
        val form = search.binding
        assertEquals(listOf("Select market", "Vending", "Laundry", "Car wash"), form.marketSpinnerView.entries())
        assertEquals(listOf("Select manufacturer", "Acme Vending", "Borealis Machines", "Cobalt Systems"),
            form.manufacturerSpinnerView.entries())
        assertEquals(View.GONE, form.refineFrame.visibility)
        assertEquals(View.GONE, form.loadingGroup.visibility)

        form.tvRefineSearch.performClick()
        assertEquals(View.VISIBLE, form.refineFrame.visibility)
        form.manufacturerSpinnerView.pick("Borealis Machines")
        // Control types depend on the manufacturer; Borealis Machines offers only MDB and
        // Executive.
        assertEquals(listOf("Select control type", "MDB", "Executive"), form.controlTypeSpinnerView.entries())
        form.controlTypeSpinnerView.pick("Executive")
        assertEquals(listOf("Machine function", "Snack vending", "Drink vending", "Hot beverage", "Washing", "Drying"),
            form.functionSpinnerView.entries())
        form.functionSpinnerView.pick("Hot beverage")
        assertEquals(listOf("Select machine type", "Espresso"), form.machineTypeSpinnerView.entries())
        form.machineTypeSpinnerView.pick("Espresso")
        form.certificateStatusSpinnerView.pick("Good")
        form.tvRefineSearch.performClick()
        assertEquals(View.GONE, form.refineFrame.visibility)
    }

    @Test
    fun refineSearchShowsOneTagPerFilterAndClosingATagSearchesAgain() {
        val main = signIn()
        val search = openSearch(main)
        search.binding.tvRefineSearch.performClick()
        search.binding.manufacturerSpinnerView.pick("Acme Vending")
        search.binding.certificateStatusSpinnerView.pick("Excellent")
        search.binding.btSearchMachineRefine.performClick()
        idleUntil { main.navController.currentDestination!!.id == R.id.searchMachineResultFragment }
        val result = main.current as SearchMachineResultFragment

        // status 3 machines of Acme Vending, newest first
        assertEquals(listOf("AV-1009", "AV-2001", "AV-1001"), result.binding.rvList.awaitModels(3))
        // One tag per chosen filter; the certificate status tag shows the R.string.offline text.
        assertEquals(listOf("Acme Vending", main.getString(R.string.offline)), result.tags())

        // Closing a tag drops that filter and searches again, leaving only the status filter and 8
        // machines.
        result.closeTag("Acme Vending")
        assertEquals(listOf("AV-1009", "CS-54", "BM-303", "CS-60", "CS-50", "BM-300", "AV-2001", "AV-1001"),
            result.binding.rvList.awaitModels(8))
        assertEquals(listOf(main.getString(R.string.offline)), result.tags())

        result.closeTag(main.getString(R.string.offline))
        assertEquals(26, result.binding.rvList.awaitModels(26).size)
        assertEquals(emptyList<String>(), result.tags())
    }

    @Test
    fun keywordResultsComeTwentyAtATimeRefreshAndSearchAgainFromTheHeader() {
        val main = signIn()
        val result = searchKeyword(main, "")
        assertEquals("", result.headerBinding!!.etSearch.text.toString())
        assertEquals(emptyList<String>(), result.tags())

        // the first page, then the end of the list asks for the second page
        val all = result.binding.rvList.awaitModels(26)
        assertEquals(MachineArea.machines.sortedByDescending { it.createdAt }.map { it.modelNumber }, all)
        // The second page brings 6 machines, fewer than 20, so the list ends there: 20 + 6 = 26.
        idleUntil { result.binding.rvList.footer() == "No more data" }

        // A refresh reloads only the first page, so the adapter drops back to 20 rows; the 2
        // seconds let the refresh run.
        result.binding.refreshLayout.autoRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        idleUntil { result.adapter.data.size == 20 }

        result.headerBinding!!.etSearch.setText("cobalt")
        result.headerBinding!!.vSearchButton.performClick()
        assertEquals(listOf("CS-56", "CS-55", "CS-54", "CS-60", "CS-53", "CS-52", "CS-51", "CS-50"),
            result.binding.rvList.awaitModels(8))
    }

    @Test
    fun machineInfoShowsTheServerDetailsAndTheActionsOfItsStatus() {
        val main = signIn()
        val result = searchKeyword(main, "AV-100")
        result.binding.rvList.awaitModels(9)

        result.binding.rvList.tap("AV-1001")
        idleUntil { main.navController.currentDestination!!.id == R.id.machineInfoFragment }
        var info = main.current as MachineInfoFragment
        idleUntil { info.binding.customMachineModel.content() == "AV-1001" }
        assertEquals("AV-1001", main.supportActionBar!!.title)
        assertEquals("Acme Vending", info.binding.customManufacturer.content())
        assertEquals("Vending", info.binding.customMarket.content())
        assertEquals("MDB", info.binding.customControlType.content())
        assertEquals("Snack vending", info.binding.customMachineFunction.content())
        assertEquals("Spiral snack", info.binding.customMachineType.content())
        assertEquals("Spiral snack (Snack vending) by Acme Vending, Vending market", info.binding.tvMachineDes.text.toString())
        // Which action buttons show depends on the machine's status: AV-1001 shows both, AV-1004
        // only view uploads.
        assertEquals(View.VISIBLE, info.binding.btViewUploads.visibility)
        assertEquals(View.VISIBLE, info.binding.btInstallBuilder.visibility)

        main.onSupportNavigateUp()
        idleUntil { main.navController.currentDestination!!.id == R.id.searchMachineResultFragment }
        val back = main.current as SearchMachineResultFragment
        back.binding.rvList.tap("AV-1004")
        idleUntil { main.navController.currentDestination!!.id == R.id.machineInfoFragment }
        info = main.current as MachineInfoFragment
        idleUntil { info.binding.customMachineModel.content() == "AV-1004" }
        assertEquals(View.VISIBLE, info.binding.btViewUploads.visibility)
        assertEquals(View.GONE, info.binding.btInstallBuilder.visibility)
    }

    @Test
    fun aMachineTheServerNoLongerKnowsShowsTheNotFoundMessage() {
        val main = signIn()
        val result = searchKeyword(main, "BM-30")
        result.binding.rvList.awaitModels(6)
        // Removed from the stub server after the list has loaded, so the row is still there to tap
        // while the detail request finds nothing.
        MachineArea.machines.removeIf { it.modelNumber == "BM-302" }

        result.binding.rvList.tap("BM-302")
        idleUntil { main.navController.currentDestination!!.id == R.id.machineInfoFragment }
        val info = main.current as MachineInfoFragment
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Machine BM-302 does not exist.", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, info.binding.btViewUploads.visibility)
        assertEquals(View.GONE, info.binding.btInstallBuilder.visibility)
        // The loading group is hidden on the not-found path too, so the screen does not keep
        // spinning.
        assertEquals(View.GONE, info.binding.loadingGroup.visibility)
    }

    @Test
    fun myDiscoveriesListTheUsersMachinesSearchRefreshLoadMoreAndOpenOne() {
        val main = signIn()
        main.binding.navigationView.menu.performIdentifierAction(R.id.pelvoBexFragment, 0)
        idleUntil { main.navController.currentDestination!!.id == R.id.pelvoBexFragment }
        val mine = main.current as PelvoBexFragment

        val own = MachineArea.machines.filter { it.ownerId == 1L }.sortedByDescending { it.createdAt }.map { it.modelNumber }
        assertEquals(own, mine.binding.rvList.awaitModels(own.size))
        idleUntil { mine.binding.rvList.footer() == "No more data" }

        mine.binding.etSearch.setText("cobalt")
        mine.binding.vSearchButton.performClick()
        assertEquals(listOf("CS-55", "CS-54", "CS-53", "CS-52", "CS-51", "CS-50"), mine.binding.rvList.awaitModels(6))

        // CS-51 no longer matches "cobalt" after this, so the refresh below must search with the
        // keyword still in the box; the null description must not break the list.
        MachineArea.machines.first { it.modelNumber == "CS-51" }.apply { manufacturer = "Other"; description = null }
        mine.binding.refreshLayout.autoRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf("CS-55", "CS-54", "CS-53", "CS-52", "CS-50"), mine.binding.rvList.awaitModels(5))

        mine.binding.rvList.tap("CS-52")
        idleUntil { main.navController.currentDestination!!.id == R.id.machineInfoFragment }
        val info = main.current as MachineInfoFragment
        idleUntil { info.binding.customMachineModel.content() == "CS-52" }
        assertEquals("Dryer", info.binding.customMachineType.content())
    }

    @Test
    fun refineJsonFollowsTheCascadeAndDropsWhatTheUserClears() {
        val main = signIn()
        val search = openSearch(main)
        search.binding.tvRefineSearch.performClick()
        assertEquals(null, search.refineJson(main))

        search.binding.marketSpinnerView.pick("Laundry")
        search.binding.manufacturerSpinnerView.pick("Acme Vending")
        search.binding.controlTypeSpinnerView.pick("Pulse")
        search.binding.functionSpinnerView.pick("Snack vending")
        search.binding.machineTypeSpinnerView.pick("Spiral snack")
        search.binding.certificateStatusSpinnerView.pick("Good")
        // A model number of only spaces is left out of the JSON.
        search.binding.etMachineModel.setText("  ")
        // Keys come in alphabetical order and the status "Good" is sent as "4".
        assertEquals("""{"control_type":"Pulse","machine_function":"Snack vending","machine_type":"Spiral snack",""" +
            """"manufacturer":"Acme Vending","market":"Laundry","status":"4"}""", search.refineJson(main))

        // back on the form: the choices are still there
        assertEquals("Acme Vending", search.binding.manufacturerSpinnerView.selected())
        assertEquals("Pulse", search.binding.controlTypeSpinnerView.selected())
        assertEquals("Spiral snack", search.binding.machineTypeSpinnerView.selected())

        // another manufacturer narrows the control types and drops the choices below it
        search.binding.manufacturerSpinnerView.pick("Cobalt Systems")
        assertEquals(listOf("Select control type", "Serial", "Pulse"), search.binding.controlTypeSpinnerView.entries())
        search.binding.controlTypeSpinnerView.pick("Pulse")
        search.binding.functionSpinnerView.pick("Drying")
        assertEquals(listOf("Select machine type", "Dryer"), search.binding.machineTypeSpinnerView.entries())
        // Choosing the placeholder leaves status out of the JSON, and an unchosen machine type is
        // left out too.
        search.binding.certificateStatusSpinnerView.pick("Certification status")
        search.binding.etMachineModel.setText("CS-5")
        assertEquals("""{"control_type":"Pulse","machine_function":"Drying","manufacturer":"Cobalt Systems",""" +
            """"market":"Laundry","model_number":"CS-5"}""", search.refineJson(main))

        // clearing the manufacturer clears everything that hangs on it
        search.binding.manufacturerSpinnerView.pick("Select manufacturer")
        search.binding.marketSpinnerView.pick("Select market")
        assertEquals("""{"model_number":"CS-5"}""", search.refineJson(main))
    }

    @Test
    fun emptyResultsShowTheEmptyViewAndTheLastPageAsksForNoMore() {
        val main = signIn()
        var result = searchKeyword(main, "no such machine")
        idleUntil { result.binding.rvList.rows().any { it.findViewById<View>(R.id.tv_msg) != null } }
        assertTrue(result.adapter.data.isEmpty())

        main.onSupportNavigateUp()
        idleUntil { main.navController.currentDestination!!.id == R.id.searchMachineFragment }
        // exactly one page of 20: the end of the list must not fetch a page 2
        MachineArea.machines.removeIf { it.modelNumber in setOf("AV-1001", "AV-1002", "AV-1003", "AV-1004", "AV-1005", "AV-1006") }
        val form = (main.current as SearchMachineFragment).binding
        form.etSearch.setText("")
        form.btSearchMachine.performClick()
        idleUntil { main.navController.currentDestination!!.id == R.id.searchMachineResultFragment }
        result = main.current as SearchMachineResultFragment
        assertEquals(20, result.binding.rvList.awaitModels(20).size)
        idleUntil { result.binding.rvList.footer() == "No more data" }
        // Still 20 after the footer shows, so reaching the end added no second page and no
        // repeated rows.
        assertEquals(20, result.binding.rvList.models().size)
    }
}
