/*
 * Asks the API whether a machine supports coins for a product, emitting success on code 200 or
 * error otherwise; a 200 reply without data emits nothing.
 */
package app.builder

import api.DiscoveryApi
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<StatusData<Boolean>>.coinSupportFlow(productId: String, machineId: String) {
    val result = DiscoveryApi.instance.getCoinSupport(machineId, productId)

    if (result.code == 200) {
        result.data?.let {
            emit(StatusData<Boolean>().success(it.isSupportCoin()))
        }
    } else {
        emit(StatusData<Boolean>().error(result.message))
    }
}
