/*
 * Describes the move from the require-uploads screen to the album screen, passing title, from and
 * modelNum as nullable bundle strings under keys of the same names, which the album destination
 * must read back by exactly those names.
 */
package app.discovery.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.prirozo.discovery.R

data class ActionRequireUploadsToAlbum(
    val title: String?,
    val from: String?,
    val modelNum: String?
): NavDirections {
    override val actionId = R.id.action_requireUploadsFragment_to_albumFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("from", this.from)
            result.putString("modelNum", this.modelNum)
            return result
        }

    override fun toString(): String =
        "ActionRequireUploadsFragmentToAlbumFragment(title=$title, from=$from, modelNum=$modelNum)"
}
