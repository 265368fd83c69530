package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.DimensionUtils

/**
 * The same small gap on every side of each grid cell.
 */
class ItemSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Computed on every call from the context's density: two cells sit 4 dp apart.
        val space = DimensionUtils.dp2px(2f, parent.context)
        outRect.set(space, space, space, space)
    }
}
