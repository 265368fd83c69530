/*
 * Shows a photo passed in through navigation arguments, with rounded corners, and switches the
 * screen between a preview mode and a selected mode by toggling view visibility and recording the
 * mode in previewState. setupViews registers a back handler, unlocks the drawer, wires each button
 * to a listener object built with this fragment, applies the title and loads the image, always
 * starting in preview mode. Both camera launchers are registered as fields. The view model belongs
 * to the activity and is built from the API and a draft repository backed by the Room database.
 */
package com.prirozo.discovery.ui.album

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.drawer.FileProviderHelper
import api.DiscoveryApi
import api.DraftRepository
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.prirozo.discovery.App
import com.prirozo.discovery.base.BaseFragment
import com.prirozo.discovery.databinding.FragmentPhotoPreviewBinding
import com.prirozo.discovery.ui.MainActivity
import com.prirozo.discovery.vo.media.TakePictureUri
import app.album.actions.ClickHandler
import app.album.actions.CommentClickListener
import app.album.actions.CommentCloseCallback
import app.album.actions.CommentSaveCallback
import app.album.actions.FragmentClickListener
import app.album.actions.LoadCallback
import app.album.actions.MachineClickListener
import app.album.actions.MultiActionClickListener
import app.album.actions.MultiClickListener
import app.album.actions.PerformClickListener
import app.album.actions.PhotoPreviewArgs
import app.album.actions.PhotoPreviewBackHandler
import app.album.actions.PhotoPreviewViewModel
import app.album.actions.PhotoPreviewViewModelFactory
import app.album.actions.PreviewState
import app.permission.RefreshListener
import app.util.DimensionUtils
import com.prirozo.discovery.data.UploadSession

class PhotoPreviewFragment : BaseFragment<FragmentPhotoPreviewBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var photoUri: Uri? = null

    var takePictureUri: TakePictureUri? = null

    /**
     * In this class it is set only by the two show methods, each of which writes it before
     * changing any views.
     */
    var previewState = PreviewState.PREVIEW_PHOTO

    /**
     * Read lazily from the fragment arguments; a null title or image is skipped, and a missing or
     * unlisted from value shows neither the reselect nor the retake button.
     */
    val args by navArgs<PhotoPreviewArgs>()

    /**
     * The factory lambda runs only when the view model is first created, so the database is opened
     * lazily and only once per view model.
     * It is the activity's, so an upload started here goes on after the preview is left.
     */
    val viewModel: PhotoPreviewViewModel by activityViewModels {
        // DraftDatabaseProvider is itself a () -> DraftRoomDatabase, so it serves as the
        // initializer; reading value just below opens it at this point.
        val database = lazy(DraftDatabaseProvider)
        PhotoPreviewViewModelFactory(
            DiscoveryApi.instance,
            DraftRepository.getInstance(database.value.draftDao())
        )
    }

    /**
     * Launchers must be registered before the fragment is started, so they are fields rather than
     * set up in setupViews, where registering could throw.
     */
    val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture(),
        LoadCallback(this, 0)
    )

    /**
     * The bound reference creates the RefreshListener once, when this field is initialized.
     */
    val nextPictureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture(), RefreshListener(this, 1)::onActivityResult)

    override fun setupViews() {
        FileProviderHelper.registerBackHandler(this, PhotoPreviewBackHandler(this))

        // Hard cast: the fragment must be hosted by MainActivity or this throws
        // ClassCastException.
        val activity = this.activity as MainActivity
        activity.setDrawerLockEnabled(false)

        binding.btKeepPhoto.setOnClickListener(
            FragmentClickListener(this, 0)
        )

        binding.vAddCommentFrame.setOnClickListener(
            CommentClickListener(this)
        )

        binding.commentLayout.closeButtonClickCallback =
            CommentCloseCallback(this)
        binding.commentLayout.saveButtonClickCallback =
            CommentSaveCallback(this)

        binding.btBackToPreview.setOnClickListener(
            PerformClickListener(this, 0)
        )

        binding.btReselectPhoto.setOnClickListener(
            MachineClickListener(this, 0)
        )

        binding.btRetakePhoto.setOnClickListener(
            MultiClickListener(this, 0)
        )

        // The last item has no "next" button
        args.title?.let {
            // Without a title the button keeps the visibility given by the layout.
            binding.btNextItem.isVisible = !UploadSession.isLastItem(it)
        }

        binding.btNextItem.setOnClickListener(
            MultiActionClickListener(this, 0)
        )

        binding.btFinish.setOnClickListener(
            ClickHandler(this, 0)
        )

        // The view always opens in preview mode, and previewState is reset to match even if it
        // held SELECTED_PHOTO from an earlier view of this fragment.
        showPreviewState()

        args.title?.run {
            binding.tvTitle.text = this
        }

        args.image?.run {
            // path is only the path part of the Uri and may be null, which loadPhoto accepts.
            loadPhoto(this.path)
        }
    }

    fun loadPhoto(imagePath: String?) {
        // The same pixel radius is used for all four corners.
        val radius: Int = DimensionUtils.dp2px(10f, context)
        val corners = GranularRoundedCorners(
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat()
        )
        // Falls back to the application when the fragment has no context. CenterCrop runs before
        // the corners are rounded, so they fit the cropped image. Hardware bitmaps are disallowed,
        // which keeps the result usable where pixel access or software drawing is needed.
        Glide.with(context ?: App.getInstance())
            .load(imagePath)
            .transform(CenterCrop(), corners)
            .disallowHardwareConfig()
            .into(binding.ivPhoto)
    }

    fun showSelectedState() {
        previewState = PreviewState.SELECTED_PHOTO
        binding.previewButtonGroup.isVisible = false
        // The preview buttons sit outside that group (see showPreviewState), so each is hidden here.
        binding.btKeepPhoto.isVisible = false
        binding.btReselectPhoto.isVisible = false
        binding.btRetakePhoto.isVisible = false
        // Entering this state closes the comment editor even if it was open.
        binding.commentLayout.isVisible = false
        binding.commentButtonGroup.isVisible = true
        binding.addCommentGroup.isVisible = true

        // Only the last item can be finished from here
        // (and the group above showed Next again, which the last item has not)
        args.title?.let {
            binding.btFinish.isVisible = UploadSession.isLastItem(it)
            binding.btNextItem.isVisible = !UploadSession.isLastItem(it)
        }
    }

    fun showPreviewState() {
        previewState = PreviewState.PREVIEW_PHOTO
        binding.previewButtonGroup.isVisible = false
        binding.btKeepPhoto.isVisible = true

        // The screen the photo came from decides whether it is reselected or retaken
        when (args.from) {
            "AlbumFragment" -> {
                binding.btReselectPhoto.isVisible = true
            }
            "RequireUploadsFragment",
            "PhotoPreviewFragment" -> {
                binding.btRetakePhoto.isVisible = true
            }
        }

        // Everything belonging to the selected state is hidden here; btNextItem is not touched, so
        // it keeps whatever setupViews or showSelectedState last set.
        binding.addCommentGroup.isVisible = false
        binding.commentLayout.isVisible = false
        binding.commentButtonGroup.isVisible = false
        binding.btFinish.isVisible = false
    }

    /**
     * Left empty, so no view model data is observed from this class.
     */
    override fun observeViewModel() {
    }
}
