/*
 * Shows a one-button alert whose message and optional title are carried in the fragment arguments.
 * newInstance writes them under the keys that onCreateDialog reads back, so both places must use
 * the same keys.
 */
package com.prirozo.discovery.ui.global

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.DialogFragment
import com.prirozo.discovery.R
import dialogs.CloseDialogListener

class MessageAlertDialog : DialogFragment() {

    companion object MessageAlertDialogFactory {

        fun newInstance(msg: String?, title: String): MessageAlertDialog {

            val dialog = MessageAlertDialog()
            val args = Bundle()

            args.putString("Msg", msg)
            args.putString("Title", title)

            dialog.arguments = args

            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val msg = arguments?.getString("Msg")
        val title = arguments?.getString("Title")

        val builder = AlertDialog.Builder(requireActivity())

        // TextUtils.isEmpty is true for both null and "", so a blank title adds no title to the
        // dialog.
        if (!TextUtils.isEmpty(title))
            builder.setTitle(title)

        return builder.setMessage(msg)
            .setPositiveButton(getString(R.string.ok), CloseDialogListener.instance)
            .create()
    }
}
