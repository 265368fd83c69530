package app.ui.actions

import android.widget.EditText
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.prirozo.discovery.R
import com.prirozo.discovery.vo.builder.chart.ChartContent
import com.prirozo.discovery.vo.builder.chart.ChartHeader
import com.prirozo.discovery.vo.builder.chart.EmailView
import com.prirozo.discovery.vo.builder.chart.ReferenceNumberItem

/**
 * Multi-type list: each item's itemType selects one of the four layouts registered in init.
 */
class PartsChartAdapter : j3.b_2() {

    /**
     * Receives adapter, row position, email text and installation name text; while null, send
     * clicks do nothing.
     */
    var onSendClick: ((j3.e_2<*, *>, Int, String, String) -> Unit)? = null

    init {
        p(1001, R.layout.item_content_header)
        p(1002, R.layout.item_content)
        p(1003, R.layout.send_email)
        p(1004, R.layout.part_item_reference_number)
    }

    /**
     * Item types other than the four registered ones are left unbound here.
     */
    override fun d(holder: BaseViewHolder, item: Any) {
        val entity = item as k3.a_2
        val itemType = entity.itemType
        when (itemType) {
            1001 -> {
                val header = entity as ChartHeader
                holder
                    .setText(R.id.first_column_text, header.column1)
                    .setText(R.id.second_column_text, header.column2)
                    .setText(R.id.third_column_text, header.column3)
            }

            1002 -> {
                val content = entity as ChartContent
                holder
                    .setText(R.id.first_column_text, content.column1)
                    .setText(R.id.second_column_text, content.column2)
                    .setText(R.id.third_column_text, content.column3)
            }

            1003 -> {
                val emailView = entity as EmailView

                val sendButton = holder.getView<MaterialButton>(R.id.send_confirm)
                val installEt = holder.getView<EditText>(R.id.edt_installation)
                val emailEt = holder.getView<EditText>(R.id.edt_email)
                // Null values skip setText, so the field keeps whatever text it already shows.
                emailView.installName?.let {
                    installEt.setText(it)
                }

                emailView.emails?.let {
                    emailEt.setText(it)
                }
                // A new listener on each bind replaces the one set earlier on this button.
                sendButton.setOnClickListener(SendClickListener(this, holder, emailEt, installEt))
            }

            1004 -> {
                val referenceItem = entity as ReferenceNumberItem
                holder.setText(
                    R.id.tv_reference_number,
                    referenceItem.referenceNumber
                )
            }
        }
    }


}
