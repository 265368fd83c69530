package album

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirozo.discovery.R
import com.prirozo.discovery.vo.media.Image

/**
 * The album grid: each image as a thumbnail, the selected one marked.
 */
class AlbumAdapter : BaseQuickAdapter<Image, BaseViewHolder>(R.layout.layout_photo_item) {

    override fun convert(holder: BaseViewHolder, item: Image) {
        Glide.with(context)
            .load(item.path)
            .into(holder.getView(R.id.iv_photo))
        // Both branches set visibility on every bind, so a recycled row never keeps the previous
        // item's selection mark.
        holder.getView<View>(R.id.iv_selected).visibility =
            if (item.isSelected) View.VISIBLE else View.GONE
    }
}
