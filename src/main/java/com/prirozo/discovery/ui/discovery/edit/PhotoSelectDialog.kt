/*
 * A bottom dialog that offers album, camera and cancel choices. The caller sets the three
 * callbacks and puts a "Title" string in the arguments before showing it. onCreateView inflates
 * the binding and drops it when the view lifecycle is destroyed. onStart pins the window to the
 * bottom at full screen width. onViewCreated wires each frame to dismiss the dialog and then call
 * its callback.
 */
package com.prirozo.discovery.ui.discovery.edit

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.prirozo.discovery.R
import com.prirozo.discovery.base.BaseDialogFragment
import com.prirozo.discovery.databinding.DialogSelectPhotoBinding

class PhotoSelectDialog : BaseDialogFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Non-null only between onCreateView and the view lifecycle's ON_DESTROY, so every use goes
     * through a safe call.
     */
    private var binding: DialogSelectPhotoBinding? = null

    /**
     * Kept only in memory and not in the arguments, so a recreated instance starts with all three
     * callbacks null, and a click then only dismisses.
     */
    var onAlbumClick: (() -> Unit)? = null
    var onCameraClick: (() -> Unit)? = null
    var onCancelClick: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window has to lose its title bar before the content view is set.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogSelectPhotoBinding.inflate(LayoutInflater.from(context))
        val owner = viewLifecycleOwner

        owner.lifecycle.addObserver(LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                binding = null
            }
        })
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.BottomDialog)
        // The attributes are changed here and then assigned back, so the window applies the new
        // bottom gravity and the full display width in pixels.
        val params = dialog?.window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = resources.displayMetrics.widthPixels
        dialog?.window?.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            vAlbumFrame.setOnClickListener {
                // Dismisses first, so any screen or permission prompt that the callback opens
                // shows once this dialog is closing.
                dismiss()
                onAlbumClick?.invoke()
            }
            vCameraFrame.setOnClickListener {
                dismiss()
                onCameraClick?.invoke()
            }
            vCancelFrame.setOnClickListener {
                dismiss()
                onCancelClick?.invoke()
            }

            // Null when no arguments were set.
            tvTitle.text = arguments?.getString("Title")
        }
    }
}
