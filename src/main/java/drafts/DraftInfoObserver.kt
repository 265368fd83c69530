/*
 * Receives the loaded draft for the draft info screen and stores it on the fragment. It sets the
 * toolbar title from the model number and passes the draft's fields to bindDraftDetails. A null
 * value changes nothing on the fragment.
 */
package drafts

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.prirozo.discovery.R
import com.prirozo.discovery.ui.MainActivity
import com.prirozo.discovery.ui.drafts.DraftInfoFragment
import com.prirozo.discovery.vo.draft.Draft

class DraftInfoObserver(
    val draftLiveData: LiveData<Draft?>,
    val fragment: DraftInfoFragment
) : Observer<Draft?> {
    override fun onChanged(draft: Draft?) {
        if (draft != null) {
            fragment.draft = draft

            with(fragment) {
                // activity is cast to MainActivity, so this must run only while the fragment is
                // attached to that activity.
                val title = String.format(getString(R.string.draft_title), draft.modelNum)
                (activity as MainActivity).setToolbarTitle(title)

                bindDraftDetails(
                    draft.market,
                    draft.modelNum,
                    draft.function,
                    draft.manufacturer,
                    draft.controlType,
                    draft.machineType,
                    draft.description
                )
            }
        }
        // The observer detaches after the first value, whether it was null or not, so later
        // changes are not rebound.
        draftLiveData.removeObserver(this)
    }
}
