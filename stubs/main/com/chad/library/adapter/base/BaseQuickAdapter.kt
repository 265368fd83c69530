// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served by any registry here), holding only the members the app calls.
package com.chad.library.adapter.base

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import loadmore.LoadMoreClickListener
import loadmore.LoadMoreHelper

/**
 * List adapter over [data]: one row of [layoutResId] per item, bound by [convert]. While the data
 * is empty and an empty view is set, the list shows that view as its only row; an adapter that
 * implements [LoadMoreModule] adds a footer row while its [loadMoreModule] can load more.
 * Subclasses whose holder type is not [BaseViewHolder] override [createBaseViewHolder].
 */
abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    /** The items shown, one row each; change it through setList / setNewInstance / addData / removeAt. */
    var data: MutableList<T> = data ?: arrayListOf()
        private set

    /** The context of the RecyclerView this adapter is attached to. */
    lateinit var context: Context
        private set

    /** The RecyclerView this adapter is attached to, or null while detached. */
    var recyclerView: RecyclerView? = null
        private set

    private var mLoadMoreModule: LoadMoreHelper? = null
    private var emptyLayout: FrameLayout? = null
    private var onItemClickListener: OnItemClickListener? = null
    private var onItemChildClickListener: OnItemChildClickListener? = null
    private val childClickViewIds = LinkedHashSet<Int>()

    init {
        if (this is LoadMoreModule) mLoadMoreModule = LoadMoreHelper(this)
    }

    /** The load-more module; only adapters implementing [LoadMoreModule] have one. */
    val loadMoreModule: LoadMoreHelper
        get() = checkNotNull(mLoadMoreModule) { "${javaClass.simpleName} does not implement LoadMoreModule" }

    /** Binds [item] to the row held by [holder]. */
    protected abstract fun convert(holder: VH, item: T)

    fun getItem(position: Int): T = data[position]

    override fun getItemCount(): Int {
        if (hasEmptyView()) return 1
        return data.size + if (mLoadMoreModule?.canLoadMore() == true) 1 else 0
    }

    override fun getItemViewType(position: Int): Int = when {
        hasEmptyView() -> EMPTY_VIEW
        position < data.size -> getDefItemViewType(position)
        else -> LOAD_MORE_VIEW
    }

    /** View type of the data row at [position]. */
    protected open fun getDefItemViewType(position: Int): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = when (viewType) {
        EMPTY_VIEW -> {
            val layout = checkNotNull(emptyLayout)
            (layout.parent as? ViewGroup)?.removeView(layout)
            createBaseViewHolder(layout)
        }
        LOAD_MORE_VIEW -> {
            val module = loadMoreModule
            createBaseViewHolder(module.loadMoreView.getRootView(parent)).also {
                it.itemView.setOnClickListener(LoadMoreClickListener(module))
            }
        }
        else -> onCreateDefViewHolder(parent, viewType).also { bindViewClickListener(it) }
    }

    /** Holder for a data row of [viewType]. */
    protected open fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH =
        createBaseViewHolder(parent, layoutResId)

    /**
     * Unlike the library, which builds VH by reflection from the adapter's type argument, the
     * default here always makes a plain BaseViewHolder.
     */
    protected fun createBaseViewHolder(parent: ViewGroup, @LayoutRes layoutResId: Int): VH =
        createBaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    /** Wraps [view] in a holder; the default makes a plain [BaseViewHolder]. */
    @Suppress("UNCHECKED_CAST")
    protected open fun createBaseViewHolder(view: View): VH = BaseViewHolder(view) as VH

    override fun onBindViewHolder(holder: VH, position: Int) {
        mLoadMoreModule?.tryLoadMore(position)
        when (holder.itemViewType) {
            EMPTY_VIEW -> Unit
            LOAD_MORE_VIEW -> loadMoreModule.let { it.loadMoreView.convert(holder, position, it.loadMoreStatus) }
            else -> convert(holder, getItem(position))
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        context = recyclerView.context
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    /** Replaces the items with a copy of [list] (null clears them). */
    fun setList(list: Collection<T>?) {
        if (list !== data) {
            data.clear()
            if (list != null) data.addAll(list)
        }
        dataReplaced()
    }

    fun addData(item: T) {
        data.add(item)
        notifyItemInserted(data.size - 1)
        compatibilityDataSizeChanged(1)
    }

    fun addData(newData: Collection<T>) {
        data.addAll(newData)
        notifyItemRangeInserted(data.size - newData.size, newData.size)
        compatibilityDataSizeChanged(newData.size)
    }

    /** Removes the item at [position]; an index past the end does nothing. */
    fun removeAt(position: Int) {
        if (position < 0 || position >= data.size) return
        data.removeAt(position)
        notifyItemRemoved(position)
        compatibilityDataSizeChanged(0)
        notifyItemRangeChanged(position, data.size - position)
    }

    /** After adding or removing [size] items: a full refresh when the list went from or to empty. */
    @SuppressLint("NotifyDataSetChanged")
    protected fun compatibilityDataSizeChanged(size: Int) {
        if (data.size == size) notifyDataSetChanged()
    }

    /** Shows [emptyView] as the only row, full width, whenever the data is empty. */
    fun setEmptyView(emptyView: View) {
        val created = emptyLayout == null
        val layout = emptyLayout ?: FrameLayout(emptyView.context).also { emptyLayout = it }
        // The params object is kept: while the row is shown, RecyclerView keeps its holder in it.
        val params = layout.layoutParams ?: RecyclerView.LayoutParams(0, 0)
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = emptyView.layoutParams?.height ?: ViewGroup.LayoutParams.MATCH_PARENT
        layout.layoutParams = params
        (emptyView.parent as? ViewGroup)?.removeView(emptyView)
        layout.removeAllViews()
        layout.addView(emptyView)
        // Before the first empty view an empty list had no rows at all, not even the footer.
        if (created && hasEmptyView()) notifyItemInserted(0)
    }

    /** True while the empty view is the row shown: one is set and the data is empty. */
    fun hasEmptyView(): Boolean = emptyLayout != null && data.isEmpty()

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        onItemChildClickListener = listener
    }

    /** Child views (by id) of each data row whose clicks go to the OnItemChildClickListener; set before rows are created. */
    fun addChildClickViewIds(@IdRes vararg viewIds: Int) {
        viewIds.forEach { childClickViewIds.add(it) }
    }

    private fun bindViewClickListener(holder: VH) {
        holder.itemView.setOnClickListener { view ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClickListener?.onItemClick(this, view, position)
        }
        for (id in childClickViewIds) {
            holder.itemView.findViewById<View>(id)?.setOnClickListener { view ->
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onItemChildClickListener?.onItemChildClick(this, view, position)
            }
        }
    }

    /** After the whole list was replaced: a new list may load more again, so an End or Fail footer goes back to Complete. */
    @SuppressLint("NotifyDataSetChanged")
    private fun dataReplaced() {
        mLoadMoreModule?.let { if (it.loadMoreListener != null) it.loadMoreStatus = LoadMoreStatus.Complete }
        notifyDataSetChanged()
        mLoadMoreModule?.enableLoadMoreIfNeeded()
    }

    companion object {
        const val EMPTY_VIEW = -0x1001
        const val LOAD_MORE_VIEW = -0x1002
    }
}
