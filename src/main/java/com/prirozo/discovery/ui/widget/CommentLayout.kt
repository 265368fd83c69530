package com.prirozo.discovery.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.builder.DialogClickListener
import app.ui.actions.ActionClickListener
import com.prirozo.discovery.databinding.LayoutCommentBinding

/**
 * The comment box of a photo: its text, a save button and a close button.
 */
class CommentLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * The two-argument inflate adds the layout's views to this view itself.
     */
    val binding = LayoutCommentBinding.inflate(LayoutInflater.from(context), this)

    var closeButtonClickCallback: (() -> Unit)? = null

    var saveButtonClickCallback: ((String) -> Unit)? = null

    /**
     * Clicks go through listener objects given this view and a code. Both callbacks start null
     * until the owner sets them.
     */
    init {
        binding.ivClose.setOnClickListener(DialogClickListener(this, CLOSE_COMMENT))
        binding.tvSaveButton.setOnClickListener(ActionClickListener(this, SAVE_COMMENT))
    }

    private companion object {
        const val CLOSE_COMMENT = 2
        const val SAVE_COMMENT = 4
    }
}
