package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the list cards: an inset on both sides (horizontalSpace where sideInset is 0), verticalSpace
 * above the first card and halfSpace above and below each card.
 */
class InboxItemDecoration(
    private val horizontalSpace: Int,
    private val verticalSpace: Int,
    private val halfSpace: Int,
    private val sideInset: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A sideInset of 0 or below falls back to horizontalSpace.
        val side = if (sideInset > 0) sideInset else horizontalSpace
        outRect.left = side
        outRect.right = side
        // Between two cards the gap is halfSpace twice, e.g. 8 + 8 = 16; a detached view
        // (NO_POSITION) gets halfSpace.
        outRect.top = if (parent.getChildAdapterPosition(view) == 0) verticalSpace else halfSpace
        outRect.bottom = halfSpace
    }
}
