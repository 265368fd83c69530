package app.album.actions

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prirozo.discovery.ui.album.PhotoPreviewFragment
import com.prirozo.discovery.ui.discovery.edit.PhotoSelectDialog
import com.prirozo.discovery.util.proxy.Perform
import kotlinx.coroutines.launch
import com.prirozo.discovery.data.DraftRepository
import java.util.TreeMap

/**
 * Next item: uploads the slot's photo, then asks camera or album for the next slot (the slots in
 * the order the required uploads list them).
 */
class SelectAlbumPerform(private val fragment: PhotoPreviewFragment) : Perform {
    override fun perform() {
        val viewModel = fragment.viewModel
        val title = fragment.args.title ?: ""
        val path = fragment.args.image?.path
        // The upload cancels the scope it is given when it ends, so it gets a job of its own.
        viewModel.viewModelScope.launch {
            ResourceUploader(title, path, viewModel).upload(this)
        }
        val resKeyList = DraftRepository.draft?.resKeyList ?: return
        val draftMap: List<TreeMap<String, List<String>>> = Gson().fromJson(
            resKeyList,
            object : TypeToken<List<TreeMap<String, List<String>>>>() {}.type
        )
        val names = draftMap.flatMap { it.values.flatten() }
        val next = names.getOrNull(names.indexOf(title) + 1) ?: return
        PhotoSelectDialog().apply {
            arguments = bundleOf("Title" to next)
            onAlbumClick = PhotoSelectRunPermissionAction(fragment, this, next)
            onCameraClick = PhotoSelectAskPermissionAction(fragment, this, next)
            onCancelClick = DismissAction(this)
        }.show(fragment.childFragmentManager, PhotoSelectDialog::class.java.simpleName)
    }
}
