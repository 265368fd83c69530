/*
 * Routes one click handler to one of four fragment actions chosen by clickType, casting the held
 * fragment to the type that case expects. Types 0 and 1 build an action object and call it through
 * a dynamic proxy that implements Perform. Type 2 calls the dialog's album callback, and any other
 * value builds refine parameters and navigates to search results. If the fragment does not match
 * the chosen clickType, the cast throws ClassCastException when the click happens.
 */
package app.album.actions

import android.view.View
import androidx.fragment.app.Fragment
import app.builder.RefreshListener
import app.galrotix.SearchMachineToResultAction
import com.prirozo.discovery.ui.album.PhotoPreviewFragment
import com.prirozo.discovery.ui.builder.InstallBuilderFragment
import com.prirozo.discovery.ui.discovery.edit.PhotoSelectDialog
import com.prirozo.discovery.ui.discovery.search.SearchMachineFragment
import com.prirozo.discovery.util.proxy.Perform
import com.prirozo.discovery.util.proxy.PerformHandler
import com.prirozo.discovery.vo.machine.config.RefineParamsState
import java.lang.reflect.Proxy

class MultiActionClickListener(val obj: Fragment, val clickType: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                val perform = NextItemPerform(obj as PhotoPreviewFragment)
                // Runs the action through a Perform proxy
                (Proxy.newProxyInstance(
                    NextItemPerform::class.java.classLoader,
                    NextItemPerform::class.java.interfaces,
                    PerformHandler(perform)
                ) as Perform).perform()
            }
            // When onAlbumClick is null, this click does nothing.
            2 -> {
                (obj as PhotoSelectDialog).onAlbumClick?.invoke()
            }
            1 -> {
                // The proxy implements only the interfaces that RefreshListener declares directly,
                // so the cast to Perform holds only if Perform is among them.
                val perform = RefreshListener(obj as InstallBuilderFragment)
                (Proxy.newProxyInstance(
                    RefreshListener::class.java.classLoader,
                    RefreshListener::class.java.interfaces,
                    PerformHandler(perform)
                ) as Perform).perform()
            }
            else -> {
                val obj = obj as SearchMachineFragment
                // A new RefineParamsState is created only when none exists yet, so earlier refine
                // choices are kept and the typed model number is added to them.
                obj.refineParams= obj.refineParams?: RefineParamsState()
                obj.refineParams?.putModelNumber(obj.binding.etMachineModel.text.toString())
                // If generation returns null, the result screen gets a null refine argument.
                val refineParamJson:String?=obj.refineParams?.generateRefineParams()
                obj.navigate(SearchMachineToResultAction(obj.binding.etSearch.text.toString(),refineParamJson))
            }
        }
    }
}
