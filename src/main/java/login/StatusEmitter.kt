/*
 * Emits one loading status from StatusFactory; LoginActionCallback runs it in onStart, before the
 * login result.
 */
package login

import com.prirozo.discovery.util.StatusFactory
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.FlowCollector

// 发射加载中状态
class StatusEmitter {
    suspend fun run(collector: FlowCollector<StatusData<String>>) {
        val loading = StatusFactory.loading()
        collector.emit(loading)
    }
}
