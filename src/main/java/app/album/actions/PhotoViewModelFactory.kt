/*
 * Creates PhotoViewModel for ViewModelProvider and passes on the factory's ImageFilter; a request
 * for any other class throws IllegalArgumentException.
 */
package app.album.actions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.ImageFilter

class PhotoViewModelFactory(val repository: ImageFilter) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype such as ViewModel itself.
        if (modelClass.isAssignableFrom(PhotoViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PhotoViewModel(repository) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
