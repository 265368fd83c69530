package dialogs

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment

/**
 * A button that only closes its dialog.
 */
class CloseDialogListener private constructor() : DialogInterface.OnClickListener {
    /**
     * Empty on purpose: the dialog closes itself after the click.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {}

    /**
     * Stateless, so one shared instance serves every dialog.
     */
    companion object {
        @JvmField
        val instance = CloseDialogListener()
    }
}

/**
 * Opens the app's settings page, where the user can grant the denied permission.
 */
class PermissionGrantListener(private val fragment: Fragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // requireContext throws IllegalStateException if the fragment is no longer attached.
        val context = fragment.requireContext()
        // The package URI points the settings screen at this app.
        fragment.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        )
    }
}

/**
 * Cancel on the permission dialog: it only closes.
 */
class PermissionCancelListener private constructor() : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {}

    companion object {
        @JvmField
        val instance = PermissionCancelListener()
    }
}
