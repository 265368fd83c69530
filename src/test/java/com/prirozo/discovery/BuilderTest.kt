package com.prirozo.discovery

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.prirozo.discovery.ui.MainActivity
import com.prirozo.discovery.ui.builder.AddBuilderDialog
import com.prirozo.discovery.ui.builder.DeleteBuilderArgsDialog
import com.prirozo.discovery.ui.builder.GenerateInstallBuilderFragment
import com.prirozo.discovery.ui.builder.InstallBuilderFragment
import com.prirozo.discovery.ui.builder.parts.PartsListFragment
import com.prirozo.discovery.ui.builder.parts.SendPartsListSuccessFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.BuilderArea

/**
 * B1-B6: the install builder, its add and delete dialogs, the parts list and its e-mail.
 */
@RunWith(RobolectricTestRunner::class)
class BuilderTest {

    @Test
    fun certifiedMachinesLoadTwentyAPageAndRefresh() {
        val main = signIn()
        val list = main.openInstallBuilder()
        val rv = list.binding.rvList

        assertEquals(main.getString(R.string.install_builder), main.supportActionBar!!.title)
        // Rows show the model through model_num_fmt, e.g. "KM-101" formatted by that string.
        assertEquals(main.getString(R.string.model_num_fmt, "KM-101"), rv.row(0).text(R.id.tv_machine_model))
        assertEquals("Acme Vending", rv.row(0).text(R.id.tv_manufacturer))
        // The footer asks for page 2: 21 and 22 come, 23 and 24 (market 2) are left out, then 25.
        rv.row(20)
        // The rows must be laid out again for the footer's request to go out.
        idleUntil { rv.layoutRows(); list.adapter.data.size > 20 }
        // Page 2 fills rows 20 to 22 with KM-121, KM-122 and KM-125.
        assertEquals(listOf("KM-121", "KM-122", "KM-125").map { main.getString(R.string.model_num_fmt, it) },
            (20..22).map { rv.row(it).text(R.id.tv_machine_model) })
        rv.row(23)
        // Row 23 is the footer again, now showing the end: 20 + 3 = 23 rows.
        idleUntil { rv.layoutRows(); (rv.row(23) as TextView).text == "No more data" }
        assertEquals(23, list.adapter.data.size)

        // Pull to refresh reloads page 1 from the server.
        BuilderArea.machines.removeAt(0)
        list.binding.refreshLayout.autoRefresh()
        // animate moves the clock on 100 ms per check, so the refresh's timed work can run.
        idleUntil(animate = true) { list.adapter.data.size == 20 && list.adapter.data[0].modelNum == "KM-102" }
        assertEquals(main.getString(R.string.model_num_fmt, "KM-102"), rv.row(0).text(R.id.tv_machine_model))
    }

    @Test
    fun openingAMachineChecksItsReaders() {
        val main = signIn()
        val list = main.openInstallBuilder()

        // Machine 5 has no reader attached.
        ShadowToast.reset()
        // Row 4 is the fifth machine, KM-105, which has no reader attached, so it stays on the
        // list.
        list.binding.rvList.row(4).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(main.getString(R.string.reader_not_attached_fmt, "KM-105"), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.installBuilderFragment, main.navController.currentDestination!!.id)

        list.binding.rvList.row(0).performClick()
        idleUntil { main.navController.currentDestination!!.id == R.id.generateInstallBuilderFragment }
        val builder = main.currentFragment() as GenerateInstallBuilderFragment
        // The builder's args carry the machine that was tapped.
        assertEquals("KM-101", builder.args.machine.modelNum)
        assertEquals("1", builder.args.machine.kpsMachineID)
    }

