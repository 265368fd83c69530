/*
 * Holds the album screen's image list and the current selection. Setting refreshTrigger starts a
 * new load. switchMap drops any earlier load for one that first emits a loading status and then
 * whatever AlbumListLoader emits.
 */
package app.album.actions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import api.ImageFilter
import com.prirozo.discovery.util.StatusFactory
import com.prirozo.discovery.vo.media.Image
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class PhotoViewModel(val repository: ImageFilter) : ViewModel() {
    val isImageSelected = MutableLiveData<Boolean>(false)
    /**
     * This holds no data; setting any value, including null, only signals that the images should
     * be loaded again.
     */
    val refreshTrigger = MutableLiveData<Void>()
    var selectedImage: Image? = null

    val images: LiveData<StatusData<List<Image>>> =
        refreshTrigger.switchMap {
            // AlbumListLoader gets this view model and collects into the collector of the flow
            // being built.
            flow { AlbumListLoader(this@PhotoViewModel).collect(this) }
                .onStart {
                    emit(StatusFactory.loading())
                }
                .asLiveData()
        }

    fun selectImage(image: Image?) {
        selectedImage = image
        // The flag follows the selection, so selecting null clears it to false.
        isImageSelected.value = image != null
    }
}
