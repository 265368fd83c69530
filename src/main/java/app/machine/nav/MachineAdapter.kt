/*
 * Binds Machine items to rows of a load-more list. Each row is first sized from the screen width.
 * Its status label and model-text colour are then picked from the machine's status. Finally the
 * model, function, manufacturer and added date texts are filled in.
 */
package app.machine.nav

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirozo.discovery.R
import com.prirozo.discovery.vo.machine.Machine
import app.util.DisplayInfo
import java.text.SimpleDateFormat
import java.util.Date

class MachineAdapter: BaseQuickAdapter<Machine, BaseViewHolder>(R.layout.layout_machine_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Machine) {
        // The row is 92% of the screen wide and its height is 25.7% of that width; for example, a
        // 1080 px screen gives 1080*0.92=993.6, truncated to 993 px, and 993*0.257=255.2,
        // truncated to 255 px tall.
        val width = (DisplayInfo.screenWidth * 0.92f).toInt()
        val height = (width * 0.257f).toInt()

        val layoutParams = holder.itemView.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        // Assigning the edited params back through the setter makes the view request a new layout
        // with the new size.
        holder.itemView.layoutParams = layoutParams

        val ivStatus = holder.getView<View>(R.id.v_item_label)
        val tvAddDate = holder.getView<TextView>(R.id.tv_date)
        // Only the three named statuses get their own label and colour; any other value uses the
        // created label and draft colour, and every branch shows the date.
        when (item.status) {
            Machine.STATUS_CERTIFYING -> {
                ivStatus.setBackgroundResource(R.drawable.label_machine_certifying)
                holder.getView<TextView>(R.id.tv_machine_model).setTextColor(ContextCompat.getColor(context,R.color.machine_certifying))
                tvAddDate.visibility = View.VISIBLE
            }
            Machine.STATUS_CERTIFIED -> {
                ivStatus.setBackgroundResource(R.drawable.label_machine_certified)
                holder.getView<TextView>(R.id.tv_machine_model).setTextColor(ContextCompat.getColor(context,R.color.machine_certified))
                tvAddDate.visibility = View.VISIBLE
            }
            Machine.STATUS_CERTIFICATE_FAILED -> {
                ivStatus.setBackgroundResource(R.drawable.label_machine_uncertified)
                holder.getView<TextView>(R.id.tv_machine_model).setTextColor(ContextCompat.getColor(context,R.color.machine_certify_failed))
                tvAddDate.visibility = View.VISIBLE
            }
            //Normal
            else -> {
                ivStatus.setBackgroundResource(R.drawable.label_machine_created)
                holder.getView<TextView>(R.id.tv_machine_model).setTextColor(ContextCompat.getColor(context,R.color.machine_draft))
                tvAddDate.visibility = View.VISIBLE
            }
        }

        // The colour set above stays when this text is written. The date field is scaled by 1000
        // before going into Date, so a value of 1,700,000,000 becomes 1,700,000,000,000 ms and is
        // formatted in the device's default time zone.
        holder.setText(R.id.tv_machine_model, String.format(context.getString(R.string.model_num_fmt), item.modelNum))
            .setText(R.id.tv_machine_type, item.function)
            .setText(R.id.tv_manufacturer, item.manufacturer)
            .setText(R.id.tv_date, SimpleDateFormat("yyyy-MM-dd").format(Date(item.date * 1000L)))
    }
}
