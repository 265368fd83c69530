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

    /**
     * Checks run in order and stop at the first failure, so only one toast is shown per click.
     */
    override fun onClick(v: View) {
        val market = dialog.market
        val validateResult = when {
            market == null -> {
                Toast.makeText(
                    dialog.requireContext(),
                    dialog.getString(R.string.msg_please_choose_market),
                    Toast.LENGTH_SHORT
                ).show()
                null
            }
            // An empty or blank quantity fails here, but a missing binding or view gives null and
            // passes this check.
            dialog.binding?.etMachineQuantity?.text?.toString()
                ?.takeIf { it.isBlank() } != null -> {
                Toast.makeText(
                    dialog.requireContext(),
                    dialog.getString(R.string.msg_input_machine_sales),
                    Toast.LENGTH_SHORT
                ).show()
                null
            }
            dialog.selectedReader == null -> {
                Toast.makeText(
                    dialog.requireContext(),
                    dialog.getString(R.string.msg_read_product),
                    Toast.LENGTH_SHORT
                ).show()
                null
            }
            // The "please select" placeholder text counts as no interface chosen.
            TextUtils.isEmpty(dialog.selectedMachineInterface) || dialog.selectedMachineInterface == dialog.getString(
                R.string.please_select
            ) -> {
                Toast.makeText(
                    dialog.requireContext(),
                    dialog.getString(R.string.msg_choice_machine_interface),
                    Toast.LENGTH_SHORT
                ).show()
                null
            }
            else -> {
                val isSupported = dialog.binding?.radioYes?.isChecked == true
                // Maps interface text to an id: coin only is 1, note only is 2, any other choice
                // is 0.
                val coinId = when (dialog.selectedMachineInterface) {
                    dialog.getString(R.string.coin_only) -> 1
                    dialog.getString(R.string.note_only) -> 2
                    else -> 0
                }
                val model = machine?.modelNum
                val name = dialog.selectedReader?.productName
                // A null machine or missing id yields an empty machine id and a product id of 0.
                val mid = machine?.kpsMachineID ?: ""
                val pid = dialog.selectedReader?.productID ?: 0L
                val quantity = dialog.binding?.etMachineQuantity?.text?.toString()
                GenerateData(
                    market,
                    model,
                    name,
                    mid,
                    if (isSupported) 1 else 0,
                    coinId,
                    pid,
                    quantity
                )
            }
        }
        // onGenerate runs only when every check passed; a failed check leaves the result null.
        validateResult?.also {
            dialog.onGenerate?.invoke(it)
        }
    }
}