    @Test
    fun addedRowShowsOnTheBuilder() {
        val main = signIn()
        val builder = main.openBuilder(0)

        val dialog = builder.openAddDialog()
        assertEquals("KM-101", dialog.binding!!.tvMachineModel.text.toString())
        assertEquals("Acme Vending", dialog.binding!!.tvManufacturer.text.toString())
        // Positions are spinner positions; position 0 of the reader spinner is the placeholder.
        dialog.fill(market = 1, reader = 2, machineInterface = 1, quantity = "3")
        // The chosen market and interface turn white: their fields must not be white too.
        for (spinner in listOf(dialog.binding!!.spinnerMarket, dialog.binding!!.spinnerMachineInterface)) {
            // The selected entry's text is white, so the spinner's background must differ from it
            // or the entry cannot be seen.
            assertNotEquals((spinner.background as ColorDrawable).color, (spinner.selectedView as TextView).currentTextColor)
        }
        dialog.binding!!.btConfirm.performClick()
        // Confirm closes the dialog by removing it from the child fragment manager.
        idleUntil { builder.childFragmentManager.findFragmentByTag("AddBuilderDialog") == null }

        val row = builder.binding.rvList.row(0)
        // Reader 2 keeps a coin mech on this machine, so coin support defaults to Yes.
        assertEquals(listOf("KM-101", "Mobile Pay Reader MP-5", "Serial", "Yes", "3"),
            listOf(R.id.tv_machine_model, R.id.tv_readers, R.id.tv_interface, R.id.tv_coin, R.id.tv_qty).map { row.text(it) })
        // The builder's machine takes the market chosen in the dialog.
        assertEquals("1", builder.args.machine.marketID)
    }

    @Test
    fun addDialogNamesTheFirstMissingChoice() {
        val main = signIn()
        val dialog = main.openBuilder(0).openAddDialog()
        val binding = dialog.binding!!
        fun confirmSays(id: Int) {
            binding.btConfirm.performClick()
            assertEquals(main.getString(id), ShadowToast.getTextOfLatestToast())
        }

        confirmSays(R.string.pls_select_market)
        // The coin choice cannot be opened before a reader is picked.
        binding.vInterceptCoinFrame.performClick()
        assertEquals(main.getString(R.string.select_reader_first), ShadowToast.getTextOfLatestToast())
        dialog.fill(market = 1)
        // The quantity is checked before the reader.
        confirmSays(R.string.input_quantity_tips)
        dialog.fill(quantity = "2")
        confirmSays(R.string.select_reader_first)
        // Reader 1 keeps no coin mech on machine 1: coin support is fixed to No.
        dialog.fill(reader = 1)
        assertTrue(binding.radioNo.isChecked)
        assertFalse(binding.radioYes.isEnabled || binding.radioNo.isEnabled)
        assertEquals(View.GONE, binding.vInterceptCoinFrame.visibility)
        confirmSays(R.string.select_interface_first)
        // Back to the placeholder reader: the reader check comes first again.
        dialog.fill(reader = 0)
        confirmSays(R.string.select_reader_first)
        // Reader 2 keeps it: Yes is chosen and No can still be picked.
        dialog.fill(reader = 2, machineInterface = 2)
        assertTrue(binding.radioYes.isChecked && binding.radioNo.isEnabled)
        binding.radioNo.performClick()
        binding.btConfirm.performClick()
        // The binding is null once the dialog's view is gone.
        idleUntil { dialog.binding == null }

        val row = (main.currentFragment() as GenerateInstallBuilderFragment).binding.rvList.row(0)
        assertEquals(listOf("Pulse", "No", "2"), listOf(R.id.tv_interface, R.id.tv_coin, R.id.tv_qty).map { row.text(it) })
    }

    @Test
    fun deleteDialogRemovesOnlyOnDelete() {
        val main = signIn()
        val builder = main.openBuilder(0)
        builder.addRow(reader = 1, machineInterface = 1, quantity = "1")
        builder.addRow(reader = 2, machineInterface = 2, quantity = "4")

        val rv = builder.binding.rvList
        // Delete asks first; cancel keeps both rows.
        rv.row(0).requireViewById<View>(R.id.iv_delete).performClick()
        var dialog = builder.shownDialog<DeleteBuilderArgsDialog>("DeleteBuilderArgsDialog")
        dialog.binding!!.btCancel.performClick()
        idleUntil { builder.childFragmentManager.findFragmentByTag("DeleteBuilderArgsDialog") == null }
        assertEquals(2, builder.adapter.data.size)

        rv.row(0).requireViewById<View>(R.id.iv_delete).performClick()
        dialog = builder.shownDialog("DeleteBuilderArgsDialog")
        dialog.binding!!.btDelete.performClick()
        idleUntil { builder.childFragmentManager.findFragmentByTag("DeleteBuilderArgsDialog") == null }
        assertEquals(1, builder.adapter.itemCount)
        // The first row went, so the second one added is now row 0.
        assertEquals(listOf("Mobile Pay Reader MP-5", "4"), listOf(rv.row(0).text(R.id.tv_readers), rv.row(0).text(R.id.tv_qty)))
    }

