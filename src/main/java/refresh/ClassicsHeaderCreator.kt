package refresh

import android.content.Context
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator

/**
 * Every SmartRefreshLayout pulls down with the classic header.
 */
class ClassicsHeaderCreator private constructor() : DefaultRefreshHeaderCreator {

    /**
     * A new header for each layout, since a view can have only one parent.
     */
    override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader = ClassicsHeader(context)

    /**
     * Private constructor plus instance: one shared, stateless creator.
     */
    companion object {
        @JvmField
        val instance = ClassicsHeaderCreator()
    }
}

/**
 * Every SmartRefreshLayout loads more with the classic footer.
 */
class ClassicsFooterCreator private constructor() : DefaultRefreshFooterCreator {

    /**
     * Likewise, a new footer for each layout.
     */
    override fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter = ClassicsFooter(context)

    companion object {
        @JvmField
        val instance = ClassicsFooterCreator()
    }
}
