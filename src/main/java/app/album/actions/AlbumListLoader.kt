/*
 * Runs ImageScanner over the view model's repository as a block on the IO dispatcher, then emits
 * exactly one StatusData to the collector: empty when the result is empty, otherwise success with
 * its Image elements.
 */
package app.album.actions

import api.ImageScanner
import com.prirozo.discovery.vo.media.Image
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class AlbumListLoader(private val viewModel: PhotoViewModel) {
    suspend fun collect(collector: FlowCollector<StatusData<List<Image>>>) {
        with(
            withContext(
                Dispatchers.IO,
                ImageScanner(viewModel.repository)
            )
        ) {
            // The scan result is the receiver of with, so isEmpty and filterIsInstance apply to
            // it, and emit runs back in the caller's context after withContext returns.
            if (isEmpty()) {
                collector.emit(StatusData<List<Image>>().empty())
            } else {
                // filterIsInstance drops any element that is not an Image.
                collector.emit(
                    StatusData<List<Image>>().success(filterIsInstance<Image>())
                )
            }
        }
    }
}
