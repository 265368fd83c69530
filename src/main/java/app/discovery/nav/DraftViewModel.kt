package app.discovery.nav

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import api.DiscoveryApi
import api.DraftRepository
import com.prirozo.discovery.vo.draft.Draft
import com.prirozo.discovery.vo.machine.Market
import com.prirozo.discovery.vo.machine.config.ProductCollection
import com.prirozo.discovery.vo.status.StatusData
import common.StatusFactory
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class DraftViewModel(
    val remoteRepository: DiscoveryApi,
    val draftsRepository: DraftRepository
) : ViewModel() {

    var draft: Draft? = null
    var productCollection: ProductCollection? = null
    var market: Market? = null

    private val refreshTrigger = MutableLiveData<Void>()

    /**
     * Each new value on the trigger starts a fresh fetch flow; switchMap drops the previous one.
     */
    val statusData: LiveData<StatusData<ProductCollection>> = refreshTrigger.switchMap {
        flow<StatusData<ProductCollection>> {
            ProductCollectionFetcher(this@DraftViewModel).run {
                this@flow.fetch()
            }
        }.onStart {
            // initial status is emitted before the fetch result
            DefaultStatusEmitter().run(this)
        }.asLiveData()
    }

    fun selectMarket(marketName: String) {
        // With no collection or an unknown market name, the market gets an empty id and an empty
        // resource list.
        val id = productCollection?.getMarketID(marketName)
        market = Market(
            marketName,
            id ?: "",
            productCollection?.getResContents(id ?: "") ?: listOf()
        )
    }

    class DefaultStatusEmitter {

        suspend fun run(collector: FlowCollector<StatusData<ProductCollection>>) {
            collector.emit(StatusFactory.idle())
        }
    }
}