    @Test
    fun partsListIsBuiltFromTheRows() {
        val main = signIn()
        val builder = main.openBuilder(0)

        // With no rows, generate only shows a toast and stays.
        builder.binding.tvGenerateButton.performClick()
        assertEquals(main.getString(R.string.params_empty_tips), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.generateInstallBuilderFragment, main.navController.currentDestination!!.id)

        // Rows 1 and 3 match in machine, reader, interface and coin, so they merge: MP-5 gets 3 +
        // 1 = 4 and CL-20 gets 2.
        builder.addRow(reader = 2, machineInterface = 1, quantity = "3", coin = true)
        builder.addRow(reader = 1, machineInterface = 2, quantity = "2")
        builder.addRow(reader = 2, machineInterface = 1, quantity = "1", coin = true)
        builder.binding.tvGenerateButton.performClick()
        val parts = main.openPartsList()

        assertEquals(main.getString(R.string.generate_parts_list), main.supportActionBar!!.title)
        val rows = parts.chartRows()
        // Readers with their quantities, then each machine and reader's package for its interface
        // and coin choice, then every part added up over the rows.
        assertEquals(listOf(
            listOf("Readers", "Min. firmware version", "Qty"),
            listOf("Mobile Pay Reader MP-5", "1.8.2", "4"),
            listOf("Contactless Reader CL-20", "3.0.4", "2"),
        ), rows.subList(0, 3))
        // Rows of one machine, reader, interface and coin choice share one package.
        assertEquals(1, rows.count { it[0] == "KM-101 / Mobile Pay Reader MP-5: serial, with coin" })
        assertTrue(listOf("", "CB-C01-[Coin mech pass-through cable]", "4") in rows)
        assertTrue(listOf("KM-101 / Contactless Reader CL-20: pulse, no coin", "Package and items", "Qty") in rows)
        assertTrue(listOf("", "PL-C00-[Coin mech blanking plate]", "2") in rows)
        // The parts follow their header, sorted by part number. For example, BR-001 is 4 + 2 = 6,
        // and the MP-5 label kits are 2 a machine × 4 = 8.
        val partsHeader = rows.indexOf(listOf("Part Number", "Part Name", "Quantity"))
        assertEquals(listOf(
            listOf("BR-001", "Mounting bracket KM-101", "6"),
            listOf("CB-C01", "Coin mech pass-through cable", "4"),
            listOf("HN-P01", "Pulse harness", "2"),
            listOf("HN-S01", "Serial harness", "4"),
            listOf("LB-RD-1002", "Label kit Contactless Reader CL-20", "4"),
            listOf("LB-RD-1003", "Label kit Mobile Pay Reader MP-5", "8"),
            listOf("PL-C00", "Coin mech blanking plate", "2"),
        ), rows.subList(partsHeader + 1, partsHeader + 8))
        // The reference number is filled in when the list opens.
        assertTrue(parts.referenceNumber().isNotBlank())
    }

    @Test
    fun partsListShowsTheServersFaultWithTheRows() {
        val main = signIn()
        val builder = main.openBuilder(0)
        // The dialog takes any quantity it is given; the server wants 1 to 9999 machines a row.
        builder.addRow(reader = 1, machineInterface = 1, quantity = "0")
        ShadowToast.reset()
        builder.binding.tvGenerateButton.performClick()

        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // The server numbers rows from 1.
        assertEquals("Row 1: the quantity must be a whole number from 1 to 9999.", ShadowToast.getTextOfLatestToast())
        val parts = main.currentFragment() as PartsListFragment
        // A refused list shows no rows and hides the loading overlay.
        assertEquals(0, parts.adapter.itemCount)
        assertEquals(View.GONE, parts.binding.loadingGroup.visibility)
    }

