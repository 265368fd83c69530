package com.prirozo.discovery

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Parcel
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import api.DraftRepository
import app.album.actions.PhotoPreviewArgs
import app.drawer.FileProviderHelper
import app.machine.nav.ResourceStatus
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.prirozo.discovery.data.UploadSession
import com.prirozo.discovery.db.DraftRoomDatabase
import com.prirozo.discovery.ui.MainActivity
import com.prirozo.discovery.ui.album.AlbumFragment
import com.prirozo.discovery.ui.album.PhotoPreviewFragment
import com.prirozo.discovery.ui.discovery.MachineInfoFragment
import com.prirozo.discovery.ui.discovery.edit.AddNewMachineFragment
import com.prirozo.discovery.ui.discovery.edit.RequireUploadsFragment
import com.prirozo.discovery.ui.discovery.search.SearchMachineFragment
import com.prirozo.discovery.ui.discovery.search.SearchMachineResultFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.util.ReflectionHelpers
import stubserver.PhotoArea
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * U3-U6 (a slot's photo: camera or album behind the permission, the album, the preview, upload and
 * certify) and D4 (view uploads), with the rules of a slot's status.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoTest {

    /** FileProvider keeps its roots in a static cache, which would still hold an earlier test's directories. */
    @Before
    fun forgetEarlierTestsDirectories() {
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
    }

    @Test
    fun viewUploadsShowsTheMachinesSlotsWithTheirServerStatus() {
        val main = signIn()
        val uploads = viewUploads(main, "AV-1002")

        assertEquals(
            listOf(
                "Required uploads for AV-1002", "Machine", "Front of machine|Certified",
                "Rear of machine|Certification failed", "Model number|Not uploaded", "Payment",
                "Close-up of coin mech, front|Not uploaded", "Close-up of coin mech, back|Not uploaded"
            ),
            uploads.binding.rvContent.rows().map { row -> row.texts().joinToString("|") }
        )
        // A certified photo can't be replaced; a photo that failed certification can.
        assertFalse(slotButton(uploads, "Front of machine").isEnabled)
        // The disabled button is clicked anyway, and no dialog may open.
        slotButton(uploads, "Front of machine").performClick()
        idleUntil { true }
        assertNull(uploads.childFragmentManager.findFragmentByTag("PhotoSelectDialog"))
        slotButton(uploads, "Rear of machine").performClick()
        idleUntil { uploads.childFragmentManager.findFragmentByTag("PhotoSelectDialog") != null }
        assertEquals("Rear of machine", photoSelectDialog(uploads.childFragmentManager).text(R.id.tv_title))
    }

    @Test
    fun albumIsBehindThePermissionAndADenialShowsThePermissionDialog() {
        val main = signIn()
        val uploads = viewUploads(main, "AV-1002")

        slotButton(uploads, "Model number").performClick()
        idleUntil { uploads.childFragmentManager.findFragmentByTag("PhotoSelectDialog") != null }
        photoSelectDialog(uploads.childFragmentManager).click(R.id.v_album_frame)
        idleUntil { shadowOf(main).lastRequestedPermission != null }
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        main.answerPermission(granted = false)
        idleUntil { main.supportFragmentManager.findFragmentByTag("PermissionDeniedDialog") != null }
        assertEquals(
            "Discovery needs access to your photos and storage. Please allow it in Settings.",
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString().replace(main.getString(R.string.app_name), "Discovery")
        )
        // A denial leaves the user on the uploads screen.
        assertEquals(R.id.requireUploadsFragment, main.navController.currentDestination!!.id)

        (main.supportFragmentManager.findFragmentByTag("PermissionDeniedDialog") as DialogFragment).dismiss()
        slotButton(uploads, "Model number").performClick()
        idleUntil { uploads.childFragmentManager.findFragmentByTag("PhotoSelectDialog") != null }
        photoSelectDialog(uploads.childFragmentManager).click(R.id.v_album_frame)
        idleUntil { true }
        // Granting on the second try opens the album for the same slot.
        main.answerPermission(granted = true)
        idleUntil { main.navController.currentDestination!!.id == R.id.albumFragment }
        assertEquals("Model number", (main.current as AlbumFragment).binding.tvTitle.text)
    }

    @Test
    fun cameraTakesThePhotoOfTheSlot() {
        val main = signIn()
        grantPhotos()
        val uploads = viewUploads(main, "AV-1002")

        slotButton(uploads, "Model number").performClick()
        idleUntil { uploads.childFragmentManager.findFragmentByTag("PhotoSelectDialog") != null }
        photoSelectDialog(uploads.childFragmentManager).click(R.id.v_camera_frame)
        val photo = takePicture(main)

        idleUntil { main.navController.currentDestination!!.id == R.id.photoPreviewFragment }
        val preview = main.current as PhotoPreviewFragment
        assertEquals("Model number", preview.binding.tvTitle.text)
        assertEquals(photo.path, preview.args.image!!.path)
        assertTrue(preview.binding.btRetakePhoto.isShown && preview.binding.btKeepPhoto.isShown)
        assertFalse(preview.binding.btReselectPhoto.isShown)

        // Retake: the new photo replaces the first.
        preview.binding.btRetakePhoto.performClick()
        val retaken = takePicture(main)
        assertEquals(retaken.path, preview.args.image!!.path)
        // The retake writes a new file, and the preview moves to its path.
        assertFalse(photo.path == retaken.path)

        // A configuration change recreates the screen with the same buttons.
        main.controller.recreate()
        val again = (main.controller.get() as MainActivity).current as PhotoPreviewFragment
        assertTrue(again.binding.btRetakePhoto.isShown && again.binding.btKeepPhoto.isShown)
        assertFalse(again.binding.btReselectPhoto.isShown)
    }

    @Test
    fun albumShowsTheDevicesImagesAndPicksOne() {
        val main = signIn()
        grantPhotos()
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).apply { mkdirs() }
        val notes = File(dir, "notes.txt").apply { writeText("not a photo") }
        val images = listOf(jpeg("front.jpg"), jpeg("label.JPG"))
        // notes.txt is not an image and deleted.jpg is not on disk. Both have MediaStore rows, but
        // neither may show in the album.
        showInMediaStore(images + notes + File(dir, "deleted.jpg"))
        val uploads = viewUploads(main, "AV-1002")

        val album = openAlbum(main, uploads, "Model number")
        // The upper-case .JPG is kept, and the album keeps the order of the MediaStore rows.
        assertEquals(images.map { it.path }, album.adapter.data.map { it.path })
        val cells = album.binding.rvList.rows()
        assertEquals(2, cells.size)
        // The grid loads through the app's Glide module, which halves the bitmap pool Glide would size.
        val poolSize = MemorySizeCalculator.Builder(main).build().bitmapPoolSize
        assertTrue(poolSize > 0)
        // The app's module halves the pool size that Glide's own calculator gives for this device.
        assertEquals(poolSize / 2L, Glide.get(main).bitmapPool.maxSize)
        assertFalse(album.binding.btNext.isEnabled)
        // Only one cell is picked at a time, so picking cells[0] after cells[1] moves the mark.
        cells[1].performClick()
        idleUntil { album.binding.btNext.isEnabled }
        cells[0].performClick()
        idleUntil { true }
        assertEquals(listOf(true, false), album.binding.rvList.rows().map { it.requireViewById<View>(R.id.iv_selected).isShown })
        // Tapping the picked cell again clears it, and Next is disabled again.
        cells[0].performClick()
        idleUntil { !album.binding.btNext.isEnabled }
        cells[1].performClick()
        idleUntil { album.binding.btNext.isEnabled }
        album.binding.btNext.performClick()

        idleUntil { main.navController.currentDestination!!.id == R.id.photoPreviewFragment }
        val preview = main.current as PhotoPreviewFragment
        assertEquals("Model number", preview.binding.tvTitle.text)
        assertEquals(images[1].path, preview.args.image!!.path)
        assertTrue(preview.binding.btReselectPhoto.isShown)
        assertFalse(preview.binding.btRetakePhoto.isShown)
        // The picked image keeps its path through the parcel its arguments go through when the system saves the screen.
        val saved = Parcel.obtain().apply { writeBundle(preview.requireArguments()); setDataPosition(0) }.readBundle()!!
        assertEquals(images[1].path, PhotoPreviewArgs.fromBundle(saved).image!!.path)

        // Reselect goes back to the album.
        preview.binding.btReselectPhoto.performClick()
        idleUntil { main.navController.currentDestination!!.id == R.id.albumFragment }
    }

    @Test
    fun previewKeepsTheCommentAndGoesOnToTheNextSlot() {
        val main = signIn()
        grantPhotos()
        showInMediaStore(listOf(jpeg("front.jpg")))
        val uploads = viewUploads(main, "AV-1002")
        val preview = pickPhoto(main, uploads, "Model number")

        preview.binding.btKeepPhoto.performClick()
        // After Keep, Next and the comment frame show. Finish is only for the last slot.
        assertTrue(preview.binding.btNextItem.isShown && preview.binding.vAddCommentFrame.isShown)
        assertFalse(preview.binding.btFinish.isShown || preview.binding.btKeepPhoto.isShown)
        preview.binding.vAddCommentFrame.performClick()
        assertTrue(preview.binding.commentLayout.isShown)
        preview.binding.commentLayout.binding.etComment.setText("Plate on the left side")
        preview.binding.commentLayout.binding.tvSaveButton.performClick()
        idleUntil { true }
        assertFalse(preview.binding.commentLayout.isShown)
        assertTrue(preview.binding.btNextItem.isShown)

        preview.binding.btNextItem.performClick()
        idleUntil { preview.childFragmentManager.findFragmentByTag("PhotoSelectDialog") != null }
        assertEquals("Close-up of coin mech, front", photoSelectDialog(preview.childFragmentManager).text(R.id.tv_title))
        // The upload and its record happen in the background, after the next slot's dialog has
        // opened.
        idleUntil { PhotoArea.uploads["AV-1002"]!!.any { it["name"] == "Model number" } }
        assertEquals("Plate on the left side", PhotoArea.uploads["AV-1002"]!!.first { it["name"] == "Model number" }["comment"])

        // The next slot's photo comes from the album as well.
        photoSelectDialog(preview.childFragmentManager).click(R.id.v_album_frame)
        idleUntil { main.navController.currentDestination!!.id == R.id.albumFragment }
        assertEquals("Close-up of coin mech, front", (main.current as AlbumFragment).binding.tvTitle.text)
        // The album is already open, so pickPhoto does not use the slot name.
        assertEquals("Close-up of coin mech, front", pickPhoto(main, uploads, "").binding.tvTitle.text)
    }

    @Test
    fun finishUploadsRecordsAndCertifiesThePhoto() {
        val main = signIn()
        grantPhotos()
        showInMediaStore(listOf(jpeg("coin-mech.jpg")))
        val uploads = viewUploads(main, "AV-1002")
        val preview = pickPhoto(main, uploads, "Close-up of coin mech, back")
        preview.binding.btKeepPhoto.performClick()
        // The last slot finishes instead of going on.
        assertTrue(preview.binding.btFinish.isShown)
        assertFalse(preview.binding.btNextItem.isShown)
        preview.binding.vAddCommentFrame.performClick()
        preview.binding.commentLayout.binding.etComment.setText("Coin mech from behind")
        preview.binding.commentLayout.binding.tvSaveButton.performClick()
        preview.binding.btFinish.performClick()

        idleUntil { main.navController.currentDestination!!.id == R.id.requireUploadsFragment }
        val back = main.current as RequireUploadsFragment
        idleUntil { slotText(back, "Close-up of coin mech, back") == "Certifying" }
        val record = PhotoArea.uploads["AV-1002"]!!.single { it["name"] == "Close-up of coin mech, back" }
        assertEquals("Coin mech from behind", record["comment"])
        // The stored file holds more than a handful of bytes, so the image body itself was sent.
        assertTrue(PhotoArea.files.getValue(record["url"] as String).bytes.size > 3)
        // The server certified the JPEG; the machine's uploads show it.
        main.onSupportNavigateUp()
        idleUntil { main.navController.currentDestination!!.id == R.id.machineInfoFragment }
        (main.current as MachineInfoFragment).binding.btViewUploads.performClick()
        // main.current !== back waits for the new uploads screen, not the one left behind.
        idleUntil { main.navController.currentDestination!!.id == R.id.requireUploadsFragment && main.current !== back }
        // The new screen reads status from the server, which has certified the photo by now.
        assertEquals("Certified", slotText(main.current as RequireUploadsFragment, "Close-up of coin mech, back"))
    }

    @Test
    fun uploadOfADraftsPhotoUpdatesTheDraftInRoom() {
        val main = signIn()
        grantPhotos()
        val uploads = addMachine(main, "NEW-100")
        slotButton(uploads, "Front of machine").performClick()
        idleUntil { uploads.childFragmentManager.findFragmentByTag("PhotoSelectDialog") != null }
        photoSelectDialog(uploads.childFragmentManager).click(R.id.v_camera_frame)
        takePicture(main)
        idleUntil { main.navController.currentDestination!!.id == R.id.photoPreviewFragment }
        val preview = main.current as PhotoPreviewFragment
        preview.binding.btKeepPhoto.performClick()
        preview.binding.btNextItem.performClick()
        idleUntil { preview.childFragmentManager.findFragmentByTag("PhotoSelectDialog") != null }
        // The next slot's photo from the camera: a preview of its own.
        photoSelectDialog(preview.childFragmentManager).click(R.id.v_camera_frame)
        takePicture(main)
        idleUntil { main.current !== preview }
        val next = main.current as PhotoPreviewFragment
        assertEquals("Rear of machine", next.binding.tvTitle.text)
        assertTrue(next.binding.btRetakePhoto.isShown)

        val drafts = DraftRepository.getInstance(DraftRoomDatabase.getDatabase(RuntimeEnvironment.getApplication()).draftDao())
        // The draft's uploads are written to Room in the background.
        idleUntil { runBlocking { drafts.findFirstByModelNumber("NEW-100").first() }!!.uploads.isNotEmpty() }
        val upload = runBlocking { drafts.findFirstByModelNumber("NEW-100").first() }!!.uploads.single()
        assertEquals("Front of machine", upload.name)
        assertTrue(PhotoArea.files.containsKey(upload.url))
        // A draft's photo is recorded when the machine is submitted, not before.
        assertNull(PhotoArea.uploads["NEW-100"])
        main.onBackPressedDispatcher.onBackPressed()
        idleUntil { main.navController.currentDestination!!.id == R.id.requireUploadsFragment }
        assertEquals("Certifying", slotText(main.current as RequireUploadsFragment, "Front of machine"))
    }

    @Test
    fun anUploadThatEndsBeforeTheMainThreadTakesItsStartLeavesTheSlotCertifying() {
        val main = signIn()
        grantPhotos()
        showInMediaStore(listOf(jpeg("front.jpg")))
        val uploads = addMachine(main, "NEW-200")
        // The last slot of the new machine's list, so Finish shows instead of Next.
        val last = uploads.binding.rvContent.rows().mapNotNull { it.findViewById<TextView>(R.id.tv_name)?.text?.toString() }.last()
        val preview = pickPhoto(main, uploads, last)
        preview.binding.btKeepPhoto.performClick()
        preview.binding.btFinish.performClick()
        // The main looper is held until the upload, on IO, has set the slot to certifying.
        val end = System.currentTimeMillis() + 10_000
        // The test thread polls the shared session without running the main looper. The upload on
        // IO therefore sets CERTIFYING before the main thread handles the upload's start, and the
        // slot must still end up certifying. The wait is bounded at 10 s.
        while (UploadSession.findResource(last)!!.status != ResourceStatus.CERTIFYING.code) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }

        idleUntil { main.navController.currentDestination!!.id == R.id.requireUploadsFragment }
        idleUntil { true }
        assertEquals("Certifying", slotText(main.current as RequireUploadsFragment, last))
    }

    @Test
    fun aPhotoGoneBeforeItsUploadLeavesTheSlotFailedForARetry() {
        val main = signIn()
        grantPhotos()
        val photo = jpeg("moved-away.jpg")
        showInMediaStore(listOf(photo))
        val uploads = viewUploads(main, "AV-1002")
        val preview = pickPhoto(main, uploads, "Close-up of coin mech, back")
        preview.binding.btKeepPhoto.performClick()
        // The file is deleted after Keep and before Finish, so it is missing only when the upload
        // reads it.
        photo.delete()
        preview.binding.btFinish.performClick()

        idleUntil { main.navController.currentDestination!!.id == R.id.requireUploadsFragment }
        val back = main.current as RequireUploadsFragment
        idleUntil { slotText(back, "Close-up of coin mech, back") == "Upload failed" }
        // A failed slot's button stays enabled for another try.
        assertTrue(slotButton(back, "Close-up of coin mech, back").isEnabled)
        assertTrue(PhotoArea.uploads["AV-1002"]!!.none { it["name"] == "Close-up of coin mech, back" })
    }

    @Test
    fun aRecordTheServerRefusesLeavesTheSlotFailed() {
        val main = signIn()
        grantPhotos()
        showInMediaStore(listOf(jpeg("front.jpg")))
        // Another user's machine: its uploads are shown, but the server records none of ours.
        val uploads = viewUploads(main, "BM-320")
        val preview = pickPhoto(main, uploads, "Close-up of coin mech, back")
        preview.binding.btKeepPhoto.performClick()
        preview.binding.btFinish.performClick()

        idleUntil { main.navController.currentDestination!!.id == R.id.requireUploadsFragment }
        idleUntil { slotText(main.current as RequireUploadsFragment, "Close-up of coin mech, back") == "Upload failed" }
        // The server holds no record for BM-320 at all.
        assertNull(PhotoArea.uploads["BM-320"])
    }

    @Test
    fun backFromTheAlbumOrThePreviewReturnsToTheSlots() {
        val main = signIn()
        grantPhotos()
        showInMediaStore(listOf(jpeg("front.jpg")))
        val uploads = viewUploads(main, "AV-1002")
        openAlbum(main, uploads, "Model number")
        main.onBackPressedDispatcher.onBackPressed()
        idleUntil { main.navController.currentDestination!!.id == R.id.requireUploadsFragment }

        val preview = pickPhoto(main, main.current as RequireUploadsFragment, "Model number")
        preview.binding.btKeepPhoto.performClick()
        // Back first leaves the kept state for the preview, then the preview and the album together.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(preview.binding.btKeepPhoto.isShown)
        assertEquals(R.id.photoPreviewFragment, main.navController.currentDestination!!.id)
        main.onBackPressedDispatcher.onBackPressed()
        idleUntil { main.navController.currentDestination!!.id == R.id.requireUploadsFragment }
        // Machine info sits below the uploads screen, so neither the album nor the preview remains
        // on the back stack.
        assertEquals(R.id.machineInfoFragment, main.navController.previousBackStackEntry!!.destination.id)
    }

    @Test
    fun anEmptyAlbumSaysSoAndAPullFindsNewImages() {
        val main = signIn()
        grantPhotos()
        showInMediaStore(emptyList())
        val uploads = viewUploads(main, "AV-1002")
        val album = openAlbum(main, uploads, "Model number", loaded = false)
        // The empty row has text only once loading has finished.
        idleUntil { album.binding.rvList.rows().singleOrNull()?.texts()?.isNotEmpty() == true }
        assertEquals(listOf("No photos in the album"), album.binding.rvList.rows().single().texts())

        showInMediaStore(listOf(jpeg("new.jpg")))
        album.binding.refreshLayout.autoRefresh()
        // Each pass runs 500 ms of the main clock so the refresh's delay can elapse.
        idleUntil { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); album.adapter.data.isNotEmpty() }
        assertEquals(1, album.binding.rvList.rows().size)
    }

    // --- helpers ---

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Rows without a tv_name, such as section headers, never match.
     */
    private fun slotRow(uploads: RequireUploadsFragment, name: String): View =
        uploads.binding.rvContent.rows().first { it.findViewById<TextView>(R.id.tv_name)?.text == name }

    private fun slotButton(uploads: RequireUploadsFragment, name: String): View =
        slotRow(uploads, name).requireViewById(R.id.v_button)

    private fun slotText(uploads: RequireUploadsFragment, name: String): String =
        slotRow(uploads, name).requireViewById<TextView>(R.id.tv_button).text.toString()

    private fun photoSelectDialog(fragments: FragmentManager) =
        (fragments.findFragmentByTag("PhotoSelectDialog") as DialogFragment).requireView()

    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    private fun View.click(id: Int) {
        requireViewById<View>(id).performClick()
    }

    /** Search -> results -> the machine's info. */
    private fun openMachine(main: MainActivity, model: String): MachineInfoFragment {
        main.requireViewById<View>(R.id.bt_search_machine).performClick()
        idleUntil { main.navController.currentDestination!!.id == R.id.searchMachineFragment }
        val search = main.current as SearchMachineFragment
        search.binding.etSearch.setText(model)
        search.binding.btSearchMachine.performClick()
        idleUntil { main.navController.currentDestination!!.id == R.id.searchMachineResultFragment }
        val results = main.current as SearchMachineResultFragment
        idleUntil { results.adapter.data.any { it.modelNum == model } }
        results.binding.rvList.rows().first { row -> row.texts().any { model in it } }.performClick()
        idleUntil { main.navController.currentDestination!!.id == R.id.machineInfoFragment }
        return main.current as MachineInfoFragment
    }

    /** D4: machine info -> View uploads -> its required uploads. */
    private fun viewUploads(main: MainActivity, model: String): RequireUploadsFragment {
        val info = openMachine(main, model)
        // The button is clicked only once the machine's details have loaded.
        idleUntil { info.binding.btViewUploads.isShown && info.machineDetails != null }
        info.binding.btViewUploads.performClick()
        idleUntil { main.navController.currentDestination!!.id == R.id.requireUploadsFragment }
        return main.current as RequireUploadsFragment
    }

    /** U1: a new machine saved as a draft -> its required uploads. */
    private fun addMachine(main: MainActivity, model: String): RequireUploadsFragment {
        main.requireViewById<View>(R.id.bt_add_machine).performClick()
        idleUntil { main.navController.currentDestination!!.id == R.id.addNewMachineFragment }
        val add = main.current as AddNewMachineFragment
        // A count above 1 shows the options have loaded, and index 1 picks the first entry after
        // index 0.
        idleUntil { add.binding.marketSpinnerView.binding.spinner.count > 1 }
        add.binding.marketSpinnerView.setSelection(1)
        idleUntil { add.binding.manufacturerSpinnerView.binding.spinner.count > 1 }
        add.binding.manufacturerSpinnerView.setSelection(1)
        idleUntil { true }
        add.binding.etMachineModel.setText(model)
        add.binding.btNext.performClick()
        idleUntil { main.navController.currentDestination!!.id == R.id.requireUploadsFragment }
        return main.current as RequireUploadsFragment
    }

    private fun openAlbum(main: MainActivity, uploads: RequireUploadsFragment, slot: String, loaded: Boolean = true): AlbumFragment {
        slotButton(uploads, slot).performClick()
        idleUntil { uploads.childFragmentManager.findFragmentByTag("PhotoSelectDialog") != null }
        photoSelectDialog(uploads.childFragmentManager).click(R.id.v_album_frame)
        idleUntil { main.navController.currentDestination!!.id == R.id.albumFragment }
        val album = main.current as AlbumFragment
        if (loaded) idleUntil { album.adapter.data.isNotEmpty() }
        return album
    }

    /** The album's first image for the slot, in its preview. */
    private fun pickPhoto(main: MainActivity, uploads: RequireUploadsFragment, slot: String): PhotoPreviewFragment {
        // Next on a preview can leave the album already open, in which case it is reused.
        val album = if (main.navController.currentDestination!!.id == R.id.albumFragment) {
            (main.current as AlbumFragment).also { idleUntil { it.adapter.data.isNotEmpty() } }
        } else openAlbum(main, uploads, slot)
        album.binding.rvList.rows()[0].performClick()
        idleUntil { album.binding.btNext.isEnabled }
        album.binding.btNext.performClick()
        idleUntil { main.navController.currentDestination!!.id == R.id.photoPreviewFragment }
        return main.current as PhotoPreviewFragment
    }

    /** Answers the camera the app started with a JPEG written where it asked. */
    private fun takePicture(main: MainActivity): File {
        idleUntil { true }
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.action)
        // The app passes EXTRA_OUTPUT as a content uri, and FileProviderHelper maps it back to the
        // file the camera must write.
        val uri = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)
        val file = FileProviderHelper.fileOf(main, uri)!!
        writeJpeg(file)
        // The JPEG is written before the result is delivered, because the app looks for the photo
        // when the result arrives.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        return file
    }

    /** Answers the system's permission request as the user would. */
    private fun MainActivity.answerPermission(granted: Boolean) {
        val request = shadowOf(this).nextStartedActivityForResult.intent
        val names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        // The permission is granted before the result is delivered, so a check made when the
        // result arrives agrees with it.
        if (granted) shadowOf(application).grantPermissions(*names)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The result carries the names and one result code per name, the shape the system's
        // permission screen returns.
        shadowOf(this).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { result }))
    }

    /** The user allowed the app its photos before. */
    private fun grantPhotos() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)

    private fun jpeg(name: String): File {
        // DCIM may not exist yet in a fresh test environment.
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).apply { mkdirs() }
        return File(dir, name).also { writeJpeg(it) }
    }

    private fun writeJpeg(file: File) {
        // A 64x48 solid orange image is enough for a valid JPEG.
        val image = BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color.ORANGE; fillRect(0, 0, 64, 48); dispose() }
        ImageIO.write(image, "jpg", file)
    }

    /** The device's MediaStore holds a row for each file. */
    private fun showInMediaStore(files: List<File>) {
        // The list is set in the companion before create, because Robolectric builds the provider
        // instance and query reads the list each time it runs.
        MediaProvider.files = files
        // Registering under MediaStore.AUTHORITY routes the app's media queries to this provider,
        // and a later call replaces the earlier one.
        Robolectric.buildContentProvider(MediaProvider::class.java).create(MediaStore.AUTHORITY)
    }

    class MediaProvider : ContentProvider() {
        companion object {
            var files: List<File> = emptyList()
        }

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                // There is one row per file, in list order, and a projection is required.
                files.forEachIndexed { i, file ->
                    addRow(projection!!.map {
                        // Any other requested column gets "image/jpeg", which answers a MIME type
                        // column.
                        when (it) {
                            // Ids start at 1.
                            MediaStore.Images.Media._ID -> i + 1L
                            MediaStore.Images.Media.DATA -> file.path
                            // DATE_ADDED rises with the index, so a file later in the list counts
                            // as newer.
                            MediaStore.Images.Media.DATE_ADDED -> 1_700_000_000L + i
                            else -> "image/jpeg"
                        }
                    })
                }
            }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
