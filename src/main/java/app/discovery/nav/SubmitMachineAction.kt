/*
 * Submits the draft from the fragment's arguments through the uploads view model. It observes the
 * returned LiveData with SubmitStatusObserver for as long as the view lifecycle lasts. It does
 * nothing when no draft is present.
 */
package app.discovery.nav

import com.prirozo.discovery.ui.discovery.edit.RequireUploadsFragment

class SubmitMachineAction(val fragment: RequireUploadsFragment) : () -> Unit {
    override fun invoke() {
        fragment.getDraftArgs().draft?.run {
            val liveData = fragment.getUploadsViewModel().submitMachine(this)
            liveData.observe(
                    fragment.viewLifecycleOwner,
                    SubmitStatusObserver(fragment, this, liveData)
            )
        }
    }
}
