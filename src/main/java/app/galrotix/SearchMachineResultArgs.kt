/*
 * Reads the keywords and refine navigation arguments for the search result screen out of a Bundle
 * into a SearchMachineResultArgs. The keys must match those written by
 * SearchMachineToResultAction.
 */
package app.galrotix

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SearchMachineResultArgs (
        val keywords: String?,
        val refine: String?
) : NavArgs {
    override fun toString() =
        "SearchMachineResultFragmentArgs(keywords=$keywords, refine=$refine)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchMachineResultArgs {
            bundle.setClassLoader(SearchMachineResultArgs::class.java.classLoader)
            val __keywords : String?
            if (bundle.containsKey("keywords")) {
                __keywords = bundle.getString("keywords")
            } else {
                throw IllegalArgumentException("Required argument \"keywords\" is missing and does not have an android:defaultValue")
            }
            val __refine : String?
            if (bundle.containsKey("refine")) {
                __refine = bundle.getString("refine")
            } else {
                throw IllegalArgumentException("Required argument \"refine\" is missing and does not have an android:defaultValue")
            }
            return SearchMachineResultArgs (__keywords, __refine)
        }
    }
}
