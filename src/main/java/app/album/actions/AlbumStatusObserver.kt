package app.album.actions

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.prirozo.discovery.ui.album.AlbumFragment
import com.prirozo.discovery.vo.media.Image
import com.prirozo.discovery.vo.status.Status
import com.prirozo.discovery.vo.status.StatusData

/**
 * A one-shot observer: it handles the first status it receives and then detaches itself from
 * liveData.
 */
class AlbumStatusObserver(
    private val fragment: AlbumFragment,
    private val liveData: LiveData<StatusData<List<Image>>>
) : Observer<StatusData<List<Image>>> {
    override fun onChanged(data: StatusData<List<Image>>) {
        when(data.status) {
            Status.EMPTY -> {
                // Empty and success leave the refresh indicator spinning; only error stops it.
                fragment.getBinding().refreshLayout.isRefreshing = true
                fragment.adapter.emptyView = fragment.createEmptyView()
            }
            Status.ERROR -> {
                fragment.getBinding().refreshLayout.isRefreshing = false
                data.e?.printStackTrace()
            }
            Status.SUCCESS -> {
                fragment.getBinding().refreshLayout.isRefreshing = true
                fragment.adapter.setData(data.data)
            }
            else -> {}
        }
        // Runs after every status, including unhandled ones, so later emissions are never seen.
        liveData.removeObserver(this)
    }
}
