/*
 * Binds a parts chart list of four row kinds, each numeric item type tied to its own layout:
 * header and content rows with three text columns, an e-mail form row and a reference number row.
 * Send taps in the e-mail row go through SendClickListener to onSendClick.
 */
package app.ui.actions

import android.widget.EditText
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.prirozo.discovery.R
import com.prirozo.discovery.vo.builder.chart.ChartContent
import com.prirozo.discovery.vo.builder.chart.ChartHeader
import com.prirozo.discovery.vo.builder.chart.EmailView
import com.prirozo.discovery.vo.builder.chart.ReferenceNumberItem
import items.MultiItem

class PartsChartAdapter : BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder>() {

    /**
     * Set by the host. It receives this adapter, the e-mail row's position at tap time, the typed
     * e-mails and the typed install name. While it is null, send taps do nothing.
     */
    var onSendClick: ((BaseQuickAdapter<*, *>, Int, String, String) -> Unit)? = null

    init {
        addItemType(1001, R.layout.layout_parts_list_chart_header_item)
        addItemType(1002, R.layout.layout_parts_list_chart_content_item)
        addItemType(1003, R.layout.layout_parts_list_email_item)
        addItemType(1004, R.layout.layout_parts_list_reference_number_item)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItem) {
        // Any other type gets no binding. Each cast assumes its type id is reported only by the
        // matching class.
        when (item.itemType) {
            1001 -> {
                val header = item as ChartHeader
                holder
                    .setText(R.id.tv_column_1, header.column1)
                    .setText(R.id.tv_column_2, header.column2)
                    .setText(R.id.tv_column_3, header.column3)
            }

            1002 -> {
                val content = item as ChartContent
                holder
                    .setText(R.id.tv_column_1, content.column1)
                    .setText(R.id.tv_column_2, content.column2)
                    .setText(R.id.tv_column_3, content.column3)
            }

            1003 -> {
                val emailView = item as EmailView

                val sendButton = holder.getView<MaterialButton>(R.id.bt_send_email)
                val installEt = holder.getView<EditText>(R.id.et_install_name)
                val emailEt = holder.getView<EditText>(R.id.et_email)
                // A null installName or emails leaves that field's current text unchanged rather
                // than clearing it.
                emailView.installName?.let {
                    installEt.setText(it)
                }

                emailView.emails?.let {
                    emailEt.setText(it)
                }
                // A new listener is set on every bind and replaces the previous one, so it always
                // holds this binding's holder and inputs.
                sendButton.setOnClickListener(SendClickListener(this, holder, emailEt, installEt))
            }

            1004 -> {
                val referenceItem = item as ReferenceNumberItem
                holder.setText(
                    R.id.tv_reference_number,
                    referenceItem.referenceNumber
                )
            }
        }
    }


}
