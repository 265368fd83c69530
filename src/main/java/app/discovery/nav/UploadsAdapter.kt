/*
 * Binds a list that mixes headers, groups and photo upload rows, chosen by item type codes 10, 11
 * and 12. Header and group rows show only a title. Upload rows show the name and an action button
 * whose background, label and text colour come from the item's ResourceStatus. The button is
 * enabled only for NORMAL, FAILED and CERTIFY_FAILED, and clicks go through
 * UploadItemClickListener to onItemClick.
 */
package app.discovery.nav

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirozo.discovery.R
import com.prirozo.discovery.vo.uploads.UploadsGroup
import com.prirozo.discovery.vo.uploads.UploadsHeader
import com.prirozo.discovery.vo.uploads.UploadsItem
import app.machine.nav.ResourceStatus
import items.MultiItem

class UploadsAdapter : BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder>() {

    /**
     * Set by the owner; UploadItemClickListener reads it when a row is clicked, so a callback
     * swapped later applies to rows that are already bound.
     */
    var onItemClick: ((String, ResourceStatus) -> Unit)? = null

    /**
     * Each code maps to a layout; an item's itemType must be one of these codes for its row to be
     * bound.
     */
    init {
        addItemType(10, R.layout.layout_require_uploads_header_item)
        addItemType(11, R.layout.layout_require_uploads_group_item)
        addItemType(12, R.layout.layout_photo_select_custom_item)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItem) {
        when(item.itemType) {
            10 -> {
                // The cast assumes only UploadsHeader items report type 10; any other class would
                // fail here.
                val header = item as UploadsHeader
                holder.setText(R.id.tv_title, header.getTitle())
            }
            11 -> {
                val group = item as UploadsGroup
                holder.setText(R.id.tv_title, group.getTitle())
            }
            12 -> {
                val section = item as UploadsItem
                holder.setText(R.id.tv_name, section.getName())

                val btnActionBg: Int
                val btnActionText: Int
                val btnActionTextColor: Int
                // The when covers every status it names, so each of the three values is assigned
                // before use.
                when(section.getState()) {
                    ResourceStatus.NORMAL -> {
                        btnActionBg = R.drawable.bg_photo_indicator_capture
                        btnActionText = R.string.photo_state_normal
                        btnActionTextColor = R.color.text_gray
                    }
                    // CREATED and CERTIFYING look the same on screen and both show the certifying
                    // label.
                    ResourceStatus.CREATED, ResourceStatus.CERTIFYING -> {
                        btnActionBg = R.drawable.bg_photo_indicator_certifying
                        btnActionText = R.string.certifying
                        btnActionTextColor = R.color.text_black
                    }
                    ResourceStatus.CERTIFIED -> {
                        btnActionBg = R.drawable.bg_photo_indicator_certified
                        btnActionText = R.string.certified
                        btnActionTextColor = R.color.machine_certified
                    }
                    ResourceStatus.UPLOADING -> {
                        btnActionBg = R.drawable.bg_photo_indicator_uploading
                        btnActionText = R.string.photo_state_uploading
                        btnActionTextColor = R.color.theme_color
                    }
                    ResourceStatus.FAILED -> {
                        btnActionBg = R.drawable.bg_photo_indicator_uncertified
                        btnActionText = R.string.photo_state_failed
                        btnActionTextColor = R.color.machine_certify_failed
                    }
                    // Shares the background with FAILED but shows its own label, so the two
                    // failures differ only in text.
                    ResourceStatus.CERTIFY_FAILED -> {
                        btnActionBg = R.drawable.bg_photo_indicator_uncertified
                        btnActionText = R.string.certify_failed
                        btnActionTextColor = R.color.machine_certify_failed
                    }
                }

                val uploadItemAction = holder.getView<View>(R.id.v_button)
                val tvActionText = holder.getView<TextView>(R.id.tv_button)
                tvActionText.setText(context.getString(btnActionText))
                tvActionText.setTextColor(ContextCompat.getColor(context, btnActionTextColor))
                uploadItemAction.setBackgroundResource(btnActionBg)
                // The button stays enabled in the states where a retake or retry is shown: NORMAL,
                // FAILED and CERTIFY_FAILED; it is disabled while uploading or certifying and once
                // certified.
                uploadItemAction.isEnabled = section.getState() == ResourceStatus.NORMAL || section.getState() == ResourceStatus.FAILED || section.getState() == ResourceStatus.CERTIFY_FAILED

                // A new listener is attached on each bind, so a recycled row always reports its
                // current item.
                uploadItemAction.setOnClickListener(UploadItemClickListener(this, section))
            }
        }
    }
}
