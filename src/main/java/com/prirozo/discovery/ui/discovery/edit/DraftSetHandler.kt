package com.prirozo.discovery.ui.discovery.edit

import com.prirozo.discovery.vo.draft.Draft

/**
 * Fills the form of [AddNewMachineFragment] with the model number and description of a [Draft].
 */
class DraftSetHandler(private val fragment: AddNewMachineFragment) : (Draft?) -> Unit {
    /**
     * A null draft passes nulls for both fields, so the form is filled with empty values rather
     * than skipped.
     */
    override fun invoke(draft: Draft?) {
        AddNewMachineFragment.fillForm(fragment, draft?.modelNum, draft?.description)
        AddNewMachineFragment.resetForm(fragment)
    }
}
