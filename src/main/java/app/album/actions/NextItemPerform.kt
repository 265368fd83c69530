package app.album.actions

import androidx.core.os.bundleOf
import com.prirozo.discovery.ui.album.PhotoPreviewFragment
import com.prirozo.discovery.ui.discovery.edit.PhotoSelectDialog
import com.prirozo.discovery.util.proxy.Perform
import com.prirozo.discovery.data.UploadSession

/**
 * Next item: uploads the slot's photo, then asks camera or album for the next slot (the slots in
 * the order the required uploads list them).
 */
class NextItemPerform(private val fragment: PhotoPreviewFragment) : Perform {
    override fun perform() {
        // The upload is launched before the dialog appears, so it goes ahead whatever is chosen
        // next.
        fragment.uploadPhoto()
        // For the last slot nothing follows, so only the upload happens and no dialog is shown.
        val next = UploadSession.nextItem(fragment.args.title ?: "") ?: return
        PhotoSelectDialog().apply {
            // The key "Title" must match the argument name PhotoSelectDialog reads.
            arguments = bundleOf("Title" to next)
            onAlbumClick = PhotoSelectRunPermissionAction(fragment, this, next)
            onCameraClick = PhotoSelectAskPermissionAction(fragment, this, next)
            onCancelClick = DismissAction(this)
        }.show(fragment.childFragmentManager, PhotoSelectDialog::class.java.simpleName)
    }
}
