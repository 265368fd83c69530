/*
 * Checks the add-new-machine form, builds a Draft from it and starts a fetch-and-save pipeline
 * whose status is shown on the fragment. Inputs come from the fragment's machineParams, marketId
 * and binding text fields, and the draft state comes from getDraftViewModel. Checks run in order
 * (market, then manufacturer, then model number), and the first failing one shows a message and
 * stops. The pipeline is turned into LiveData and watched by DraftStatusObserver under the view
 * lifecycle, so no work starts until that observer is attached.
 */
package app.discovery.nav

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.google.gson.Gson
import com.prirozo.discovery.R
import com.prirozo.discovery.ui.discovery.edit.AddNewMachineFragment
import com.prirozo.discovery.util.proxy.Perform
import com.prirozo.discovery.vo.draft.Draft
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class MachineSubmitTrigger(private val fragment: AddNewMachineFragment) : Perform {
    override fun perform() {
        run {

            val selectedMarket = fragment.machineParams?.selectedMarket
            // TextUtils.isEmpty treats null as empty, so a null market or marketId ends in the
            // final else with the select-market message.
            if (!TextUtils.isEmpty(selectedMarket) && !TextUtils.isEmpty(fragment.marketId)) {
                val selectedManufacturer = fragment.machineParams?.selectedManufacturer
                if (TextUtils.isEmpty(selectedManufacturer)) {
                    fragment.showMessage(fragment.getString(R.string.pls_select_manufacturer))
                } else {
                    val binding = fragment.binding
                    // Blank means empty or whitespace only, so a value like " AB12 " passes and is
                    // trimmed to "AB12" below.
                    if (binding.etMachineModel.text.isBlank()) {
                        fragment.showMessage(fragment.getString(R.string.model_number_empty))
                    } else {

                        val selectedControlType = fragment.machineParams?.selectedControlType
                        val selectedMachineFunction = fragment.machineParams?.selectedMachineFunction
                        val selectedMachineType = fragment.machineParams?.selectedMachineType
                        val modelNum = binding.etMachineModel.text.toString().trim()

                        val viewModel = fragment.getDraftViewModel()
                        // The "" fallbacks only matter for control type, function and machine
                        // type, since market, marketId and manufacturer were just checked
                        // non-empty.
                        val market = selectedMarket ?: ""
                        val marketId = fragment.marketId ?: ""
                        val manufacturer = selectedManufacturer ?: ""
                        val controlType = selectedControlType ?: ""
                        val function = selectedMachineFunction ?: ""
                        val machineType = selectedMachineType ?: ""
                        val description = binding.etMachineDescription.text.toString()

                        // Update the draft being edited, or start a new one
                        val selectDraft = viewModel.draft
                        var draft: Draft
                        // An existing draft keeps whatever copy() carries over, with only these
                        // eight form fields replaced; viewModel.draft itself is not written here.
                        if (selectDraft != null) {
                            draft = selectDraft.copy()
                            draft.market = market
                            draft.marketID = marketId
                            draft.manufacturer = manufacturer
                            draft.controlType = controlType
                            draft.function = function
                            draft.machineType = machineType
                            draft.modelNum = modelNum
                            draft.description = description
                        } else {
                            // A new draft starts with an empty upload list and the current time in
                            // milliseconds. Its uploads key is the market's uploadsKey serialised
                            // to JSON by Gson, or "" when the view model has no market.
                            val uploadsKey = viewModel.market?.let { market ->
                                Gson().toJson(market.uploadsKey)
                            }
                            draft = Draft(
                                market,
                                marketId,
                                manufacturer,
                                controlType,
                                function,
                                machineType,
                                modelNum,
                                description,
                                arrayListOf(),
                                uploadsKey ?: "",
                                System.currentTimeMillis()
                            )
                        }

                        val fetchStep = FetchDataFlow(viewModel, modelNum)

                        val saveStep = DraftSaveStep(viewModel, modelNum, draft)

                        // flatMapConcat runs the save step for each value the fetch step emits,
                        // one after another. flowOn moves both steps to the IO dispatcher and
                        // leaves later operators in the collecting context.
                        val machineFlow = flow { fetchStep(this) }.flatMapConcat { saveStep(it) }.flowOn(Dispatchers.IO)

                        // The loading status is placed ahead of the machine flow's values, and the
                        // error status is attached afterwards.
                        val startedFlow = machineFlow.onStart { LoadingStatusFlow()(this) }

                        // catch handles exceptions from everything above it, including onStart.
                        // The cast is needed because this collector is typed for
                        // StatusData<Draft>, while ErrorStatusFlow takes StatusData<Any>.
                        @Suppress("UNCHECKED_CAST")
                        val statusFlow = startedFlow.catch { ErrorStatusFlow()(this as FlowCollector<StatusData<Any>>, it) }

                        // asLiveData starts collecting once the LiveData has an active observer,
                        // and an observer registered with viewLifecycleOwner is dropped when the
                        // fragment's view is destroyed.
                        val data: LiveData<StatusData<Draft>> =
                            statusFlow
                                .asLiveData()
                        data.observe(
                            fragment.viewLifecycleOwner,
                            DraftStatusObserver(
                                fragment,
                                data
                            )
                        )
                    }
                }


            } else {
                fragment.showMessage(fragment.getString(R.string.pls_select_market))
            }

        }
    }
}
