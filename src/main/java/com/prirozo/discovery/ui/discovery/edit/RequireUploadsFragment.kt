/*
 * Shows the photo slots of a draft machine, lets the user take or pick a photo for each slot, and
 * submits the draft. setupViews parses the draft's resKeyList JSON into group-to-photo maps,
 * builds header, group and item rows for the adapter plus a flat name list for UploadSession, and
 * then fetches each item's status through the view model. UploadSession is shared state: this
 * screen registers a refresh callback while the view exists and clears the whole session only when
 * the fragment itself is destroyed. Row clicks pass through a proxied Perform to executeAction,
 * which opens PhotoSelectDialog.
 */
package com.prirozo.discovery.ui.discovery.edit

import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.DiscoveryApi
import api.DraftRepository
import app.machine.nav.ResourceStatus as ResCertifyState
import app.permission.RefreshListener
import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prirozo.discovery.App
import com.prirozo.discovery.R
import com.prirozo.discovery.base.BaseFragment
import com.prirozo.discovery.databinding.FragmentRequireUploadsBinding
import com.prirozo.discovery.db.DraftRoomDatabase
import com.prirozo.discovery.ui.MainActivity
import com.prirozo.discovery.vo.machine.Machine
import com.prirozo.discovery.vo.media.TakePictureUri
import com.prirozo.discovery.vo.uploads.UploadsGroup
import com.prirozo.discovery.vo.uploads.UploadsHeader
import com.prirozo.discovery.vo.uploads.UploadsItem
import com.prirozo.discovery.util.proxy.PerformHandler
import items.MultiItem
import app.util.AppLogger
import app.discovery.nav.DismissDialogAction
import app.discovery.nav.AlbumMediaPermissionHandler
import app.discovery.nav.PhotoPickPermissionRequest
import app.discovery.nav.RequireUploadsArgs
import nav.RequireUploadsFactory
import app.discovery.nav.RequireUploadsViewModel
import app.discovery.nav.AlbumStoragePermissionHandler
import app.discovery.nav.UploadsAdapter
import app.discovery.nav.SubmitMachinePerform
import com.prirozo.discovery.util.proxy.Perform
import com.prirozo.discovery.data.UploadSession
import java.lang.reflect.Proxy
import java.util.TreeMap