    @Test
    fun emailedPartsListShowsSuccessAndLeadsBack() {
        val main = signIn()
        val builder = main.openBuilder(0)
        builder.addRow(reader = 2, machineInterface = 1, quantity = "3")
        builder.binding.tvGenerateButton.performClick()
        val parts = main.openPartsList()
        val referenceNumber = parts.referenceNumber()

        parts.send(installName = "Lobby", emails = " ")
        assertEquals(main.getString(R.string.input_email_address_tips), ShadowToast.getTextOfLatestToast())
        parts.send(installName = "", emails = "ops@example.com")
        assertEquals(main.getString(R.string.input_install_name_tips), ShadowToast.getTextOfLatestToast())
        // The server refuses this address, and no order is recorded.
        parts.send(installName = "Lobby", emails = "ops@example")
        idleUntil { ShadowToast.getTextOfLatestToast() == "ops@example is not a valid email address." }
        assertTrue(BuilderArea.orders.isEmpty())

        // A comma-separated entry is sent as a list of addresses.
        parts.send(installName = "Lobby", emails = "ops@example.com,boss@example.com")
        idleUntil { main.navController.currentDestination!!.id == R.id.sendPartsListSuccessFragment }
        val success = main.currentFragment() as SendPartsListSuccessFragment
        assertEquals(main.getString(R.string.send_email_success_fmt, "ops@example.com,boss@example.com"),
            success.binding.tvMsg.text.toString())
        val order = BuilderArea.orders.single()
        assertEquals(listOf(referenceNumber, "Lobby", "1"), listOf(order.referenceNumber, order.installName, order.marketId.toString()))
        assertEquals(listOf("ops@example.com", "boss@example.com"), order.emails)

        // Back returns to the same list and entries; a new reference number sends it again, and the
        // success screen's button leads to the install builder.
        main.onBackPressedDispatcher.onBackPressed()
        idleUntil { main.navController.currentDestination!!.id == R.id.partsListFragment }
        val again = main.currentFragment() as PartsListFragment
        // Back keeps the same reference number and entries.
        assertEquals(referenceNumber, again.referenceNumber())
        val email = again.binding.rvList.row(again.adapter.itemCount - 1)
        assertEquals(listOf("Lobby", "ops@example.com,boss@example.com"), listOf(email.text(R.id.et_install_name), email.text(R.id.et_email)))
        // The reference row is second to last; its refresh control gets a new number.
        again.binding.rvList.row(again.adapter.itemCount - 2).requireViewById<View>(R.id.v_refresh_reference_number).performClick()
        val newNumber = again.referenceNumber()
        assertNotEquals(referenceNumber, newNumber)
        again.send(installName = "Lobby 2", emails = "ops@example.com")
        idleUntil { main.navController.currentDestination!!.id == R.id.sendPartsListSuccessFragment }
        (main.currentFragment() as SendPartsListSuccessFragment).binding.btBack.performClick()
        idleUntil { main.navController.currentDestination!!.id == R.id.installBuilderFragment }
        // Each send records its own order, under its own reference number.
        assertEquals(listOf(referenceNumber, newNumber), BuilderArea.orders.map { it.referenceNumber })
        // The list stands as when opened from the drawer: back leaves for home.
        main.onBackPressedDispatcher.onBackPressed()
        idleUntil { main.navController.currentDestination!!.id == R.id.homeFragment }
    }

    private fun MainActivity.currentFragment(): Fragment =
        supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments[0]

    private fun MainActivity.openInstallBuilder(): InstallBuilderFragment {
        binding.navigationView.menu.performIdentifierAction(R.id.installBuilderFragment, 0)
        idleUntil { navController.currentDestination!!.id == R.id.installBuilderFragment }
        val list = currentFragment() as InstallBuilderFragment
        // Page 1 holds 20 machines.
        idleUntil { list.binding.rvList.layoutRows(); list.adapter.data.size == 20 }
        return list
    }

    /** The builder screen of the machine at [position] of the certified list. */
    private fun MainActivity.openBuilder(position: Int): GenerateInstallBuilderFragment {
        openInstallBuilder().binding.rvList.row(position).performClick()
        idleUntil { navController.currentDestination!!.id == R.id.generateInstallBuilderFragment }
        return currentFragment() as GenerateInstallBuilderFragment
    }

