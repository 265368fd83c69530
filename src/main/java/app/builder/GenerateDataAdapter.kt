/*
 * Binds GenerateData entries to list rows and gives each row a height based on screen width.
 * Model, quantity and product name are shown as they are. The interface and coin flags become
 * localized labels.
 */
package app.builder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirozo.discovery.R
import com.prirozo.discovery.vo.builder.GenerateData
import app.util.DisplayInfo

class GenerateDataAdapter : BaseQuickAdapter<GenerateData, BaseViewHolder>(R.layout.layout_generate_item, null) {

    override fun convert(holder: BaseViewHolder, item: GenerateData) {
        // Only INTERFACE_SERIAL shows the serial label, and any other value shows pulse. Only
        // COIN_NO shows no, and any other value shows yes.
        holder.setText(R.id.tv_machine_model, item.machineModel)
            .setText(R.id.tv_qty, item.quantity)
            .setText(R.id.tv_readers, item.productName)
            .setText(
                R.id.tv_interface,
                if (item.readerInterface == GenerateData.INTERFACE_SERIAL) context.getString(
                    R.string.reader_interface_serial
                ) else context.getString(R.string.reader_interface_pulse)
            )
            .setText(
                R.id.tv_coin,
                if (item.coinSupport == GenerateData.COIN_NO) context.getString(
                    R.string.no
                ) else context.getString(R.string.yes)
            )
    }

    override fun createBaseViewHolder(view: View): BaseViewHolder {
        // The row height is 46% of the screen width. For example, 1080 px gives 496.8, which is
        // truncated to 496 px.
        val height: Int = (DisplayInfo.screenWidth * 0.46f).toInt()
        // The layout params are replaced before the holder is built, so each row fills the width
        // at this fixed height, whatever the layout file declares.
        view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, height)
        return super.createBaseViewHolder(view)
    }
}
