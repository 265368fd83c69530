// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served by any registry here), holding only the members the app calls.
package com.chad.library.adapter.base.viewholder

import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/** Row holder that finds child views by id once and keeps them. */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val views = SparseArray<View>()

    /** The child view with [viewId]; throws if the row has none. */
    fun <T : View> getView(@IdRes viewId: Int): T {
        @Suppress("UNCHECKED_CAST")
        val cached = views.get(viewId) as T?
        if (cached != null) return cached
        val found: T = checkNotNull(itemView.findViewById(viewId)) { "No view with id $viewId in this row" }
        views.put(viewId, found)
        return found
    }

    /** Sets the text of the TextView [viewId]; returns this holder so calls can be chained. */
    fun setText(@IdRes viewId: Int, value: CharSequence?): BaseViewHolder {
        getView<TextView>(viewId).text = value
        return this
    }
}
