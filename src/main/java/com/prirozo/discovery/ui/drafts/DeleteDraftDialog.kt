/*
 * Shows a confirmation dialog for deleting a draft, with its message built from the "ModelNumber"
 * string argument. The caller sets the two callback fields before showing it, and each button runs
 * its callback, if one is set, and then dismisses the dialog. The binding exists only from view
 * creation until the view lifecycle's ON_DESTROY, and every later use goes through safe calls.
 */
package com.prirozo.discovery.ui.drafts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.prirozo.discovery.R
import com.prirozo.discovery.base.BaseDialogFragment
import com.prirozo.discovery.databinding.DialogDeleteDraftBinding
import app.util.DisplayInfo

class DeleteDraftDialog : BaseDialogFragment() {
    /**
     * Both callbacks are optional: with either one unset, its button still dismisses the dialog.
     */
    var onDeleteCallback: (() -> Unit)? = null
    var onCancelCallback: (() -> Unit)? = null

    private var binding: DialogDeleteDraftBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogDeleteDraftBinding.inflate(LayoutInflater.from(context))
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Dropping the binding here releases the destroyed view hierarchy, and every
                    // use of the binding after this point is a no-op.
                    binding = null
                }
            }
        )
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // Dialog width is 80% of the screen width, its height 80% of that width
        val dialogWidth = (DisplayInfo.screenWidth * 0.8f).toInt()

        // This runs after super.onStart(), when the dialog's window can be reached; for example, a
        // 1080 px screen gives 864 x 691, because toInt() truncates 691.2.
        dialog?.window?.setLayout(dialogWidth, (0.8f * dialogWidth).toInt())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, tvMsg keeps whatever text the layout gives it.
        arguments?.let {
            val modelNumber = it.getString("ModelNumber")
            val msg = String.format(getString(R.string.delete_draft_msg_fmt), modelNumber)
            binding?.tvMsg?.text = msg
        }

        binding?.btCancel?.setOnClickListener {
            // The callback runs before dismiss(), while the dialog is still attached.
            onCancelCallback?.invoke()
            dismiss()
        }

        binding?.btDelete?.setOnClickListener {
            onDeleteCallback?.invoke()
            dismiss()
        }
    }
}
