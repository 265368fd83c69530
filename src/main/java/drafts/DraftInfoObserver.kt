package drafts

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.prirozo.discovery.R
import com.prirozo.discovery.ui.MainActivity
import com.prirozo.discovery.ui.drafts.DraftInfoFragment
import com.prirozo.discovery.vo.draft.Draft

/**
 * Single-shot observer: it fills the fragment from the first delivered draft and then detaches.
 */
class DraftInfoObserver(
    val draftLiveData: LiveData<Draft?>,
    val fragment: DraftInfoFragment
) : Observer<Draft?> {
    override fun onChanged(d: Draft?) {
        if (d != null) {
            // Stored on the fragment so that CertifyDraftAction can use the loaded draft instead
            // of the navigation argument.
            fragment.draft = d

            with(fragment) {
                val title = String.format(getString(R.string.draft_title), d.modelNum)
                (activity as MainActivity).setToolbarTitle(title)

                bindDraftDetails(
                    d.market,
                    d.modelNum,
                    d.function,
                    d.manufacturer,
                    d.controlType,
                    d.machineType,
                    d.description
                )
            }
        }
        // Removed even when the value is null, so a later change to the draft will not rebind the
        // screen.
        draftLiveData.removeObserver(this)
    }
}
