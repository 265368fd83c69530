package widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.prirozo.discovery.R
import app.util.DimensionUtils

/**
 * One filter of the search results as a tag: its text and a close button.
 */
class FilterTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val tvContent = TextView(context)
    private val ivClose = ImageView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.drawable.bg_keywords_tab)
        val padding = DimensionUtils.dp2px(6f, context)
        // Left padding is doubled, e.g. 12 dp on the left and 6 dp elsewhere.
        setPadding(padding * 2, padding, padding, padding)
        tvContent.setTextColor(context.getColor(R.color.text_black))
        addView(tvContent)
        ivClose.setImageResource(R.drawable.ic_tab_close)
        // Only left padding, so the gap sits between the text and the close icon.
        ivClose.setPadding(padding, 0, 0, 0)
        addView(ivClose)
    }

    fun setContent(content: String) {
        tvContent.text = content
    }

    /**
     * The close button hears this tag and its text.
     */
    fun setCloseClickCallback(callback: (View, String) -> Unit) {
        // The text is read at click time, so later setContent calls are seen; a new callback
        // replaces the old one.
        ivClose.setOnClickListener { callback(this, tvContent.text.toString()) }
    }
}
