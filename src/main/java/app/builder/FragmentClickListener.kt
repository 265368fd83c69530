package app.builder

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.discovery.nav.SubmitSuccessNavigationAction
import com.prirozo.discovery.R
import com.prirozo.discovery.ui.builder.AddBuilderDialog
import com.prirozo.discovery.ui.discovery.edit.SubmitMachineSuccessFragment

class FragmentClickListener(
    private val fragment: Fragment,
    private val kind: Int
) : View.OnClickListener {

    /**
     * Any kind other than REQUEST_SELECT_READER_TIP falls through to the upload path, so an
     * unknown kind is treated as upload.
     */
    override fun onClick(v: View) {
        when (kind) {
            REQUEST_SELECT_READER_TIP -> {
                showSelectReaderTip()
                return
            }
            else -> {
                requestUpload()
                return
            }
        }
    }

    private fun showSelectReaderTip() {
        // The cast throws ClassCastException if this listener was built with
        // REQUEST_SELECT_READER_TIP on a fragment that is not an AddBuilderDialog.
        val dialog = fragment as AddBuilderDialog
        Toast.makeText(
            dialog.requireContext(),
            dialog.getString(R.string.select_reader_first),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun requestUpload() {
        // The kinds other than REQUEST_SELECT_READER_TIP require the fragment to be a SubmitMachineSuccessFragment, or this
        // cast throws.
        val fragment = fragment as SubmitMachineSuccessFragment
        fragment.runAction(SubmitSuccessNavigationAction(fragment))
    }

    companion object {
        const val REQUEST_SELECT_READER_TIP = 0x0
    }
}
