/*
 * Acts once on a draft deletion result. True navigates up from the draft info screen, and false
 * shows a short toast naming the draft's model number. The observer then detaches from the
 * LiveData it was given.
 */
package drafts

import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.prirozo.discovery.ui.drafts.DraftInfoFragment

class DeleteResultObserver(
    val fragment: DraftInfoFragment,
    val deleteResult: LiveData<Boolean>
) : Observer<Boolean> {
    override fun onChanged(result: Boolean) {
        if (result) {
            fragment.findNavController().navigateUp()
        } else {
            Toast.makeText(
                fragment.context,
                "Delete draft ${fragment.draftArgs.draft.modelNum} failed, please try again.",
                Toast.LENGTH_SHORT
            ).show()
        }

        // Detaching here means a later value from the same LiveData triggers no second navigation
        // or toast.
        deleteResult.removeObserver(this)
    }
}
