package app.discovery.nav

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import api.DiscoveryApi
import api.DraftRepository
import api.getMachineDetails
import app.machine.nav.ResourceStatus
import com.prirozo.discovery.vo.draft.Draft
import com.prirozo.discovery.vo.machine.MachineDetails
import com.prirozo.discovery.vo.machine.SubmittedResult
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The required-uploads screen: the live status of each slot, and the submit of the machine
 * (check the model number, send the machine or read it, mark it certifying, drop the local draft).
 */
class RequireUploadsViewModel(
    val api: DiscoveryApi,
    val draftRepository: DraftRepository
) : ViewModel() {

    /**
     * Reports the current status of the named slot to the callback.
     */
    fun fetchResourceStatus(name: String, callback: (String, ResourceStatus) -> Unit) {
        // Runs in viewModelScope, so the collection stops when the view model is cleared; the
        // callback may be called many times.
        viewModelScope.launch { ResourceStatusCollector(this@RequireUploadsViewModel, name, callback).run() }
    }

    /**
     * A cold flow: each collector runs the status lookup for the key again.
     */
    fun resourceStatusFlow(key: String): Flow<HashMap<String, ResourceStatus>> = flow { ResourceStatusFlow(key)(this) }

    /**
     * GET /api/mcs-machines/{model_number}: the machine that is already on the server.
     */
    fun machineDetailsFlow(modelNum: String): Flow<StatusData<MachineDetails>> = flow {
        // Only 200 is success here; any other code, 204 included, becomes an error.
        val result = api.getMachineDetails(modelNum)
        emit(
            if (result.code == 200) StatusData<MachineDetails>().success(result.data)
            else StatusData<MachineDetails>().error(result.message)
        )
    }

    /**
     * A cold flow; nothing is sent until it is collected.
     */
    fun submitDraftFlow(draft: Draft): Flow<StatusData<Any>> = flow { SubmitDraftFlow(draft, this@RequireUploadsViewModel)(this) }

    /**
     * The submit: check the model number, send the machine or read it, mark it certifying.
     */
    @Suppress("UNCHECKED_CAST")
    fun submitMachine(draft: Draft): LiveData<StatusData<Void>> =
        flow<StatusData<Any?>> { ModelNumberCheck(this@RequireUploadsViewModel, draft.modelNum)(this) }
            .flatMapConcat { DraftStatusHandler(this, draft).handle(it) }
            .flatMapConcat { SubmitResultFlow(this, draft)(it as StatusData<SubmittedResult>) }
            .onStart { LoadingStatusEmitter().run(this as FlowCollector<StatusData<Any?>>) }
            .catch { emit(StatusData<Any>().error(it)) }
            .asLiveData() as LiveData<StatusData<Void>>

    /**
     * The last step of a submit: the machine is on the server now, so its local draft is removed.
     */
    fun deleteSubmittedDraft(draft: Draft) {
        // Runs in viewModelScope, so clearing the view model cancels a delete still in progress.
        viewModelScope.launch { DeleteSubmittedDraft(this@RequireUploadsViewModel, draft)() }
    }
}