    private fun MainActivity.openPartsList(): PartsListFragment {
        idleUntil { navController.currentDestination!!.id == R.id.partsListFragment }
        val parts = currentFragment() as PartsListFragment
        idleUntil { parts.adapter.data.isNotEmpty() }
        return parts
    }

    private inline fun <reified T : Fragment> Fragment.shownDialog(tag: String): T {
        idleUntil { childFragmentManager.findFragmentByTag(tag)?.view != null }
        return childFragmentManager.findFragmentByTag(tag) as T
    }

    private fun GenerateInstallBuilderFragment.openAddDialog(): AddBuilderDialog {
        binding.btAdd.performClick()
        val dialog = shownDialog<AddBuilderDialog>("AddBuilderDialog")
        // The market spinner fills once the product config has come.
        idleUntil { dialog.binding!!.spinnerMarket.adapter != null }
        return dialog
    }

    /** Adds a row through the add dialog: market 1, the given reader, interface and quantity. */
    private fun GenerateInstallBuilderFragment.addRow(reader: Int, machineInterface: Int, quantity: String, coin: Boolean = false) {
        val rows = adapter.data.size
        val dialog = openAddDialog()
        dialog.fill(market = 1, reader = reader, machineInterface = machineInterface, quantity = quantity)
        if (!coin) dialog.binding!!.radioNo.performClick()
        dialog.binding!!.btConfirm.performClick()
        // Both the new row and the dialog's removal are waited for, so the next addRow starts
        // clean.
        idleUntil { adapter.data.size == rows + 1 && childFragmentManager.findFragmentByTag("AddBuilderDialog") == null }
    }

    /** Picks spinner entries and types the quantity, as a user would, and waits for the reader's coin check. */
    private fun AddBuilderDialog.fill(market: Int? = null, reader: Int? = null, machineInterface: Int? = null, quantity: String? = null) {
        val binding = binding!!
        // After each setSelection the dialog's window is measured and laid out, so a selection
        // reported on layout reaches its listener.
        val window = dialog!!.window!!.decorView
        fun Spinner.choose(position: Int) {
            setSelection(position)
            window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            window.layout(0, 0, 1080, window.measuredHeight)
            idleUntil { selectedItemPosition == position }
        }
        market?.let { binding.spinnerMarket.choose(it) }
        reader?.let {
            binding.spinnerReaderType.choose(it)
            // Picking a reader starts its coin check; the loading group hides when the check is
            // done.
            idleUntil { binding.loadingGroup.visibility == View.GONE }
        }
        machineInterface?.let { binding.spinnerMachineInterface.choose(it) }
        quantity?.let { binding.etMachineQuantity.setText(it) }
        idleUntil { true }
    }

    /** Each chart row's three columns (header and content rows). */
    private fun PartsListFragment.chartRows(): List<List<String>> =
        (0 until adapter.itemCount).mapNotNull { position ->
            val row = binding.rvList.row(position)
            // Rows without tv_column_1, such as the reference and e-mail rows, are left out by
            // mapNotNull.
            row.findViewById<TextView>(R.id.tv_column_1)?.let {
                listOf(it.text.toString(), row.text(R.id.tv_column_2), row.text(R.id.tv_column_3))
            }
        }

    private fun PartsListFragment.referenceNumber(): String =
        binding.rvList.row(adapter.itemCount - 2).text(R.id.tv_reference_number)

    private fun PartsListFragment.send(installName: String, emails: String) {
        val row = binding.rvList.row(adapter.itemCount - 1)
        row.requireViewById<TextView>(R.id.et_install_name).text = installName
        row.requireViewById<TextView>(R.id.et_email).text = emails
        row.requireViewById<View>(R.id.bt_send_email).performClick()
    }

    private fun idleUntil(animate: Boolean, condition: () -> Boolean) = idleUntil {
        if (animate) org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        condition()
    }

    private fun RecyclerView.layoutRows() {
        // A fixed 1080 × 1920 size gives the list bounds, so rows get bound and laid out in tests.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /** The row at [position], scrolled into view. */
    private fun RecyclerView.row(position: Int): View {
        // Scrolls to the row and lays out the list so a holder exists for it; the !! throws if the
        // row is still not bound.
        scrollToPosition(position)
        layoutRows()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.text(id: Int): String = requireViewById<TextView>(id).text.toString()
}
