package app.galrotix

import com.prirozo.discovery.ui.discovery.search.SearchMachineResultFragment

/**
 * Wraps the result fragment's loadFirstPage call as a function value.
 */
class LoadFirstPageAction(
  val fragment: SearchMachineResultFragment
) : () -> Unit {
  /**
   * Lets the first page load be passed where a function value is expected.
   */
  override fun invoke() {
    fragment.loadFirstPage()
  }
}
