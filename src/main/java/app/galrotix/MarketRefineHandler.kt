/*
 * Stores or removes the selected market on the fragment's refine parameters, and skips storing
 * while a saved market selection is being restored.
 */
package app.galrotix

import android.text.TextUtils
import com.prirozo.discovery.ui.discovery.search.SearchMachineFragment
import com.prirozo.discovery.ui.widget.DiscoverySpinnerView
import com.prirozo.discovery.vo.machine.config.RefineParamsState

class MarketRefineHandler(
  val fragment: SearchMachineFragment,
  view: DiscoverySpinnerView
) : (String?) -> Unit {

  override fun invoke(value: String?) {
    when(fragment.refineParams?.needRestoreMarket) {
      // While a saved selection is being restored, only clear the restore flag
      true -> if (!TextUtils.isEmpty(value)) fragment.refineParams?.needRestoreMarket = false
      else -> {
        value?.let { market ->
          if(fragment.refineParams == null) fragment.refineParams = RefineParamsState()
          fragment.refineParams?.putMarket(market)
        } ?: run {
          fragment.refineParams?.removeMarket()
        }
      }
    }
  }
}
