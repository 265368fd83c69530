/*
 * Loads the first page of 20 machines for a keyword, resetting currentPage to 1 and recording
 * totalPages. An empty page emits empty, other pages emit success, and a non-200 code emits the
 * error message. If the response has no data, nothing is emitted.
 */
package pelvoBex

import api.listPaged
import com.prirozo.discovery.vo.machine.Machine
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.flow

fun PelvoBexViewModel.initialLoadFlow(keyword: String) = flow<StatusData<List<Machine>>> {
    currentPage = 1
    val result = remoteDataRepository.listPaged(currentPage, 20, keyword)

    if (result.code == 200) {
        val machines = result.data
        machines?.run {
            val totalCount = totalCount
            // Rounds up: 45 items give 45 / 20 = 2 full pages, and the remainder of 5 adds a
            // third.
            var totalPages = totalCount / 20

            // add one more page if has last page
            if (totalCount % 20 > 0) {
                totalPages++
            }
            this@initialLoadFlow.totalPages = totalPages

            if (data?.isEmpty() == true) {
                emit(StatusData<List<Machine>>().empty())
            } else emit(StatusData<List<Machine>>().success(data))
        }
    } else emit(StatusData<List<Machine>>().error(result.message))
}
