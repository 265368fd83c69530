/*
 * Resets paging to page 1 and requests 20 machines for the query and the JSON-encoded filters. It
 * then stores the total page count and emits an empty, success or error status.
 */
package app.galrotix

import api.searchWithFilter
import com.google.gson.Gson
import com.prirozo.discovery.vo.machine.Machine
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<StatusData<MutableList<Machine>>>.loadMachinesFirstPage(viewModel: SearchResultViewModel, query: String) {
    viewModel.page = 1
    // When there are no filters, no JSON is built for the search parameters.
    val searchParams = if (viewModel.searchParams.isEmpty()) "" else Gson().toJson(viewModel.searchParams)
    val response = viewModel.repository.searchWithFilter(viewModel.page, 20, query, searchParams)
    if (response.code == 200) {
        // A code 200 response with no data emits nothing at all.
        response.data?.let {
            // round up to whole pages of 20
            viewModel.pageCount = (it.totalCount / 20).let { fullPages -> if (it.totalCount % 20 > 0) fullPages + 1 else fullPages }
            // A null item list fails this check and falls through to success.
            if (it.data?.isEmpty() == true) {
                emit(StatusData<MutableList<Machine>>().empty())
            } else {
                emit(StatusData<MutableList<Machine>>().success(it.data))
            }
        }
    } else {
        emit(StatusData<MutableList<Machine>>().error(response.message))
    }
}
