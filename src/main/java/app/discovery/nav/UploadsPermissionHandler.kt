package app.discovery.nav

import com.prirozo.discovery.ui.discovery.edit.RequireUploadsFragment
import com.prirozo.discovery.util.proxy.Perform

/**
 * Perform step that asks for permissions before loading uploads.
 */
class UploadsPermissionHandler(val fragment: RequireUploadsFragment) : Perform {
    override fun perform() {
        RequireUploadsLoadAction(fragment)()
    }
}
