package app.album.actions

import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import app.drawer.FileProviderHelper
import com.prirozo.discovery.ui.album.AlbumFragment
import com.prirozo.discovery.ui.album.PhotoPreviewFragment
import com.prirozo.discovery.ui.discovery.search.SearchMachineResultFragment
import com.prirozo.discovery.vo.media.Image
import com.prirozo.discovery.vo.status.StatusData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.flow.flow
import java.io.File

/**
 * Loads again what a screen shows. As the camera result, kind 0 expects a PhotoPreviewFragment
 * (the retaken photo). As a pull-to-refresh listener, kind 0 expects an AlbumFragment and any
 * other kind a SearchMachineResultFragment.
 */
class LoadCallback(private val fragment: Fragment, private val kind: Int) :
    ActivityResultCallback<Boolean>,
    OnRefreshListener {

    /**
     * As the camera result, true means the camera wrote a photo to photoUri.
     */
    override fun onActivityResult(result: Boolean) {
        // This cast only works when the callback was built for a PhotoPreviewFragment; any other
        // fragment throws ClassCastException here.
        val baseFragment = fragment as PhotoPreviewFragment
        val photoPath = FileProviderHelper.fileOf(baseFragment.requireContext(), baseFragment.photoUri)?.path
        if (result) {
            // The retaken photo replaces the previewed one; it is what gets uploaded.
            baseFragment.args.image?.path = photoPath
            baseFragment.loadPhoto(photoPath)
        } else if (photoPath != null) {
            // On cancel, the file created for photoUri is removed, so an aborted retake leaves no
            // file behind.
            val file = File(photoPath)
            if (file.exists()) {
                file.delete()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The cast in each branch throws if fragment does not match kind, so construct this with
        // the pairing the class comment gives.
        when (kind) {
            0 -> {
                val baseFragment = fragment as AlbumFragment
                // A one-shot load: its observer finishes the refresh and detaches.
                val albumLiveData = flow<StatusData<List<Image>>> {
                    // Nothing runs until the LiveData is observed; the loader emits its statuses
                    // into this flow's collector.
                    AlbumListLoader(baseFragment.albumViewModel).collect(this)
                }.asLiveData()
                albumLiveData.observe(
                    baseFragment.viewLifecycleOwner,
                    AlbumStatusObserver(baseFragment, albumLiveData)
                )
            }
            else -> (fragment as SearchMachineResultFragment).refreshData()
        }
    }
}
