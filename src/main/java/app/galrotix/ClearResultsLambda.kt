package app.galrotix

import com.prirozo.discovery.ui.discovery.search.SearchMachineFragment

/**
 * Clears the results trigger in the fragment view model.
 */
class ClearResultsLambda(
  val fragment: SearchMachineFragment
) : () -> Unit {
  override fun invoke() {
    // Setting null empties the trigger rather than requesting a refresh.
    fragment.searchViewModel.refreshTrigger.value = null
  }
}
