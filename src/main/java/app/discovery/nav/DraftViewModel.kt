/*
 * Holds the draft editing state (current draft, fetched product collection and chosen market) and
 * exposes product collection loading as LiveData. Each value set on refreshTrigger starts a new
 * flow through switchMap that first emits a loading status and then the fetch result.
 * ProductCollectionFetcher also stores the fetched collection here, which selectMarket later
 * reads. saveDraft hands persistence to DraftSaver on a fresh main-thread scope.
 */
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
import com.prirozo.discovery.util.StatusFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.util.TreeMap

class DraftViewModel(
    val remoteRepository: DiscoveryApi,
    val draftsRepository: DraftRepository
) : ViewModel() {

    var draft: Draft? = null
    var productCollection: ProductCollection? = null
    var market: Market? = null

    /**
     * Only null can be stored in a Void LiveData, so each set or post of null acts as a refresh
     * signal for statusData.
     */
    val refreshTrigger = MutableLiveData<Void>()

    /**
     * switchMap drops the previous fetch's LiveData when a new trigger arrives, so only the latest
     * fetch reaches observers; asLiveData runs the flow only while it is observed.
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
        val id = productCollection?.getMarketID(marketName)
        // If productCollection is null or the name yields no id, the market gets an empty id and
        // getResContents is asked for an empty id; a null result becomes an empty list.
        market = Market(
            marketName,
            id ?: "",
            @Suppress("UNCHECKED_CAST")
            (productCollection?.getResContents(id ?: "") as List<TreeMap<String, List<String>>>?) ?: listOf()
        )
    }

    /**
     * Stores a new draft in Room. DraftSaver cancels the scope it is given once saved, so it gets
     * a scope of its own.
     */
    fun saveDraft(draft: Draft?) {
        draft ?: return
        val scope = CoroutineScope(Dispatchers.Main)
        // save is suspending, so it runs inside launch on the main dispatcher; the insert itself
        // moves to IO inside DraftSaver.
        scope.launch { DraftSaver(this@DraftViewModel, draft).save(scope) }
    }

    class DefaultStatusEmitter {

        suspend fun run(collector: FlowCollector<StatusData<ProductCollection>>) {
            collector.emit(StatusFactory.loading())
        }
    }
}
