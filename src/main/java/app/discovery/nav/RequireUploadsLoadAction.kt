package app.discovery.nav

import com.prirozo.discovery.ui.discovery.edit.RequireUploadsFragment

class RequireUploadsLoadAction(val fragment: RequireUploadsFragment) : () -> Unit {
    override fun invoke() {
        // Nothing is submitted when no draft is held.
        fragment.draftViewModel.draft?.run {
            val liveData = fragment.upLoadsViewModel.submitDraft(this)
            liveData.observe(
                    fragment.viewLifecycleOwner,
                    SubmitStatusObserver(fragment, this, liveData)
            )
        }
    }
}
