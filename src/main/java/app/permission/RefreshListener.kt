/*
 * Routes several unrelated callbacks for one owning fragment through a single object, whose kind
 * number picks the branch. As an activity result callback, kind 0 finishes a permission request
 * and advances the request queue. Kind 1 and every other kind handle a camera capture result for
 * two different screens. As a refresh listener, kind 2 reloads search results and any other kind
 * reloads inbox messages, while item clicks always open machine info. Each branch casts the
 * fragment to the type it expects, so a kind paired with the wrong fragment throws
 * ClassCastException.
 */
package app.permission

import android.view.View

import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment

import com.chad.library.adapter.base.BaseQuickAdapter

import app.album.PhotoPreviewAction

import app.discovery.nav.ActionRequireUploadsToPhotoPreview

import app.galrotix.SearchResultToMachineInfoAction

import com.afollestad.assent.Assent
import com.afollestad.assent.AssentResult
import com.afollestad.assent.DefaultShouldShowRationale
import com.afollestad.assent.internal.PermissionFragment
import com.prirozo.discovery.App
import com.prirozo.discovery.ui.album.PhotoPreviewFragment
import com.prirozo.discovery.ui.builder.InstallBuilderFragment
import com.prirozo.discovery.ui.discovery.edit.RequireUploadsFragment
import com.prirozo.discovery.ui.discovery.search.SearchMachineResultFragment
import com.prirozo.discovery.ui.news.InboxFragment
import com.prirozo.discovery.vo.machine.Machine
import com.prirozo.discovery.vo.media.Image

import app.util.AppLogger

import app.request.FragmentTransactions

import app.util.DimensionUtils

import app.drawer.FileProviderHelper

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import com.chad.library.adapter.base.listener.OnItemClickListener

import java.io.File

