/*
 * Spinner listener that stores the chosen machine interface on the dialog, treating the first row
 * as no choice and tinting the hint text of other chosen rows white.
 */
package app.builder

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.prirozo.discovery.R
import com.prirozo.discovery.ui.builder.AddBuilderDialog
import app.util.AppLogger

class InterfaceSelectListener(private val dialog: AddBuilderDialog,
                           private val options: kotlin.Array<String>
) :
        AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 clears the choice to null; any other position indexes options, so options
        // must line up with the spinner rows.
        dialog.selectedMachineInterface = if (position == 0) {
            null
        } else {
            view?.let {
                it.findViewById<TextView>(R.id.tv_hint)?.setTextColor(
                        ContextCompat.getColor(dialog.requireContext(), R.color.white))
            }
            options[position]
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        AppLogger.logDebug("onNothingSelected")
    }
}
