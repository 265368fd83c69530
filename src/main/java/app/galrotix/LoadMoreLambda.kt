package app.galrotix

import com.prirozo.discovery.ui.discovery.search.SearchMachineResultFragment

/**
 * Wraps the result fragment's loadMore call as a function value.
 */
class LoadMoreLambda(
  val fragment: SearchMachineResultFragment
) : () -> Unit {
  override fun invoke() {
    fragment.loadFirstPage()
  }
}
