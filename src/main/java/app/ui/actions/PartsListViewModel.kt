package app.ui.actions

import androidx.lifecycle.ViewModel
import api.DiscoveryApi
import com.prirozo.discovery.vo.builder.PartRequestParams
import com.prirozo.discovery.vo.builder.PartsListData
import com.prirozo.discovery.vo.builder.chart.SendPartsListResult
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

/**
 * Holds the API repository that the send and fetch coroutines read.
 */
class PartsListViewModel(
    val repository: DiscoveryApi,
) : ViewModel() {

    /**
     * The parts list the server builds from the rows: a loading status, then the result.
     */
    fun generatePartsList(params: PartRequestParams): Flow<StatusData<PartsListData>> =
        flow { PartsListFetchCoroutine(this@PartsListViewModel, params).fetch(this) }
            .onStart { PartsListLoadingCollector().collect(this) }

    /**
     * E-mails the parts list: a loading status, then the result.
     */
    fun sendPartsList(
        marketId: String?,
        referenceNumber: String?,
        emails: String?,
        installName: String?,
        params: PartRequestParams,
    ): Flow<StatusData<SendPartsListResult>> =
        flow { SendPartsListCoroutine(this@PartsListViewModel, marketId, referenceNumber, emails, installName, params).send(this) }
            .onStart { SendPartsLoadingCollector().collect(this) }
}
