package app.discovery.nav

import com.prirozo.discovery.vo.draft.Draft

/**
 * Replaces an edited draft in Room. The model number is the key and may have been changed, so the
 * old row is deleted and the new one inserted; the view model then holds the new draft.
 */
class DraftUpdater(
    private val oldDraft: Draft,
    private val newDraft: Draft,
    private val viewModel: DraftViewModel
) {
    suspend fun run() {
        // Delete runs before insert: with an unchanged model number both rows share the key, and
        // the reverse order would end with the row deleted.
        viewModel.draftsRepository.deleteDraft(oldDraft)
        viewModel.draftsRepository.insertDraft(newDraft)
        // This is set only after both writes return; if either throws, the view model keeps the
        // old draft.
        viewModel.draft = newDraft
    }
}
