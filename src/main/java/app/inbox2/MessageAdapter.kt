package app.inbox2

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirozo.discovery.R
import com.prirozo.discovery.vo.inbox.Message
import j3.BaseQuickAdapter
import loadmore.LoadMoreModule
import q4.DisplayInfo
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Inbox row adapter; each row is sized from the screen width rather than the layout.
 */
class MessageAdapter : BaseQuickAdapter<Message, BaseViewHolder>(R.layout.item_message_inbox, null), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Message) {
        // Row width is 92% of the screen, height 19.3% of that width, e.g. 1080 px gives 993 by
        // 191.
        val width = (DisplayInfo.screenWidth * 0.92F).toInt()
        holder.itemView.layoutParams = RecyclerView.LayoutParams(width, (width * 0.193F).toInt())
        val ivFlag: ImageView = holder.getView(R.id.ivFlag)
        if (item.isRead) {
            ivFlag.setImageResource(R.drawable.opened)
        } else {
            ivFlag.setImageResource(R.drawable.closed)
        }
        holder.setText(R.id.tvTitle, item.title)
            .setText(R.id.tvModelNum, item.modelNum)
            .setText(R.id.tvCreateDate, SimpleDateFormat("yyyy-MM-dd").format(Date(item.createDate * 1000L)))
    }
}
