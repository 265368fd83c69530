/*
 * Marks every upload of a draft as certifying, then navigates to the add-new-machine screen with
 * it. The fragment's loaded draft is used first; when that is null, the draft from the navigation
 * arguments is used instead.
 */
package drafts

import com.prirozo.discovery.ui.drafts.DraftInfoFragment
import app.machine.nav.ResourceStatus

class CertifyDraftAction(
    val fragment: DraftInfoFragment
) : () -> Unit {
    override fun invoke() {
        fragment.draft?.let {
            it.uploads.forEach { upload ->
                upload.status = ResourceStatus.CERTIFYING.code
            }

            fragment.navigate(ActionDraftInfoToAddNewMachine(it))

            // The action already holds its own reference to the draft, so clearing the fragment's
            // field afterwards does not affect it.
            fragment.draft = null
        } ?: run {
            fragment.draftArgs.draft.uploads.forEach { upload ->
                upload.status = ResourceStatus.CERTIFYING.code
            }

            fragment.navigate(ActionDraftInfoToAddNewMachine(fragment.draftArgs.draft))
        }
    }
}
