package app.machine.nav

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirozo.discovery.R
import com.prirozo.discovery.vo.machine.Machine
import loadmore.c_2
import util.DisplayInfo
import java.text.SimpleDateFormat
import java.util.Date

class MachineAdapter: BaseQuickAdapter<Machine, BaseViewHolder>(R.layout.item_machine), c_2 {
    override fun convert(holder: BaseViewHolder, item: Machine) {
        // Each row is 92% of the screen width, and its height is 25.7% of that width. For example,
        // a 1000 px wide screen gives rows of 920 by 236 px.
        val width = (DisplayInfo.screenWidth * 0.92f).toInt()
        val height = (width * 0.257f).toInt()

        val layoutParams = holder.itemView.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        // Reassigning the params is what makes the new size take effect.
        holder.itemView.layoutParams = layoutParams

        val ivStatus = holder.getView<View>(R.id.iv_machine_status)
        val tvAddDate = holder.getView<TextView>(R.id.tv_machine_addDate)
        // Only the icon and text colour depend on the status; the add date is shown in every case.
        when (item.status) {
            //WaitingActive
            2 -> {
                ivStatus.setBackgroundResource(R.drawable.ic_status_waiting_active)
                holder.getView<TextView>(R.id.tv_machine_status).setTextColor(ContextCompat.getColor(context,R.color.colorWaitingActive))
                tvAddDate.visibility = View.VISIBLE
            }
            //Pause
            3 -> {
                ivStatus.setBackgroundResource(R.drawable.ic_status_pause)
                holder.getView<TextView>(R.id.tv_machine_status).setTextColor(ContextCompat.getColor(context,R.color.colorPause))
                tvAddDate.visibility = View.VISIBLE
            }
            //Publish
            4 -> {
                ivStatus.setBackgroundResource(R.drawable.ic_status_publish)
                holder.getView<TextView>(R.id.tv_machine_status).setTextColor(ContextCompat.getColor(context,R.color.colorPublish))
                tvAddDate.visibility = View.VISIBLE
            }
            //Normal
            else -> {
                ivStatus.setBackgroundResource(R.drawable.ic_status_normal)
                holder.getView<TextView>(R.id.tv_machine_status).setTextColor(ContextCompat.getColor(context,R.color.colorNormal))
                tvAddDate.visibility = View.VISIBLE
            }
        }

        // This text replaces the status label with the formatted model number, on the same view
        // whose colour was just set.
        holder.setText(R.id.tv_machine_status, String.format(context.getString(R.string.model_num_fmt), item.modelNum))
            .setText(R.id.tv_machine_function, item.function)
            .setText(R.id.tv_machine_manufacturer, item.manufacturer)
            .setText(R.id.tv_machine_addDate, SimpleDateFormat("yyyy-MM-dd").format(Date(item.date * 1000L)))
    }
}