class RefreshListener : ActivityResultCallback<Any?>,
    OnRefreshListener,
    OnItemClickListener {

    /**
     * Selects the branch in onActivityResult and onRefresh; onItemClick never reads it.
     */
    private val kind: Int
    private val fragment: Fragment

    constructor(baseFragment: Fragment, kind: Int) {
        this.kind = kind
        this.fragment = baseFragment
    }
    /**
     * Kind 0 expects a map of permission name to granted flag, and every other kind a Boolean. A
     * result of another type throws ClassCastException.
     */
    override fun onActivityResult(result: Any?) {
        when(kind) {
            0 -> {
                val baseFragment: PermissionFragment = fragment as PermissionFragment
                @Suppress("UNCHECKED_CAST")
                val permissionsMap = result as Map<String, Boolean>
                // Throws IllegalStateException when the fragment has no activity, because the
                // rationale check is built from that activity.
                val activity = baseFragment.activity ?: error("Fragment is not attached: $baseFragment")
                val assentResult = AssentResult(
                    permissionsMap,
                    DefaultShouldShowRationale(activity)
                )
                DimensionUtils.log(
                    baseFragment,
                    "onPermissionsResponse(): %s",
                    assentResult
                )
                DimensionUtils.log(baseFragment, "handleResult(): %s", assentResult)
                val registry = Assent
                // Without a pending request there is nobody to notify
                val currentRequest = registry.get().currentRequest ?: return
                // Every callback registered on the current request receives the same result, in
                // list order, before the request is cleared.
                currentRequest.callbacks.forEach { function -> function.invoke(assentResult) }
                registry.get().currentRequest = null
                // The queue head becomes the current request before it is performed, so the next
                // result reaches it. Emptiness is checked again under the lock, and an empty queue
                // there throws IllegalStateException.
                if (registry.get().requestQueue.queue.isNotEmpty()) {
                    val requestQueue = registry.get().requestQueue
                    val request = synchronized(requestQueue.lock) {
                        val first = requestQueue.queue.firstOrNull() ?: error("Queue is empty, cannot pop.")
                        // removeAt(0) takes the oldest entry and shifts the rest, so queued
                        // requests run first in, first out.
                        requestQueue.queue.removeAt(0)
                        first
                    }
                    registry.get().currentRequest = request
                    DimensionUtils.log(
                        baseFragment,
                        "Executing next request in the queue: %s",
                        request
                    )
                    registry.ensureFragment(baseFragment).perform(request)
                } else {
                    DimensionUtils.log(
                        baseFragment,
                        "Nothing more in the queue to execute, forgetting the PermissionFragment."
                    )
                    // With nothing left in the queue, the fragment is taken off whichever host it
                    // has and the registry reference is set to null.
                    val instance = registry.get()
                    DimensionUtils.log(instance, "forgetFragment()")
                    val permissionFragment = instance.permissionFragment
                    if (permissionFragment != null) {
                        // A parent fragment takes precedence over the activity. If the fragment
                        // has neither, no transaction runs, but the reference is still cleared
                        // below.
                        if (permissionFragment.parentFragment != null) {
                            DimensionUtils.log(
                                permissionFragment,
                                "Detaching PermissionFragment from parent Fragment %s",
                                permissionFragment.parentFragment
                            )
                            // parentFragment is read and null-checked again because a getter from
                            // another module cannot be smart-cast after the earlier check.
                            val parentFragment = permissionFragment.parentFragment
                            if (parentFragment != null) {
                                FragmentTransactions.transactFragment(
                                    parentFragment,
                                    DetachFragmentAction(permissionFragment)
                                )
                            }
                        } else if (permissionFragment.activity != null) {
                            DimensionUtils.log(
                                permissionFragment,
                                "Detaching PermissionFragment from Activity %s",
                                permissionFragment.activity
                            )
                            val hostActivity = permissionFragment.activity
                            if (hostActivity != null) {
                                FragmentTransactions.transactActivity(
                                    hostActivity,
                                    RemoveFragmentAction(permissionFragment)
                                )
                            }
                        }
                    }
                    instance.permissionFragment = null
                }
            }
            // Kind 1: the result is the success flag of a picture capture for
            // PhotoPreviewFragment.
            1 -> {
                val baseFragment: PhotoPreviewFragment = fragment as PhotoPreviewFragment
                val isOK: Boolean = result as Boolean
                val takePictureUri = baseFragment.takePictureUri
                // On success with a known capture URI, the preview receives the resolved file path
                // together with the URI's key. The path is null when fileOf returns null. Success
                // without a URI does nothing.
                if (isOK) {
                    if (takePictureUri != null) {
                        baseFragment.navigate(
                            PhotoPreviewAction(
                                Image().apply {
                                    this.path = FileProviderHelper.fileOf(baseFragment.requireContext(), takePictureUri.uri)?.path
                                }, takePictureUri.key
                            )
                        )
                    }
                } else {
                    // On failure, the file behind photoUri (not takePictureUri) is deleted if it
                    // exists. The result of delete() is ignored.
                    var photoPath: String? = FileProviderHelper.fileOf(baseFragment.requireContext(), baseFragment.photoUri)?.path
                    if (photoPath != null) {
                        val file = File(photoPath)
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                }
            }
            else -> {
                // Every kind other than 0 and 1 lands here, including kind 2, which onRefresh
                // pairs with InstallBuilderFragment. This branch casts to RequireUploadsFragment.
                val baseFragment: RequireUploadsFragment = fragment as RequireUploadsFragment
                val isOK: Boolean = result as Boolean
                val takePictureUri = baseFragment.takePictureUri
                if (isOK) {
                    if (takePictureUri != null) {
                        AppLogger.logDebug("take picture path: " + takePictureUri.uri?.path)
                        baseFragment.navigate(
                            ActionRequireUploadsToPhotoPreview(
                                Image().apply {
                                    this.path = FileProviderHelper.fileOf(baseFragment.requireContext(), takePictureUri.uri)?.path
                                }, takePictureUri.key
                            )
                        )
                    }
                } else {
                    // On failure, the file behind takePictureUri is deleted if it exists. A null
                    // takePictureUri passes a null URI to fileOf.
                    var photoPath: String? = FileProviderHelper.fileOf(baseFragment.requireContext(), takePictureUri?.uri)?.path
                    if (photoPath != null) {
                        val file = File(photoPath)
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Ignores kind, so the owning fragment must be a SearchMachineResultFragment whatever kind was
     * given.
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val baseFragment: SearchMachineResultFragment = fragment as SearchMachineResultFragment
        // An out-of-range position throws, and an item that is not a Machine throws
        // ClassCastException.
        val machine  = adapter.data[position] as Machine
        val modelNum = machine.modelNum
        // Items without a model number ignore the click and leave navigationSource unchanged.
        if (modelNum != null) {
            // The value is set before navigate is called, so it is already in place when
            // navigation starts.
            App.instance.navigationSource = 104
            baseFragment.navigate(SearchResultToMachineInfoAction(modelNum, null))
        }
    }

    /**
     * Kind 2 reloads search results. Every other kind, including 0 and 1, casts the fragment to
     * InboxFragment.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        when(kind) {
            2 -> {
                val baseFragment: InstallBuilderFragment = fragment as InstallBuilderFragment
                baseFragment.loadSearchResults()
            }
            else -> {
                val baseFragment: InboxFragment = fragment as InboxFragment
                baseFragment.searchMessages()
            }
        }
    }
}
