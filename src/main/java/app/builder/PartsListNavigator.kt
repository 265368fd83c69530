/*
 * Turns each row of the builder fragment's adapter into part request params and navigates to the
 * parts list with them and the fragment's machine argument. With no rows, it shows a hint message
 * and stays on the screen.
 */
package app.builder

import com.prirozo.discovery.R
import com.prirozo.discovery.ui.builder.GenerateInstallBuilderFragment
import com.prirozo.discovery.vo.builder.PartRequestParams
import com.prirozo.discovery.util.proxy.Perform

class PartsListNavigator(val fragment: GenerateInstallBuilderFragment) : Perform {

    override fun perform() {
        fragment.runAction {
            if (fragment.adapter.data.isEmpty()) {
                fragment.showMessage(fragment.getString(R.string.params_empty_tips))
                return@runAction
            }

            val partsParams = mutableListOf<PartRequestParams.Params>()

            // Params keep the adapter's row order, and the index is ignored.
            fragment.adapter.data.forEachIndexed { _, part ->
                partsParams += part.trans2RequestParams()
            }

            val partRequest = PartRequestParams(details = partsParams)

            val kpsMachine = fragment.args.machine
            //部件列表界面
            val nav =
                ActionToPartsListDirections(
                    params = partRequest,
                    machine = kpsMachine
                )
            fragment.navigate(nav)
        }
    }
}
