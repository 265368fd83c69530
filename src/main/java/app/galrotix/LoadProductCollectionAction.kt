package app.galrotix

import com.prirozo.discovery.ui.discovery.search.SearchMachineFragment

/**
 * Sets the product trigger in the fragment view model, which starts loading the product collection.
 */
class LoadProductCollectionAction(
  val fragment: SearchMachineFragment
) : () -> Unit {
  override fun invoke() {
    // Null is the value written; the trigger carries no data of its own.
    fragment.searchViewModel.refreshTrigger.value = null
  }
}
