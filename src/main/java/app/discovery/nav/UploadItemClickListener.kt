/*
 * Forwards a click on an upload row to the adapter's onItemClick callback, passing the item's name
 * and current state; nothing happens when no callback is set.
 */
package app.discovery.nav

import android.view.View
import com.prirozo.discovery.vo.uploads.UploadsItem

class UploadItemClickListener(
    val adapter: UploadsAdapter,
    private val uploadsItem: UploadsItem
) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.onItemClick?.let {
            it(
                uploadsItem.getName(),
                uploadsItem.getState()
            )
        }
    }

}
