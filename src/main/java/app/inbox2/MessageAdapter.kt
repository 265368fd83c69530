/*
 * Binds each inbox message to a row sized from the screen width. The row shows a read or unread
 * icon, the title, the model number and the creation date, and the library's LoadMoreModule adds
 * paging support.
 */
package app.inbox2

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.prirozo.discovery.R
import com.prirozo.discovery.vo.inbox.Message
import app.util.DisplayInfo
import java.text.SimpleDateFormat
import java.util.Date

class MessageAdapter : BaseQuickAdapter<Message, BaseViewHolder>(R.layout.layout_inbox_item, null), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Message) {
        val width = (DisplayInfo.screenWidth * 0.92F).toInt()
        // The height is 19.3% of the width: on a 1080-pixel screen the width is 993 and the height
        // 191.
        holder.itemView.layoutParams = RecyclerView.LayoutParams(width, (width * 0.193F).toInt())
        val ivFlag: ImageView = holder.getView(R.id.iv_mark_icon)
        if (item.isRead()) {
            ivFlag.setImageResource(R.drawable.ic_item_inbox_read)
        } else {
            ivFlag.setImageResource(R.drawable.ic_item_inbox_unread)
        }
        holder.setText(R.id.tv_subject_matter, item.title)
            .setText(R.id.tv_model_number, item.modelNum)
            .setText(R.id.tv_date, SimpleDateFormat("yyyy-MM-dd").format(Date(item.createDate * 1000L)))
    }
}
