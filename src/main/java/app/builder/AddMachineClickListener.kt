/*
 * Validates the add-machine dialog's inputs on click and, when every check passes, builds a
 * GenerateData from the dialog's selections plus the optional machine and passes it to the
 * dialog's onGenerate callback. The checks run in order: market, quantity, reader, then interface.
 * The first one that fails shows a toast and yields null, so nothing is emitted.
 */
package app.builder

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.prirozo.discovery.R
import com.prirozo.discovery.ui.builder.AddBuilderDialog
import com.prirozo.discovery.vo.builder.GenerateData
import com.prirozo.discovery.vo.machine.MachineDetails

/**
 * 校验输入，通过后生成 GenerateData 并回调
 *
 */
class AddMachineClickListener(
    private val dialog: AddBuilderDialog,
    private val machine: MachineDetails?
) : View.OnClickListener {

    override fun onClick(v: View) {
        val market = dialog.market
        val validateResult = when {
            market == null -> {
                Toast.makeText(
                    dialog.requireContext(),
                    dialog.getString(R.string.pls_select_market),
                    Toast.LENGTH_SHORT
                ).show()
                null
            }
            // takeIf keeps the text only when it is blank, so a non-null result means the quantity
            // field is empty or whitespace. If binding or the field is null the whole chain is
            // null and this check passes.
            dialog.binding?.etMachineQuantity?.text?.toString()
                ?.takeIf { it.isBlank() } != null -> {
                Toast.makeText(
                    dialog.requireContext(),
                    dialog.getString(R.string.input_quantity_tips),
                    Toast.LENGTH_SHORT
                ).show()
                null
            }
            dialog.selectedReader == null -> {
                Toast.makeText(
                    dialog.requireContext(),
                    dialog.getString(R.string.select_reader_first),
                    Toast.LENGTH_SHORT
                ).show()
                null
            }
            // Rejects both an empty interface and the placeholder string that is shown before a
            // choice is made.
            TextUtils.isEmpty(dialog.selectedMachineInterface) || dialog.selectedMachineInterface == dialog.getString(
                R.string.select_interface_default
            ) -> {
                Toast.makeText(
                    dialog.requireContext(),
                    dialog.getString(R.string.select_interface_first),
                    Toast.LENGTH_SHORT
                ).show()
                null
            }
            else -> {
                val isSupported = dialog.binding?.radioYes?.isChecked == true
                // Maps interface text to an id: serial is 1, pulse is 2, any other choice
                // is 0.
                val interfaceId = when (dialog.selectedMachineInterface) {
                    dialog.getString(R.string.reader_interface_serial) -> GenerateData.INTERFACE_SERIAL
                    dialog.getString(R.string.reader_interface_pulse) -> GenerateData.INTERFACE_PULSE
                    else -> 0
                }
                val model = machine?.modelNum
                val name = dialog.selectedReader?.productName
                // With no machine, model stays null and machineId falls back to an empty string.
                val machineId = machine?.kpsMachineID ?: ""
                // productId becomes 0L when the reader's productID is null.
                val productId = dialog.selectedReader?.productID ?: 0L
                // Quantity is passed as the raw field text; it was only checked for blankness,
                // never parsed.
                val quantity = dialog.binding?.etMachineQuantity?.text?.toString()
                GenerateData(
                    market,
                    model,
                    name,
                    machineId,
                    if (isSupported) GenerateData.COIN_YES else GenerateData.COIN_NO,
                    interfaceId,
                    productId,
                    quantity
                )
            }
        }
        // If onGenerate is null, a valid result is not delivered anywhere.
        validateResult?.also {
            dialog.onGenerate?.invoke(it)
        }
    }
}
