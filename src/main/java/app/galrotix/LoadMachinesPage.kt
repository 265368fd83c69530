/*
 * Fetches the next page of 20 machines for the query and filters. It refreshes pageCount from the
 * total and emits the page as a success or an error.
 */
package app.galrotix

import api.searchWithFilter
import com.google.gson.Gson
import com.prirozo.discovery.vo.machine.Machine
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<StatusData<MutableList<Machine>>>.loadMachinesPage(viewModel: SearchResultViewModel, query: String) {
    viewModel.page += 1
    val searchParams = if (viewModel.searchParams.isEmpty()) "" else Gson().toJson(viewModel.searchParams)
    val response = viewModel.repository.searchWithFilter(viewModel.page, 20, query, searchParams)
    if (response.code == 200) {
        // A code 200 response without data emits nothing.
        response.data?.let {
            // round up to whole pages of 20
            viewModel.pageCount = (it.totalCount / 20).let { fullPages -> if (it.totalCount % 20 > 0) fullPages + 1 else fullPages }
            emit(StatusData<MutableList<Machine>>().success(it.data))
        }
    } else {
        // Undoes the increment, so a retry asks for the same page again.
        viewModel.page -= 1
        emit(StatusData<MutableList<Machine>>().error(response.message))
    }
}
