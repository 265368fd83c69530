/*
 * Emits one loading status from StatusFactory; its Nothing type carries no data.
 */
package app.builder

import com.prirozo.discovery.vo.status.StatusData
import com.prirozo.discovery.util.StatusFactory
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<StatusData<Nothing>>.loadingStatusFlow() {
    emit(StatusFactory.loading())
}
