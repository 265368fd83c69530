/*
 * Routes a view click to one of three actions picked by a kind code fixed at construction. Kind 0
 * runs FinishUploadPerform on the fragment as a PhotoPreviewFragment, kind 1 fires the
 * PhotoSelectDialog's cancel callback, and any other value runs SearchPerform on a
 * SearchMachineResultFragment. The fragment's real type must match the kind, or the cast throws
 * ClassCastException at click time.
 */
package app.album.actions

import android.view.View
import androidx.fragment.app.Fragment
import app.galrotix.SearchPerform
import com.prirozo.discovery.ui.album.PhotoPreviewFragment
import com.prirozo.discovery.ui.discovery.edit.PhotoSelectDialog
import com.prirozo.discovery.ui.discovery.search.SearchMachineResultFragment
import com.prirozo.discovery.util.proxy.Perform
import com.prirozo.discovery.util.proxy.PerformHandler

/**
 * Any clickKind other than 0 or 1 falls through to the search branch.
 */
class ClickHandler(private val fragment: Fragment, private val clickKind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickKind) {
            // The action is wrapped by ProxyFactory.newProxy with a PerformHandler, and the result
            // is cast to Perform before perform() is called.
            KIND_PHOTO_PREVIEW -> {
                (ProxyFactory.newProxy(FinishUploadPerform::class.java, FinishUploadPerform::class.java.classLoader,
                    PerformHandler(FinishUploadPerform(fragment as PhotoPreviewFragment)),
                    "null cannot be cast to non-null type com.prirozo.discovery.util.proxy.Perform"
                ) as Perform).perform()
            }
            // onCancelClick is nullable, so if it is unset this click does nothing.
            KIND_PHOTO_SELECT -> {
                (fragment as PhotoSelectDialog).onCancelClick?.invoke()
            }
            else -> {
                (ProxyFactory.newProxy(SearchPerform::class.java, SearchPerform::class.java.classLoader,
                    PerformHandler(SearchPerform(fragment as SearchMachineResultFragment)),
                    "null cannot be cast to non-null type com.prirozo.discovery.util.proxy.Perform"
                ) as Perform).perform()
            }
        }
    }

    /**
     * These codes are private, so callers pass the raw ints 0 and 1.
     */
    companion object {
        private const val KIND_PHOTO_PREVIEW = 0
        private const val KIND_PHOTO_SELECT = 1
    }
}
