/*
 * Forwards a send tap to the adapter's onSendClick with the current text of both inputs, or does
 * nothing while that callback is unset.
 */
package app.ui.actions

import android.view.View
import android.widget.EditText
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SendClickListener(
    val owner: PartsChartAdapter,
    val holder: BaseViewHolder,
    val emailInput: EditText,
    val installNameInput: EditText,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val callback = owner.onSendClick
        callback?.invoke(
            owner,
            holder.adapterPosition,
            emailInput.text.toString(),
            installNameInput.text.toString()
        )
    }
}
