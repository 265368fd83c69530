/*
 * Wraps an upstream flow of uploaded-resource results and turns each one into a StatusData holding
 * a Draft built from the view model's current machine. collect passes the downstream collector to
 * a private collector, so every upstream value goes through its emit. That emit maps code 200 to a
 * success and any other code to an error with the result's message. The machine is read from the
 * view model on each value, so the draft reflects whatever machine it holds at that moment, and
 * each upstream value yields exactly one downstream value.
 */
package app.machine.nav

import com.google.gson.Gson
import com.prirozo.discovery.vo.BaseResult
import com.prirozo.discovery.vo.draft.Draft
import com.prirozo.discovery.vo.draft.ResInfo
import com.prirozo.discovery.vo.machine.Machine
import com.prirozo.discovery.vo.machine.UploadedResourceList
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the uploaded-resource result of the current machine into a draft status.
 */
class DraftMappingFlow(
    private val upstream: Flow<BaseResult<UploadedResourceList>>,
    private val viewModel: MachineViewModel
) : Flow<StatusData<Draft?>> {

    private class DraftMappingCollector(
        private val collector: FlowCollector<StatusData<Draft?>>,
        private val viewModel: MachineViewModel,
    ) : FlowCollector<BaseResult<UploadedResourceList>> {

        override suspend fun emit(value: BaseResult<UploadedResourceList>) {

            // Only code 200 counts as success; every other code, including other 2xx codes,
            // becomes an error.
            val statusData = when (value.code) {
                200 -> {
                    // The draft is null when the view model holds no machine; every later draft?.
                    // call then does nothing, and the success carries null.
                    val draft = viewModel.machine?.trans2Draft()

                    val uploads = mutableListOf<ResInfo>()
                    value.data?.resources?.forEach { res ->
                        uploads.add(res.trans2ResInfo())
                    }

                    // A null upload name becomes an empty string, so it can only match a required
                    // entry that is itself empty.
                    val keys = uploads.map { upload -> upload.name ?: "" }
                    // Gson writes the text null here when the result has no data or no resContent.
                    draft?.resKeyList = Gson().toJson(value.data?.resContent)
                    viewModel.machine?.let { machine ->
                        if (machine.status == Machine.STATUS_CERTIFYING) {

                            // True when at least one upload reports the CERTIFY_FAILED code.
                            val certifyFailed =
                                uploads.map { upload -> upload.status == ResourceStatus.CERTIFY_FAILED.code }
                                    .any { status -> status }

                            draft?.status = if (certifyFailed) {
                                Machine.STATUS_CERTIFICATE_FAILED
                            } else {
                                machine.status
                            }
                            //a required resource key without a matching upload needs modification
                            val missingRequiredUpload = value.data?.resContent?.any { content ->
                                content.any { entry ->
                                    entry.value.any { res ->
                                        !keys.contains(res)
                                    }
                                }
                            } ?: false
                            // This check runs after the certify check, so it wins. For example,
                            // one failed upload plus a required key x missing from keys ends as
                            // STATUS_HAS_DELETE_ACTION, not STATUS_CERTIFICATE_FAILED.
                            if (missingRequiredUpload) {
                                draft?.status = Machine.STATUS_HAS_DELETE_ACTION
                            }

                        } else {
                            // Statuses other than certifying are copied unchanged, and no upload
                            // checks run.
                            draft?.status = machine.status
                        }
                    }
                    // Replaces rather than appends, so the draft holds exactly the uploads from
                    // this result.
                    draft?.uploads?.clear()
                    draft?.uploads?.addAll(uploads)
                    StatusData<Draft?>().success(draft)
                }
                else -> {
                    StatusData<Draft?>().error(value.message)
                }
            }
            collector.emit(statusData)
        }

    }

    override suspend fun collect(collector: FlowCollector<StatusData<Draft?>>) {
        // Runs in the collecting coroutine, so each upstream value is mapped and emitted before
        // the next one is taken.
        upstream.collect(DraftMappingCollector(collector, viewModel))
    }
}
