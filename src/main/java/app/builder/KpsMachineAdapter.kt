package app.builder

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.adapter.AdapterBase
import app.util.DisplayInfo
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirozo.discovery.R
import com.prirozo.discovery.vo.machine.KPSMachine
import java.text.SimpleDateFormat
import java.util.Date
import loadmore.ItemRenderer

/**
 * KPS机台列表适配器
 *
 */
class KpsMachineAdapter : AdapterBase(R.layout.layout_install_builder), ItemRenderer {

    override fun render(holder: BaseViewHolder, item: Any?) {
        val kpsMachine = item as KPSMachine
        // Each item is 92% of the display width, with height at 25.7% of that width; a 1080 px
        // display gives 993 px by 255 px.
        val width = (DisplayInfo.width * 0.92F).toInt()
        holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
            this.width = width
            this.height = (width * 0.257F).toInt()
        }
        val bg = holder.getView<View>(R.id.cl_container)
        val date = holder.getView<TextView>(R.id.tv_date)
        // Background, colour and visibility are reset on every bind, so a recycled holder never
        // keeps another item's state.
        bg.setBackgroundResource(R.drawable.ic_bg_product_list)
        holder.getView<TextView>(R.id.tv_machine_number)
            .setTextColor(ContextCompat.getColor(context, R.color.text_dark))
        date.visibility = View.VISIBLE

        holder.setText(
            R.id.tv_machine_number,
            String.format(context.getString(R.string.model_num_fmt), kpsMachine.modelNum)
        )
            .setText(R.id.tv_machine_function, kpsMachine.machineFunction)
            .setText(R.id.tv_machine_brand, kpsMachine.manufacturer)
            .setText(R.id.tv_date, SimpleDateFormat("yyyy-MM-dd").format(Date(kpsMachine.date * 1000L)))
    }
}
