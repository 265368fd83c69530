/*
 * Sends a click to one of four fragment actions picked by clickType, casting the held fragment to
 * the type each case expects. Type 0 runs a photo action through a Perform proxy, and type 1 calls
 * the dialog's camera callback. Type 2 navigates to search results with the typed text and no
 * refine parameters, and any other value flips the inbox sort order. A fragment of the wrong type
 * for the chosen clickType throws ClassCastException when the click happens.
 */
package app.album.actions

import android.view.View
import androidx.fragment.app.Fragment
import app.galrotix.SearchMachineToResultAction
import com.prirozo.discovery.ui.album.PhotoPreviewFragment
import com.prirozo.discovery.ui.discovery.edit.PhotoSelectDialog
import com.prirozo.discovery.ui.discovery.search.SearchMachineFragment
import com.prirozo.discovery.ui.news.InboxFragment
import com.prirozo.discovery.vo.inbox.Message
import app.util.AppPrefs
import com.prirozo.discovery.util.proxy.Perform
import com.prirozo.discovery.util.proxy.PerformHandler
import java.lang.reflect.Proxy

class MultiClickListener(val obj: Fragment, val clickType: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                // The proxy is built only from the interfaces TakePhotoPerform declares directly,
                // so the cast to Perform relies on TakePhotoPerform declaring Perform itself.
                val perform = TakePhotoPerform(obj as PhotoPreviewFragment)
                // Runs the action through a Perform proxy
                (Proxy.newProxyInstance(
                    TakePhotoPerform::class.java.classLoader,
                    TakePhotoPerform::class.java.interfaces,
                    PerformHandler(perform)
                ) as Perform).perform()
            }
            // When no camera callback is set, this click does nothing.
            1 -> (obj as PhotoSelectDialog).onCameraClick?.invoke()
            2 -> {
                val searchKey: String = (obj as SearchMachineFragment).binding.etSearch.text.toString()
                // Null as the second argument means the result screen gets no refine parameters,
                // unlike the refine path in MultiActionClickListener.
                obj.navigate(SearchMachineToResultAction(searchKey, null))
            }
            else -> {
                // Toggles between the two sort orders; any value other than new to old, including
                // null, switches to new to old. The choice is saved before messages are searched again.
                if ((obj as InboxFragment).viewModel.sortOrder.value != Message.ORDER_BY_NEW_2_OLD) {
                    obj.viewModel.setSortOrder(Message.ORDER_BY_NEW_2_OLD)
                    AppPrefs.putValue("SP_InboxSort", Message.ORDER_BY_NEW_2_OLD)
                    obj.searchMessages()
                } else {
                    obj.viewModel.setSortOrder(Message.ORDER_BY_OLD_2_NEW)
                    AppPrefs.putValue("SP_InboxSort", Message.ORDER_BY_OLD_2_NEW)
                    obj.searchMessages()
                }
            }

        }
    }
}
