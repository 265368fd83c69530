package app.galrotix

import com.prirozo.discovery.ui.discovery.search.SearchMachineResultFragment
import r4.b_2

/**
 * Load-more callback that defers loading until the fragment is ready.
 */
class LoadMoreListener(
  val fragment: SearchMachineResultFragment
) : b_2 {

  override fun a() {
    fragment.runWhenReady(LoadMoreLambda(fragment = fragment))
  }

}
