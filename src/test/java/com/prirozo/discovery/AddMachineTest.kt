package com.prirozo.discovery

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import api.DraftRepository
import app.machine.nav.ResourceStatus
import com.prirozo.discovery.db.DraftRoomDatabase
import com.prirozo.discovery.ui.MainActivity
import com.prirozo.discovery.ui.discovery.MachineInfoFragment
import com.prirozo.discovery.ui.discovery.edit.AddNewMachineFragment
import com.prirozo.discovery.ui.discovery.edit.PhotoSelectDialog
import com.prirozo.discovery.ui.discovery.edit.RequireUploadsFragment
import com.prirozo.discovery.ui.discovery.my.PelvoBexFragment
import com.prirozo.discovery.ui.drafts.DraftInfoFragment
import com.prirozo.discovery.ui.drafts.MyDraftsFragment
import com.prirozo.discovery.ui.widget.DiscoverySpinnerView
import com.prirozo.discovery.vo.draft.Draft
import com.prirozo.discovery.vo.draft.ResInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubserver.MachineArea
import stubserver.PhotoArea
import stubserver.StubMachine
import stubserver.StubServer
import kotlin.concurrent.thread
import com.prirozo.discovery.data.UploadSession

/**
 * U1 add a machine and edit a draft, U2 required uploads, U7 submit; the add-machine checks and the
 * status each slot shows.
 */
@RunWith(RobolectricTestRunner::class)
class AddMachineTest {

    private val database get() = DraftRoomDatabase.getDatabase(RuntimeEnvironment.getApplication())
    private val drafts get() = DraftRepository.getInstance(database.draftDao())

    @Before
    fun emptyTheDatabase() {
        // One database per process: drafts of an earlier test go first.
        thread { database.clearAllTables() }.join()
        // A spinner tells its listener of a new selection once, on layout, as on a device (by default
        // Robolectric also tells it at once inside setSelection, which ends a restore early).
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
    }

