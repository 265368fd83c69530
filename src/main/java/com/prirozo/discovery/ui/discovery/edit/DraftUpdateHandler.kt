package com.prirozo.discovery.ui.discovery.edit

import com.prirozo.discovery.vo.draft.Draft

/**
 * Keeps the [Draft] in the view model of [AddNewMachineFragment], then fills the form from it.
 */
class DraftUpdateHandler(private val fragment: AddNewMachineFragment) : (Draft?) -> Unit {
    /**
     * The view model keeps the draft before the form is filled, so it holds the same draft the
     * form shows, including null.
     */
    override fun invoke(draft: Draft?) {
        fragment.viewModel.draft = draft
        AddNewMachineFragment.fillForm(fragment, draft?.modelNum, draft?.description)
        AddNewMachineFragment.resetForm(fragment)
    }
}
