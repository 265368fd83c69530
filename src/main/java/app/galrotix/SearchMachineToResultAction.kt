/*
 * Navigation from the search screen to its result screen, carrying keywords and refine.
 */
package app.galrotix

import android.os.Bundle
import androidx.navigation.NavDirections
import com.prirozo.discovery.R

data class SearchMachineToResultAction(
        val keywords: String?,
        val refine: String?
) : NavDirections {
    override val actionId = R.id.action_searchMachineFragment_to_searchMachineResultFragment

    /**
     * Builds a new Bundle on each access. Both keys are always written, even when null, so
     * SearchMachineResultArgs.fromBundle finds them.
     */
    override val arguments get() = Bundle().apply {
        putString("keywords", this@SearchMachineToResultAction.keywords)
        putString("refine", this@SearchMachineToResultAction.refine)
    }

    override fun toString() =
        "ActionSearchMachineFragmentToSearchMachineResultFragment(keywords=$keywords, refine=$refine)"
}
