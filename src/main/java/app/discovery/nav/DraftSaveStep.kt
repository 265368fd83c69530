/*
 * Turns a save request for a new-machine draft into a flow of StatusData. A known machine yields a
 * MachineExistsException error. If the view model holds no draft, a stored draft for the model
 * number yields an error and no stored draft yields success. Otherwise the held draft is updated
 * in the background and success is emitted.
 */
package app.discovery.nav

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.prirozo.discovery.exception.DraftException
import com.prirozo.discovery.exception.MachineExistsException
import com.prirozo.discovery.vo.draft.Draft
import com.prirozo.discovery.vo.machine.MachineDetails
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class DraftSaveStep(private val viewModel: DraftViewModel,
                        private val modelNum: String,
                        private val draft: Draft) {
    suspend operator fun invoke(machine: MachineDetails?) = when {
        machine != null -> flow<StatusData<Draft>> {
            //Machine is exists. return the info!
            emit(StatusData<Draft>().error(MachineExistsException(machine)))
      }
      // This case is reached only when machine is null, so an existing machine is reported even
      // while a draft is held.
      viewModel.draft == null -> {
          val storedDraft = viewModel.draftsRepository.findFirstByModelNumber(modelNum)
          object: Flow<StatusData<Draft>> {
              override suspend fun collect(collector: FlowCollector<StatusData<Draft>>) {
                  storedDraft.collect {
                      val status = if (it == null) {
                          StatusData<Draft>().success(draft)
                      } else {
                          StatusData<Draft>().error(DraftException("Draft is exists!"), it)
                      }
                      collector.emit(status)
                  }
              }
          }
      }
      else -> {
          //Draft is exists. Need to update the info only.
          val currentDraft = viewModel.draft!!
          val market = viewModel.market
          val uploadsKey = if (market != null) {
              Gson().toJson(market.uploadsKey)
          } else null
          // With no market, the key list becomes an empty string; otherwise it holds
          // market.uploadsKey as JSON.
          draft.resKeyList = uploadsKey ?: ""
          // The update is launched when invoke runs, before anyone collects the returned flow, so
          // the success below does not wait for the update to finish.
          viewModel.viewModelScope.launch { DraftUpdater(currentDraft, draft, viewModel).run() }
          flow<StatusData<Draft>> {
              emit(StatusData<Draft>().success(draft))
          }
      }
    }
}
