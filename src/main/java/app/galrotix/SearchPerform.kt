package app.galrotix

import com.prirozo.discovery.ui.discovery.search.SearchMachineResultFragment
import com.prirozo.discovery.util.proxy.Perform

/**
 * The result header's search button: loads the first page for the entered keyword.
 */
class SearchPerform(
  val fragment: SearchMachineResultFragment
) : Perform {

  override fun perform() {
    // Runs through the fragment's runAction rather than calling loadFirstPage directly.
    fragment.runAction(LoadFirstPageAction(fragment = fragment))
  }

}
