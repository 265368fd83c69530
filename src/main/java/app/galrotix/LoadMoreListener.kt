package app.galrotix

import com.prirozo.discovery.ui.discovery.search.SearchMachineResultFragment
import com.prirozo.discovery.util.proxy.Perform

/**
 * Load-more callback that defers loading until the fragment is ready.
 */
class LoadMoreListener(
  val fragment: SearchMachineResultFragment
) : Perform {

  override fun perform() {
    fragment.runAction(LoadMoreLambda(fragment = fragment))
  }

}
