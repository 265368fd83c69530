/*
 * Prints a throwable's stack trace and sets the resource's status to the FAILED code.
 */
package app.album.actions

import app.machine.nav.ResourceStatus
import com.prirozo.discovery.vo.machine.Resource

class ResourceErrorHandler(private val resource: Resource) {
    fun handle(error: Throwable) {
        error.printStackTrace()
        resource.status = ResourceStatus.FAILED.code
    }
}
