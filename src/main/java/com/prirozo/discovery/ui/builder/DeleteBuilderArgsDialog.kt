/*
 * Shows a delete confirmation dialog with cancel and delete buttons, sized from the screen width
 * in onStart. The binding lives from onCreateView until the view's ON_DESTROY event, and all
 * access uses ?. so calls after that do nothing.
 */
package com.prirozo.discovery.ui.builder

import app.album.actions.FragmentClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.builder.ClickDispatcher
import com.prirozo.discovery.base.BaseDialogFragment
import com.prirozo.discovery.databinding.DialogDeleteBuilderArgsBinding
import app.util.DisplayInfo

class DeleteBuilderArgsDialog : BaseDialogFragment() {

    var binding: DialogDeleteBuilderArgsBinding? = null

    var onDelete: (() -> Unit)? = null

    var onCancel: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogDeleteBuilderArgsBinding.inflate(LayoutInflater.from(requireContext()))
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    binding = null
                }
            }
        })
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // Both sides derive from screen width: 1080 px gives a width of 864 and a height of 864 *
        // 0.8 = 691.2, truncated to 691.
        val width = (DisplayInfo.screenWidth * 0.8F).toInt()
        val height = (width * 0.8F).toInt()
        dialog?.window?.setLayout(width, height)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btCancel?.setOnClickListener(ClickDispatcher(this, 0))
        // The two buttons use different listener classes: ClickDispatcher with code 0 for cancel,
        // and FragmentClickListener from app.album.actions (not the app.builder one) with code 1
        // for delete.
        binding?.btDelete?.setOnClickListener(FragmentClickListener(this, 1))
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
