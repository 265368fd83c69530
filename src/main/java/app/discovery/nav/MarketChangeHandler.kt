/*
 * Applies a market selection from the spinner to the add-machine fragment's parameter state and
 * config view model.
 */
package app.discovery.nav

import android.text.TextUtils
import com.prirozo.discovery.ui.discovery.edit.AddNewMachineFragment
import com.prirozo.discovery.ui.widget.DiscoverySpinnerView
import com.prirozo.discovery.vo.machine.config.MachineParamsState

class MarketChangeHandler(val fragment: AddNewMachineFragment, view: DiscoverySpinnerView?) : (String?) -> Unit {
    override fun invoke(marketName: String?) {
        // While a restore is pending, only a non-empty name clears the flag and nothing else
        // changes. A null or empty name keeps the flag set.
        if (fragment.machineParams?.needRestoreMarket == true) {
            if (!TextUtils.isEmpty(marketName)) {
                fragment.machineParams?.needRestoreMarket = false
            }
        } else if (marketName != null) {
            // The parameter state is created on first use, so a selection made before any state
            // exists still gets stored.
            val params = fragment.machineParams ?: MachineParamsState()
            fragment.machineParams = params
            params.putMarket(marketName)
            // marketId becomes null when no product collection is loaded.
            fragment.marketId = fragment.configViewModel.productCollection?.getMarketID(marketName)
            fragment.configViewModel.selectMarket(marketName)
        } else {
            // A null name with no restore pending clears the stored market.
            fragment.machineParams?.removeMarket()
        }
    }
}
