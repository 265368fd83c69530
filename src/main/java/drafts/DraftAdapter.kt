/*
 * Binds each Draft to a row built from layout_draft_item. It sizes the row from the screen width
 * and fills the model, function, manufacturer and date text views.
 */
package drafts

import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirozo.discovery.R
import com.prirozo.discovery.vo.draft.Draft
import app.util.DisplayInfo
import java.text.SimpleDateFormat
import java.util.Date

class DraftAdapter : BaseQuickAdapter<Draft, BaseViewHolder>(R.layout.layout_draft_item, null) {
    override fun convert(holder: BaseViewHolder, item: Draft) {
        // The width is 92% of the screen and the height is 0.257 of that width. On a 1080-pixel
        // screen this gives 993 by 255.
        val itemWidth = (DisplayInfo.screenWidth * 0.92F).toInt()
        holder.itemView.layoutParams = RecyclerView.LayoutParams(
            itemWidth,
            (itemWidth * 0.257F).toInt()
        )

        // The model number is inserted into the model_num_fmt string resource.
        val title = String.format(context.getString(R.string.model_num_fmt), item.modelNum)
        holder.setText(R.id.tv_machine_model, title)
        holder.setText(R.id.tv_machine_type, item.function)
        holder.setText(R.id.tv_manufacturer, item.manufacturer)
        holder.setText(
            R.id.tv_date,
            SimpleDateFormat("yyyy-MM-dd").format(Date(item.date))
        )
    }
}