    /**
     * The system property lives as long as the JVM. Clearing it here gives later test classes
     * Robolectric's default spinner behaviour.
     */
    @After
    fun defaultSpinners() {
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    @Test
    fun addNewMachineSavesADraftAndOpensItsRequiredUploads() {
        val main = signIn()
        val add = main.openAddMachine()
        // The spaces around the model number are dropped before the draft is stored, because it is
        // found below as "NEW-100".
        add.fill("Vending", "Acme Vending", "MDB", "Snack vending", "Spiral snack", " NEW-100 ", "By the door")
        add.binding.btNext.performClick()
        idleUntil { main.navController.currentDestination!!.id == R.id.requireUploadsFragment }

        val stored = runBlocking { drafts.findFirstByModelNumber("NEW-100").first() }!!
        assertEquals(listOf("Vending", "1", "Acme Vending", "MDB", "Snack vending", "Spiral snack", "By the door"),
            with(stored) { listOf(market, marketID, manufacturer, controlType, function, machineType, description) })
        // A new draft starts with no uploads.
        assertTrue(stored.uploads.isEmpty())
        // The slots of the chosen market, header first, each group followed by its images.
        val uploads = main.current as RequireUploadsFragment
        assertEquals(listOf("Required uploads for NEW-100", "Machine", "Front of machine|Not uploaded",
            "Rear of machine|Not uploaded", "Model number|Not uploaded", "Payment",
            "Close-up of coin mech, front|Not uploaded", "Close-up of coin mech, back|Not uploaded"), uploads.rowTexts())
        // Submit is enabled even before any slot has been uploaded.
        assertTrue(uploads.binding.submitButton.isEnabled)
    }

    @Test
    fun addMachineChecksInOrderAndLinksToWhatAlreadyExists() {
        // The draft is stored before sign-in, so the duplicate check below finds it locally.
        runBlocking { drafts.insertDraft(draft("AV-9100")) }
        val main = signIn()
        val add = main.openAddMachine()

        // Market first, then manufacturer, then the model number (spaces only count as none).
        add.binding.btNext.performClick()
        // The order checks run on the click without waiting, so each toast can be read at once.
        assertEquals("Please select a market", ShadowToast.getTextOfLatestToast())
        add.binding.marketSpinnerView.pick("Vending")
        add.binding.btNext.performClick()
        assertEquals("Please select a manufacturer", ShadowToast.getTextOfLatestToast())
        add.binding.manufacturerSpinnerView.pick("Acme Vending")
        add.binding.etMachineModel.setText("   ")
        add.binding.btNext.performClick()
        assertEquals("Please enter the model number", ShadowToast.getTextOfLatestToast())

        // On the server already: the error line links to the machine's page.
        add.binding.etMachineModel.setText("AV-1001")
        add.binding.btNext.performClick()
        idleUntil { add.binding.tvMachineModelError.text.toString() == "Machine AV-1001 already exists. Go to machine page" }
        // A local draft of that model: the error line links to the draft.
        add.binding.etMachineModel.setText("AV-9100")
        add.binding.btNext.performClick()
        idleUntil { add.binding.tvMachineModelError.text.toString() == "A draft of model AV-9100 already exists. View draft" }
        // A duplicate keeps the user on the add-machine screen.
        assertEquals(R.id.addNewMachineFragment, main.navController.currentDestination!!.id)
        add.binding.tvMachineModelError.clickLink()
        idleUntil { main.navController.currentDestination!!.id == R.id.draftInfoFragment }
        val info = main.current as DraftInfoFragment
        idleUntil { info.binding.customMachineModel.binding.tvContent.text.toString() == "AV-9100" }

        // Up from the draft's info returns to an add-machine screen. That screen's spinners are
        // restored to the earlier choices, which is why it is opened with the server held back.
        val again = laidOutBeforeTheServerAnswers(main) { main.onSupportNavigateUp() }
        idleUntil { again.binding.manufacturerSpinnerView.binding.spinner.selectedItem == "Acme Vending" }
        again.binding.etMachineModel.setText("AV-1001")
        again.binding.btNext.performClick()
        // Only the start is compared, because the link words follow the model number.
        idleUntil { again.binding.tvMachineModelError.text.startsWith("Machine AV-1001") }
        again.binding.tvMachineModelError.clickLink()
        idleUntil { main.navController.currentDestination!!.id == R.id.machineInfoFragment }
        val machine = main.current as MachineInfoFragment
        idleUntil { machine.binding.customManufacturer.binding.tvContent.text.toString() == "Acme Vending" }
    }

    @Test
    fun requiredUploadsShowEachSlotsStatusAndOpenTheSourceDialogOnlyWhereItCanUpload() {
        val main = signIn()
        val add = main.openAddMachine()
        add.fill("Laundry", "Cobalt Systems", "Serial", "Washing", "Front loader", "CS-900", "")
        add.binding.btNext.performClick()
        idleUntil { main.navController.currentDestination!!.id == R.id.requireUploadsFragment }
        val uploads = main.current as RequireUploadsFragment

        // The upload session's status of each slot, as the uploader sets it.
        val states = listOf(ResourceStatus.UPLOADING, ResourceStatus.FAILED, ResourceStatus.CERTIFIED, ResourceStatus.CERTIFY_FAILED)
        // Front of machine becomes UPLOADING, Model number FAILED, Line in CERTIFIED and Power for
        // machine CERTIFY_FAILED.
        listOf("Front of machine", "Model number", "Line in", "Power for machine").zip(states).forEach { (name, state) ->
            UploadSession.findResource(name)!!.updateResourceState(state)
        }
        // The updates reach the list asynchronously; waiting for "Certified" waits for the last of
        // them.
        idleUntil { uploads.rowTexts().any { it.endsWith("Certified") } }
        // The rows follow the market's slot order, not the order of the updates. Power for machine
        // shows before Line in under Wiring.
        assertEquals(listOf("Required uploads for CS-900", "Machine", "Front of machine|Uploading",
            "Model number|Upload failed", "Wiring", "Power for machine|Certification failed", "Line in|Certified"),
            uploads.rowTexts())
        UploadSession.findResource("Line in")!!.updateResourceState(ResourceStatus.CERTIFYING)
        idleUntil { uploads.rowTexts().contains("Line in|Certifying") }

        // Only a slot that can take a photo (not uploaded, failed, certify failed) has its button
        // enabled and opens the dialog.
        assertEquals(listOf(false, true, true, false), uploads.binding.rvContent.rows().let { rows ->
            listOf("Front of machine", "Model number", "Power for machine", "Line in").map { name ->
                rows.first { it.findViewById<TextView>(R.id.tv_name)?.text == name }.requireViewById<View>(R.id.v_button).isEnabled
            }
        })
        // performClick runs the click listener even on a disabled view, so these taps check that
        // the screen itself ignores slots in these states.
        uploads.tapSlot("Line in")
        uploads.tapSlot("Front of machine")
        assertNull(uploads.childFragmentManager.findFragmentByTag("PhotoSelectDialog"))
        uploads.tapSlot("Model number")
        // The dialog is added by a fragment transaction, so it is found only after the looper
        // runs.
        idleUntil { uploads.childFragmentManager.findFragmentByTag("PhotoSelectDialog") != null }
        val dialog = uploads.childFragmentManager.findFragmentByTag("PhotoSelectDialog") as PhotoSelectDialog
        assertEquals("Model number", dialog.requireView().requireViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun editedDraftIsSubmittedWithItsUploadsAndShowsAmongMyDiscoveries() {
        // A draft whose slots were uploaded earlier: the files are on the server, the draft holds them.
        val url = "http://127.0.0.1/storage/image/1-front.jpg"
        runBlocking {
            // The draft's upload is stored under the server file's URL, with the name and comment
            // checked on the server after submit.
            drafts.insertDraft(draft("AV-9100", arrayListOf(ResInfo(url, "Front of machine", "clean"))))
        }
        val main = signIn()
        // The stub server holds the file behind the draft's upload URL.
        PhotoArea.files[url] = PhotoArea.StoredFile("image", "front.jpg", byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0))
        // Edit the draft: a new model number and description.
        val add = main.editDraft("AV-9100")
        add.binding.etMachineModel.setText("AV-9101")
        add.binding.etMachineDescription.setText("Second floor")
        add.binding.btNext.performClick()
        idleUntil { main.navController.currentDestination!!.id == R.id.requireUploadsFragment }
        // The draft is saved asynchronously, under the new model number.
        idleUntil { runBlocking { drafts.findFirstByModelNumber("AV-9101").first() }?.description == "Second floor" }
        // Editing moves the draft to the new model number; none is left under the old one.
        assertNull(runBlocking { drafts.findFirstByModelNumber("AV-9100").first() })

        // Submit.
        val uploads = main.current as RequireUploadsFragment
        assertEquals("Required uploads for AV-9101", uploads.rowTexts()[0])
        uploads.binding.submitButton.performClick()
        idleUntil { main.navController.currentDestination!!.id == R.id.submitMachineSuccessFragment }
        assertEquals("Machine AV-9101 has been submitted.", main.requireViewById<TextView>(R.id.tv_msg).text.toString())
        // A submitted draft is removed from the local database.
        idleUntil { runBlocking { drafts.findFirstByModelNumber("AV-9101").first() } == null }
        // On the server: the user's machine, marked certifying (2), with the draft's upload recorded.
        val machine = MachineArea.machines.single { it.modelNumber == "AV-9101" }
        // This compares the status, owner and description as stored on the server.
        assertEquals(listOf(2, 1L, "Second floor"), listOf(machine.status, machine.ownerId, machine.description))
        // The upload's name and comment come from the draft's ResInfo, with the comment unchanged.
        assertEquals(listOf("Front of machine" to "clean"), PhotoArea.uploads["AV-9101"]!!.map { it["name"] to it["comment"] })

        // Success -> the machine's page, read from the server.
        main.requireViewById<View>(R.id.bt_button).performClick()
        idleUntil { main.navController.currentDestination!!.id == R.id.machineInfoFragment }
        val info = main.current as MachineInfoFragment
        idleUntil { info.binding.tvMachineDes.text.toString() == "Second floor" }
        // ... and among my discoveries.
        main.binding.navigationView.menu.performIdentifierAction(R.id.pelvoBexFragment, 0)
        idleUntil { main.navController.currentDestination!!.id == R.id.pelvoBexFragment }
        val mine = main.current as PelvoBexFragment
        // The list loads from the server, so it is empty at first.
        idleUntil { mine.adapter.data.isNotEmpty() }
        assertEquals("AV-9101", mine.adapter.data[0].modelNum)
    }

    @Test
    fun draftInfoKeepsShowingTheEditWhenTheAppComesBack() {
        runBlocking { drafts.insertDraft(draft("AV-9100")) }
        val main = signIn()
        val add = main.editDraft("AV-9100")
        add.binding.etMachineDescription.setText("Second floor")
        add.binding.btNext.performClick()
        idleUntil { main.navController.currentDestination!!.id == R.id.requireUploadsFragment }
        // Back through the form to the draft's info, which shows the edit.
        main.onBackPressedDispatcher.onBackPressed()
        idleUntil { main.navController.currentDestination!!.id == R.id.addNewMachineFragment }
        main.onBackPressedDispatcher.onBackPressed()
        idleUntil { main.navController.currentDestination!!.id == R.id.draftInfoFragment }
        val info = main.current as DraftInfoFragment
        idleUntil { info.binding.tvMachineDes.text.toString() == "Second floor" }
        // The user leaves the app and comes back.
        main.controller.pause().resume()
        // Lets whatever the resume queued run before the check.
        idleUntil { true }
        // The edit must still show after the resume, not be replaced.
        assertEquals("Second floor", info.binding.tvMachineDes.text.toString())
    }

    @Test
    fun submitTheServerRefusesShowsItsMessageAndKeepsTheDraft() {
        val main = signIn()
        val add = main.openAddMachine()
        add.fill("Vending", "Borealis Machines", "MDB", "Drink vending", "Can", "BM-900", "")
        add.binding.btNext.performClick()
        idleUntil { main.navController.currentDestination!!.id == R.id.requireUploadsFragment }
        val uploads = main.current as RequireUploadsFragment
        // Meanwhile another user has discovered the same model.
        MachineArea.machines.add(StubMachine(99, "BM-900", "Vending", "1", "Borealis Machines", "MDB", "Drink vending",
            "Can", null, 1_700_000_000L, 1, 2L))

        uploads.binding.submitButton.performClick()
        // The server's own message is shown as a toast.
        idleUntil { ShadowToast.getTextOfLatestToast() == "This action is unauthorized." }
        assertEquals(R.id.requireUploadsFragment, main.navController.currentDestination!!.id)
        // The loading overlay is hidden again after the refusal.
        assertEquals(View.GONE, uploads.binding.loadingGroup.visibility)
        // The other user's machine keeps its status.
        assertEquals(1, MachineArea.machines.single { it.modelNumber == "BM-900" }.status)
        // A refused submit keeps the local draft.
        assertEquals("BM-900", runBlocking { drafts.findFirstByModelNumber("BM-900").first() }?.modelNum)
    }

    /**
     * The JSON string lists the slot groups: one "Machine" group with two images. The time is now.
     */
    private fun draft(model: String, uploads: ArrayList<ResInfo> = arrayListOf()) = Draft(
        "Vending", "1", "Acme Vending", "MDB", "Snack vending", "Spiral snack", model, "", uploads,
        """[{"Machine":["Front of machine","Rear of machine"]}]""", System.currentTimeMillis()
    )

    private fun MainActivity.openAddMachine(): AddNewMachineFragment {
        requireViewById<View>(R.id.bt_add_machine).performClick()
        idleUntil { navController.currentDestination!!.id == R.id.addNewMachineFragment }
        val add = current as AddNewMachineFragment
        // Waits for more than the spinner's first entry, so the markets are there before any pick.
        idleUntil { add.binding.marketSpinnerView.binding.spinner.count > 1 }
        return add
    }

    /** My drafts -> the draft's info -> Edit: the add-machine screen filled from the draft. */
    private fun MainActivity.editDraft(model: String): AddNewMachineFragment {
        binding.navigationView.menu.performIdentifierAction(R.id.myDraftsFragment, 0)
        idleUntil { navController.currentDestination!!.id == R.id.myDraftsFragment }
        val list = current as MyDraftsFragment
        // Waits until the draft is listed; rows without a model line are skipped below.
        idleUntil { list.binding.rvList.rows().any { it.findViewById<TextView>(R.id.tv_machine_model)?.text == "Model #: $model" } }
        list.binding.rvList.rows().first { it.findViewById<TextView>(R.id.tv_machine_model) != null }.performClick()
        idleUntil { navController.currentDestination!!.id == R.id.draftInfoFragment }
        val add = laidOutBeforeTheServerAnswers(this) { (current as DraftInfoFragment).binding.btEditDraft.performClick() }
        // The form fills asynchronously; the model number and then the last spinner of the chain
        // mark the end of the restore.
        idleUntil { add.binding.etMachineModel.text.toString() == model }
        idleUntil { add.binding.machineTypeSpinnerView.binding.spinner.selectedItem == "Spiral snack" }
        return add
    }

    /**
     * Opens the add-machine screen with the stub server's answers held back until the screen is laid
     * out (the server handles one call at a time under its lock), as on a device, where the network
     * takes longer than a frame. A restore whose data came before the first layout could otherwise
     * see a spinner's first selection event after it has begun.
     */
    private fun laidOutBeforeTheServerAnswers(main: MainActivity, open: () -> Unit): AddNewMachineFragment =
        synchronized(StubServer) {
            open()
            idleUntil { main.navController.currentDestination!!.id == R.id.addNewMachineFragment }
            val add = main.current as AddNewMachineFragment
            // isLaidOut is true only after the view's first layout. The server stays held until
            // then.
            idleUntil { add.requireView().isLaidOut }
            add
        }

    private fun AddNewMachineFragment.fill(
        market: String, manufacturer: String, controlType: String, function: String, type: String,
        model: String, description: String
    ) {
        // Picks run in this order and each one waits for its entry, so a list that fills after an
        // earlier choice is handled.
        binding.marketSpinnerView.pick(market)
        binding.manufacturerSpinnerView.pick(manufacturer)
        binding.controlTypeSpinnerView.pick(controlType)
        binding.functionSpinnerView.pick(function)
        binding.machineTypeSpinnerView.pick(type)
        binding.etMachineModel.setText(model)
        binding.etMachineDescription.setText(description)
    }

    private fun DiscoverySpinnerView.pick(entry: String) {
        val spinner = binding.spinner
        // Waits for the entry to arrive, then selects it and waits for the spinner to report it.
        idleUntil { (0 until spinner.count).any { spinner.getItemAtPosition(it) == entry } }
        val position = (0 until spinner.count).first { spinner.getItemAtPosition(it) == entry }
        setSelection(position)
        idleUntil { spinner.selectedItemPosition == position }
    }

    private fun TextView.clickLink() {
        (text as Spanned).getSpans(0, text.length, ClickableSpan::class.java).single().onClick(this)
    }

    /**
     * Each row as its title, or its slot name and button word joined by "|".
     */
    private fun RequireUploadsFragment.rowTexts() = binding.rvContent.rows().map { row ->
        listOfNotNull(row.findViewById<TextView>(R.id.tv_title), row.findViewById<TextView>(R.id.tv_name),
            row.findViewById<TextView>(R.id.tv_button)).joinToString("|") { it.text.toString() }
    }

    private fun RequireUploadsFragment.tapSlot(name: String) {
        binding.rvContent.rows().first { it.findViewById<TextView>(R.id.tv_name)?.text == name }
            .requireViewById<View>(R.id.v_button).performClick()
        idleUntil { true }
    }
}
