/*
 * Prints a caught throwable's stack trace, then emits one error status carrying its message to the
 * given collector.
 */
package app.discovery.nav

import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.FlowCollector

class ErrorStatusFlow {

    suspend operator fun invoke(collector: FlowCollector<StatusData<Any>>, error: Throwable) {
        error.printStackTrace()
        val status = StatusData<Any>().error(error.message)
        collector.emit(status)
    }

}