class RequireUploadsFragment : BaseFragment<FragmentRequireUploadsBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Built on first access from the fragment's arguments bundle, and throws when the fragment has
     * no arguments.
     */
    private val draftArgsLazy = NavArgsLazy(RequireUploadsArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * The factory wires the view model to DiscoveryApi and to a DraftRepository over the Room
     * draft DAO; the database is fetched only when the view model is first created.
     */
    private val uploadsViewModelLazy by viewModels<RequireUploadsViewModel> {
        val database by lazy { DraftRoomDatabase.getDatabase(App.getInstance()) }
        RequireUploadsFactory(
            DiscoveryApi.instance,
            DraftRepository.getInstance(database.draftDao())
        )
    }

    var takePictureUri: TakePictureUri? = null

    /**
     * Result of the camera contract; the picture goes to the photo preview only when the camera
     * reports success, using the URI held in takePictureUri.
     */
    val takePictureLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture(), RefreshListener(this, 2)::onActivityResult)

    /**
     * Each row click reports the slot name and its current status.
     */
    private val adapter = UploadsAdapter().apply {
        onItemClick = this@RequireUploadsFragment::onItemButtonClicked
    }

    override fun setupViews() {
        (activity as MainActivity).setDrawerLockEnabled(false)

        binding.rvContent.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvContent.adapter = adapter
        binding.rvContent.setHasFixedSize(true)
        binding.rvContent.isNestedScrollingEnabled = false

        // Any UploadSession refresh re-queries the statuses; onDestroyView undoes this
        // registration.
        UploadSession.addRefreshCallback(refreshCallback)

        val imageList = mutableListOf<String>()
        val draft = getDraftArgs().draft
        // With a null draft the list stays empty, and UploadSession is still initialised with an
        // empty name array.
        if (draft != null) {
            // Each TreeMap sorts its group keys, so [{"b":["x"],"a":["y","z"]}] gives the rows
            // header, a, y, z, b, x and the image list [y, z, x].
            val draftMap: List<TreeMap<String, List<String>>> = Gson().fromJson(
                draft.resKeyList,
                object : TypeToken<List<TreeMap<String, List<String>>>>() {}.type
            )
            adapterImageList(draftMap, imageList)

            val items = mutableListOf<MultiItem>()
            items.add(UploadsHeader(String.format(getString(R.string.require_upload_resource_title_fmt), getDraftArgs().draft?.modelNum)))
            adapterItems(draftMap, items)
            adapter.setList(items)
        }

        initDraftResources(imageList.toTypedArray())

        // Must follow adapter.setList, since it only queries statuses for items already in the
        // adapter.
        refreshStatuses()

        AppLogger.logDebug("draft.status: ${getDraftArgs().draft?.status}")
        // Evaluated once, from the draft's status at setup.
        binding.submitButton.isEnabled = isSubmitEnabled()
        binding.submitButton.setOnClickListener {
            SubmitMachinePerform(this).perform()
        }
    }

    /**
     * Each group row is followed by its photo rows, and every photo row starts as NORMAL until its
     * fetched status replaces that state.
     */
    private fun adapterItems(draftMap: List<TreeMap<String, List<String>>>, items: MutableList<MultiItem>) {
        draftMap.forEach {
            it.forEach { (key, values) ->
                items.add(UploadsGroup(key))
                values.forEach { v ->
                    items.add(UploadsItem(v, ResCertifyState.NORMAL))
                }
            }
        }
    }

    /**
     * Flattens the photo names in the same order as the rows, drops the group keys and keeps any
     * duplicates.
     */
    private fun adapterImageList(draftMap: List<TreeMap<String, List<String>>>, imageList: MutableList<String>) {
        draftMap.forEach {
            it.forEach { (_, values) ->
                values.forEach { v ->
                    imageList.add(v)
                }
            }
        }
    }

    /**
     * Held in a field so the same instance is passed to add and remove; a fresh lambda would not
     * match on removal.
     */
    private val refreshCallback: () -> Unit = {
        refreshStatuses()
    }

    /**
     * Starts one fetch per photo row; the row's position is looked up when each result arrives
     * rather than when the fetch starts.
     */
    private fun refreshStatuses() {
        adapter.data.forEach {
            if (it is UploadsItem) {
                getUploadsViewModel().fetchResourceStatus(it.name) { _, status ->
                    it.state = status
                    adapter.notifyItemChanged(adapter.data.indexOf(it))
                }
            }
        }
    }

    private fun initDraftResources(photoList: Array<String>) {
        // The view is created again on return from the album or the preview; the session then
        // already holds this draft with the slots' live statuses, which a second init would reset.
        if (UploadSession.draft === getDraftArgs().draft) return
        // The session is given the flat photo names and the draft instance that the identity check
        // above compares against.
        UploadSession.initResources(photoList, getDraftArgs().draft)
    }

    /**
     * Wraps executeAction in an anonymous Perform; the proxy is built from that object's own
     * interfaces, so the cast back to Perform holds.
     */
    private fun onItemButtonClicked(name: String, status: ResCertifyState) {
        val perform = object : Perform {
            override fun perform() {
                executeAction(status, name)
            }
        }
        // the action runs through a dynamic proxy so PerformHandler wraps the call
        val proxy = Proxy.newProxyInstance(
            perform.javaClass.classLoader,
            perform.javaClass.interfaces,
            PerformHandler(perform)
        ) as Perform
        proxy.perform()
    }

    /**
     * The states whose button is enabled (NORMAL, FAILED, CERTIFY_FAILED) let the user take or pick
     * a photo for the slot; other states are ignored.
     */
    private fun executeAction(status: ResCertifyState, name: String) {
        when (status) {
            ResCertifyState.NORMAL, ResCertifyState.FAILED, ResCertifyState.CERTIFY_FAILED -> showPhotoSelectDialog(name)
            else -> return
        }
    }

    /**
     * Camera or album for the named slot, each behind its permission request.
     */
    private fun showPhotoSelectDialog(name: String) {
        val dialog = PhotoSelectDialog()
        // Goes under the "Title" key, which the dialog reads into its header.
        dialog.arguments = bundleOf("Title" to name)
        dialog.onCameraClick = PhotoPickPermissionRequest(this, dialog, name)
        dialog.onAlbumClick = {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                askForPermissions(Permission.READ_MEDIA_IMAGES, callback = AlbumMediaPermissionHandler(this, name))
            } else {
                askForPermissions(
                    Permission.READ_EXTERNAL_STORAGE,
                    Permission.WRITE_EXTERNAL_STORAGE,
                    callback = AlbumStoragePermissionHandler(this, name)
                )
            }
        }
        dialog.onCancelClick = DismissDialogAction(dialog)
        // Shown through the child manager, so the dialog belongs to this fragment.
        dialog.show(childFragmentManager, "PhotoSelectDialog")
    }

    // submitting is allowed only for draft statuses 10, 4 and 11
    private fun isSubmitEnabled(): Boolean {
        // A null draft gives false, because null matches none of the three constants.
        return getDraftArgs().draft?.status == Machine.STATUS_NEW ||
            getDraftArgs().draft?.status == Machine.STATUS_CERTIFICATE_FAILED ||
            getDraftArgs().draft?.status == Machine.STATUS_HAS_DELETE_ACTION
    }

    override fun onDestroy() {
        super.onDestroy()
        // The whole session is cleared only here, so it survives view recreation, which the
        // identity check in initDraftResources depends on.
        UploadSession.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        UploadSession.removeRefreshCallback(refreshCallback)
    }

    override fun observeViewModel() {}

    /**
     * Returns the same cached arguments on every call.
     */
    fun getDraftArgs() = draftArgsLazy.value
    fun getUploadsViewModel() = uploadsViewModelLazy
}
