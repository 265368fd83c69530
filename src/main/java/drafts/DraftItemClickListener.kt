/*
 * Opens the draft info screen for the tapped row of the drafts list.
 */
package drafts

import com.chad.library.adapter.base.BaseQuickAdapter
import android.view.View
import com.prirozo.discovery.App
import com.prirozo.discovery.ui.drafts.MyDraftsFragment
import com.prirozo.discovery.vo.draft.Draft
import com.chad.library.adapter.base.listener.OnItemClickListener

class DraftItemClickListener(val fragment: MyDraftsFragment)
    : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The app-wide navigationSource is set to 102 before navigating.
        App.instance.navigationSource = 102

        // position indexes the adapter's data directly. A position outside that list throws.
        val draft: Draft = adapter.data[position] as Draft
        fragment.navigate(ActionMyDraftsToDraftInfo(draft))
    }
}
