package com.prirozo.discovery.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.prirozo.discovery.databinding.LayoutMachineCustomSingleItemBinding

/**
 * One labelled value of a machine: the title comes from app:my_title, the content from
 * app:my_content or setContent.
 */
class MachineCustomSingleItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * attachToParent is true, so the inflated layout becomes this FrameLayout's child.
     */
    val binding = LayoutMachineCustomSingleItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.tvTitle.text = attributeText(attrs, "my_title")
        binding.tvContent.text = attributeText(attrs, "my_content")
    }

    private fun attributeText(attrs: AttributeSet?, name: String): CharSequence? {
        // A reference such as @string/x yields its id. 0 means a literal value or no attribute at
        // all.
        val id = attrs?.getAttributeResourceValue(APP_NAMESPACE, name, 0) ?: 0
        // A literal is read as written; a missing attribute gives null text.
        return if (id != 0) context.getText(id) else attrs?.getAttributeValue(APP_NAMESPACE, name)
    }

    fun setContent(content: String?) {
        binding.tvContent.text = content
    }

    fun setDrawableRight(drawable: Drawable?) {
        binding.tvContent.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

    private companion object {
        const val APP_NAMESPACE = "http://schemas.android.com/apk/res-auto"
    }
}
