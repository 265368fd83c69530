/*
 * Clickable text span that navigates the add-machine fragment to the draft-info screen for the
 * given draft when tapped.
 */
package app.discovery.nav

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.prirozo.discovery.ui.discovery.edit.AddNewMachineFragment
import com.prirozo.discovery.vo.draft.Draft

class DraftInfoLinkSpan(val draft: Draft, val fragment: AddNewMachineFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        val action = ActionAddMachineToDraftInfo(draft)
        fragment.navigate(action)
    }

    /**
     * Only the underline is set here. The base class is not called, so the link colour is not
     * applied to the paint.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
    }
}
