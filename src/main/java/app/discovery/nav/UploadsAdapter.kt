package app.discovery.nav

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirozo.discovery.R
import com.prirozo.discovery.vo.uploads.UploadsGroup
import com.prirozo.discovery.vo.uploads.UploadsHeader
import com.prirozo.discovery.vo.uploads.UploadsItem
import adapter.BaseMultiTypeAdapter
import app.machine.nav.ResourceStatus
import items.MultiItem

/**
 * Multi-type list of upload rows. The view types are 10 for header, 11 for group and 12 for item,
 * and convert() casts each type to the class with that number.
 */
class UploadsAdapter : BaseMultiTypeAdapter<MultiItem, BaseViewHolder>() {

    var onItemClick: ((String, ResourceStatus) -> Unit)? = null

    init {
        // These numbers must match getItemType() of the item classes, or convert() will cast to
        // the wrong type.
        addItemType(10, R.layout.item_upload_audit_header)
        addItemType(11, R.layout.item_upload_audit_group)
        addItemType(12, R.layout.item_upload_audit_section)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItem) {
        when(item.getItemType()) {
            10 -> {
                val header = item as UploadsHeader
                holder.setText(R.id.tv_uploads_header, header.getTitle())
            }
            11 -> {
                val group = item as UploadsGroup
                // Groups reuse the header's TextView id inside their own layout.
                holder.setText(R.id.tv_uploads_header, group.getTitle())
            }
            12 -> {
                val section = item as UploadsItem
                holder.setText(R.id.tv_uploads_item_name, section.getName())

                val btnActionBg: Int
                val btnActionText: Int
                val btnActionTextColor: Int
                // Every ResourceStatus value must set all three values. The when has no else
                // branch, so a new enum constant will not compile until it is handled here.
                when(section.getState()) {
                    ResourceStatus.NORMAL -> {
                        btnActionBg = R.drawable.shape_button_normal
                        btnActionText = R.string.button_upload
                        btnActionTextColor = R.color.color_label
                    }
                    // CREATED and CERTIFYING look the same, and both show a "keep updating" button
                    // in progress style.
                    ResourceStatus.CREATED, ResourceStatus.CERTIFYING -> {
                        btnActionBg = R.drawable.shape_button_progress
                        btnActionText = R.string.button_keep_updating
                        btnActionTextColor = R.color.material_yellow_500
                    }
                    ResourceStatus.CERTIFIED -> {
                        btnActionBg = R.drawable.shape_button_primary
                        btnActionText = R.string.button_edit
                        btnActionTextColor = R.color.material_green_500
                    }
                    ResourceStatus.UPLOADING -> {
                        btnActionBg = R.drawable.shape_button_uploading
                        btnActionText = R.string.button_uploading
                        btnActionTextColor = R.color.primary_default
                    }
                    ResourceStatus.FAILED -> {
                        btnActionBg = R.drawable.shape_button_retry
                        btnActionText = R.string.button_retry
                        btnActionTextColor = R.color.label_default
                    }
                    ResourceStatus.CERTIFY_FAILED -> {
                        btnActionBg = R.drawable.shape_button_retry
                        btnActionText = R.string.button_certify_retry
                        btnActionTextColor = R.color.label_default
                    }
                }

                val uploadItemAction = holder.getView<View>(R.id.button_upload_item)
                val tvActionText = holder.getView<TextView>(R.id.tv_action_text)
                tvActionText.setText(context.getString(btnActionText))
                tvActionText.setTextColor(ContextCompat.getColor(context, btnActionTextColor))
                uploadItemAction.setBackgroundResource(btnActionBg)
                // The button can be clicked only in NORMAL, FAILED or CERTIFY_FAILED. Rows that
                // are in progress, uploading or certified show their status but ignore taps.
                uploadItemAction.isEnabled = section.getState() == ResourceStatus.NORMAL || section.getState() == ResourceStatus.FAILED || section.getState() == ResourceStatus.CERTIFY_FAILED

                // A new listener is set on each bind, so a recycled view reports the item it shows
                // now.
                uploadItemAction.setOnClickListener(UploadItemClickListener(this, section))
            }
        }
    }
}
