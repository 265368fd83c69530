/*
 * Loads the next page of 20 machines for a keyword. In onStart, cancelWhenNoMoreData first ends
 * collection with an empty status once the last page is reached. Otherwise the flow advances
 * currentPage, refreshes totalPages and emits the page as success, even when the page is empty.
 */
package pelvoBex

import api.listPaged
import com.prirozo.discovery.vo.machine.Machine
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

fun PelvoBexViewModel.loadMoreFlow(keyword: String): Flow<StatusData<List<Machine>>> =
    flow<StatusData<List<Machine>>> {
        // The page number is pre-incremented, so after the first load at page 1 this requests page
        // 2 and currentPage stays 2 if the request succeeds.
        val result = remoteDataRepository.listPaged(++currentPage, 20, keyword)

        if (result.code == 200) {
            val machines = result.data
            machines?.run {
                val totalCount = totalCount
                var totalPages = totalCount / 20

                // add one more page if has last page
                if (totalCount % 20 > 0) {
                    totalPages++
                }
                this@loadMoreFlow.totalPages = totalPages

                emit(StatusData<List<Machine>>().success(data))
            }
        } else {
            // the page was not loaded, so step back to retry it next time
            currentPage--
            emit(StatusData<List<Machine>>().error(result.message))
        }
    }.onStart { cancelWhenNoMoreData(this@loadMoreFlow) }
