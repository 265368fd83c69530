/*
 * Warns that a permission was refused, with a settings button handled by PermissionGrantListener
 * and a cancel button. The content string given to newInstance goes into the arguments bundle and
 * is read back when the dialog is built.
 */
package com.prirozo.discovery.ui.global

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.prirozo.discovery.R
import dialogs.PermissionCancelListener
import dialogs.PermissionGrantListener

class PermissionDeniedDialog : DialogFragment() {

    companion object PermissionDeniedDialogFactory {

        fun newInstance(content: String?): PermissionDeniedDialog {

            val dialog = PermissionDeniedDialog()

            val args = Bundle()
            args.putString("Content", content)

            dialog.arguments = args

            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val content = arguments?.getString("Content")
        // The resource's format placeholders take the app name first and content second; changing
        // this argument order changes the message.
        val message = String.format(getString(R.string.permission_denied_msg), getString(R.string.app_name), content)

        return AlertDialog.Builder(activity)
            .setIcon(R.drawable.ic_warning_red)
            .setTitle(getString(R.string.permission_denied))
            .setMessage(message)
            .setPositiveButton(R.string.go_settings, PermissionGrantListener(this))
            .setNegativeButton(R.string.cancel, PermissionCancelListener.instance)
            .create()
    }
}
