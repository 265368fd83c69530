/*
 * Binds KPSMachine items to machine list rows with load-more support. Each row is sized from the
 * screen width and filled with model, function, manufacturer and date text.
 */
package app.builder

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import app.util.DisplayInfo
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirozo.discovery.R
import com.prirozo.discovery.vo.machine.KPSMachine
import java.text.SimpleDateFormat
import java.util.Date

/**
 * KPS机台列表适配器
 *
 */
class KpsMachineAdapter : BaseQuickAdapter<KPSMachine, BaseViewHolder>(R.layout.layout_machine_item), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: KPSMachine) {
        // Row width is 92% of the screen width and height is 25.7% of that width. For example, a
        // 1080 px screen gives a width of 993 and a height of 255.
        val width = (DisplayInfo.screenWidth * 0.92F).toInt()
        holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
            this.width = width
            this.height = (width * 0.257F).toInt()
        }
        val bg = holder.itemView
        val date = holder.getView<TextView>(R.id.tv_date)
        // Background, model text color and date visibility are set on every bind, so a reused row
        // does not keep values from an earlier item.
        bg.setBackgroundResource(R.drawable.bg_machine_item)
        holder.getView<TextView>(R.id.tv_machine_model)
            .setTextColor(ContextCompat.getColor(context, R.color.text_black))
        date.visibility = View.VISIBLE

        // item.date is read as seconds and multiplied by 1000 for Date's milliseconds.
        // SimpleDateFormat formats it with the default locale and time zone.
        holder.setText(
            R.id.tv_machine_model,
            String.format(context.getString(R.string.model_num_fmt), item.modelNum)
        )
            .setText(R.id.tv_machine_type, item.machineFunction)
            .setText(R.id.tv_manufacturer, item.manufacturer)
            .setText(R.id.tv_date, SimpleDateFormat("yyyy-MM-dd").format(Date(item.date * 1000L)))
    }
}
