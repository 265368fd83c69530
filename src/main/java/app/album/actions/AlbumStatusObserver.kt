/*
 * Reacts to a single album load result: for empty, error and success it stops the fragment's
 * refresh indicator and then shows an empty view, prints the exception, or fills the adapter.
 */
package app.album.actions

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.prirozo.discovery.ui.album.AlbumFragment
import com.prirozo.discovery.vo.media.Image
import com.prirozo.discovery.vo.status.Status
import com.prirozo.discovery.vo.status.StatusData

class AlbumStatusObserver(
    private val fragment: AlbumFragment,
    private val liveData: LiveData<StatusData<List<Image>>>
) : Observer<StatusData<List<Image>>> {
    override fun onChanged(data: StatusData<List<Image>>) {
        when(data.status) {
            Status.EMPTY -> {
                fragment.binding.refreshLayout.finishRefresh()
                fragment.adapter.setEmptyView(fragment.createEmptyView())
            }
            Status.ERROR -> {
                fragment.binding.refreshLayout.finishRefresh()
                data.exception?.printStackTrace()
            }
            Status.SUCCESS -> {
                fragment.binding.refreshLayout.finishRefresh()
                fragment.adapter.setList(data.data)
            }
            else -> {}
        }
        // The observer removes itself after the first value it receives, whatever its status, so a
        // status that matches no branch also ends observation without touching the UI.
        liveData.removeObserver(this)
    }
}
