/*
 * Uploads one resource image and turns the result into draft and resource-state updates. upload
 * first checks the resource's state and builds a path for a temporary compressed image. It then
 * runs a flow that emits a LOADING status before the upload, passes each upload status through
 * UploadResultMapper, and hands each mapped status to UploadStatusCollector. That collector
 * records the status on the resource and cancels the caller's scope at the first status that is
 * not LOADING. On SUCCESS, the mapper asks whether a draft exists for the session's modelNum, and
 * SuccessCollector either adds the result to the current draft or submits it in viewModelScope.
 */
package app.album.actions

import androidx.lifecycle.viewModelScope
import app.machine.nav.ResourceStatus
import com.prirozo.discovery.util.StatusFactory
import com.prirozo.discovery.App
import com.prirozo.discovery.vo.draft.ResInfo
import com.prirozo.discovery.vo.machine.Resource
import com.prirozo.discovery.vo.status.Status
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.util.AppLogger
import com.prirozo.discovery.data.UploadSession
import java.io.File

/**
 * 上传资源图片：上传结束后删除压缩临时文件，并根据上传结果更新草稿和资源状态。
 */
class ResourceUploader(
    private val resourceName: String,
    private val imagePath: String?,
    private val viewModel: DraftViewModel
) {
    /**
     * The upload is skipped when the resource is in any other state or when there is no image
     * path. A resource that cannot be found does not block the upload; it only makes the state
     * updates on it do nothing. scope must hold a Job, because CoroutineScope.cancel throws
     * without one.
     */
    suspend fun upload(scope: CoroutineScope) {
        // 图片资源查询
        val resourceToUpdate = UploadSession.findResource(resourceName)

        // 资源状态不是 NORMAL、CERTIFY_FAILED、FAILED 时不上传
        resourceToUpdate?.apply {
            if (status != ResourceStatus.NORMAL.code
                && status != ResourceStatus.CERTIFY_FAILED.code
                && status != ResourceStatus.FAILED.code
            ) {
                // apply is inline, so this return leaves upload itself, not only the apply block.
                return
            }
        }

        // A null imagePath ends the call with no status emitted and no change to the resource
        // state.
        val orgPath = imagePath ?: return

        //图片压缩后的路径
        val compressPath = App.getInstance().cacheDir.toString() + File.separator +
                "compress_" + File(orgPath).nameWithoutExtension + ".jpg"

        // For example, an image at /x/y/photo.png gives <cacheDir>/compress_photo.jpg. The
        // extension is always .jpg, whatever format the source has.
        AppLogger.logDebug("compress image path: $compressPath")

        // The order matters. onStart comes before flatMapConcat, so its LOADING is mapped like any
        // other upstream status. flowOn(Dispatchers.IO) moves the upload, cleanup and mapping to
        // IO, while the final collector runs in the caller's context.
        flow { uploadImage(orgPath, compressPath, viewModel) }
            .onStart(UploadStartEmitter())// 上传开始前
            .onCompletion(DeleteTempFile(compressPath))// 上传结束后 清理压缩图
            .flatMapConcat(UploadResultMapper(viewModel, resourceToUpdate, resourceName)) // 按上传状态映射后续处理
            .flowOn(Dispatchers.IO)
            .collect(UploadStatusCollector(resourceName, resourceToUpdate, scope))
        // 统一处理上传状态
    }

    // 上传前
    class UploadStartEmitter : suspend (FlowCollector<StatusData<String>>) -> Unit {
        /**
         * This runs before the upload body starts, so the resource is marked UPLOADING before any
         * result arrives.
         */
        override suspend fun invoke(collector: FlowCollector<StatusData<String>>) {
            // 首先发送加载中的 StatusData 到下游
            collector.emit(StatusFactory.loading())
        }
    }

    // 上传结束后
    class DeleteTempFile(private val path: String?) : suspend (FlowCollector<StatusData<String>>, Throwable?) -> Unit {
        /**
         * This runs on normal completion, on failure and on cancellation alike. cause is ignored
         * and nothing is emitted, so cleanup never changes the status stream.
         */
        override suspend fun invoke(collector: FlowCollector<StatusData<String>>, cause: Throwable?) {
            path?.let {
                val file = File(it)
                if (file.exists()) {
                    // The result of delete is not checked. The log below prints the path whether
                    // or not a file was removed.
                    file.delete()
                }
            }
            AppLogger.logDebug("onCompletion, delete file: $path")
        }

    }



    // 上传结束后
    class UploadResultMapper(
        private val viewModel: DraftViewModel,
        private val resource: Resource?,
        private val label: String
    ) : suspend (StatusData<String>) -> Flow<StatusData<String>> {

        /**
         * Each upstream status becomes an inner flow. flatMapConcat collects that inner flow fully
         * before it maps the next status, so SUCCESS handling finishes before any later status is
         * handled.
         */
        override suspend fun invoke(statusData: StatusData<String>): Flow<StatusData<String>> {
            return when (statusData.status) {
                Status.LOADING -> {
                    // 处理加载状态
                    flow(LoadingStatusEmitter())
                }

                Status.SUCCESS -> {
                    // 处理成功状态
                    val modelNum = UploadSession.draft?.modelNum ?: ""
                    // An empty modelNum is passed when there is no current draft. Whatever
                    // the lookup returns for it decides which SuccessCollector branch runs.
                    val draftExists = DraftExistsFlow(viewModel.draftRepository.findFirstByModelNumber(modelNum))
                    // SuccessFlow emits one success status for each Boolean that draftExists
                    // emits, so the collector sees as many SUCCESS values as that flow yields.
                    SuccessFlow(draftExists, viewModel, resource, statusData, label)
                        .flowOn(Dispatchers.IO)

                }

                Status.ERROR -> {

                    // Only errorMsg is carried over, so the throwable in statusData.exception is dropped and
                    // printStackTrace downstream prints nothing for this error.
                    flow(ErrorStatusEmitter(statusData))
                }

                else -> {
                    // 处理其他状态
                    flow(UnknownErrorEmitter())
                }
            }

        }
    }

    // 上传开始中
    class LoadingStatusEmitter : suspend (FlowCollector<StatusData<String>>) -> Unit {
        override suspend fun invoke(collector: FlowCollector<StatusData<String>>) {
            // The status is emitted again unchanged, so each LOADING from upstream, including the
            // one from UploadStartEmitter, reaches UploadStatusCollector.
            collector.emit(StatusFactory.loading())
        }
    }


    // 上传结束中发生错误：向下游发送错误信息
    class ErrorStatusEmitter(private val statusData: StatusData<String>) : suspend (FlowCollector<StatusData<String>>) -> Unit {
        override suspend fun invoke(collector: FlowCollector<StatusData<String>>) {
            val errMsg = statusData.errorMsg
            collector.emit(StatusData<String>().error(errMsg))
        }
    }

    // 上传结束中发生错误
    class UnknownErrorEmitter : suspend (FlowCollector<StatusData<String>>) -> Unit {
        override suspend fun invoke(collector: FlowCollector<StatusData<String>>) {
            // This covers every status other than LOADING, SUCCESS and ERROR. It turns that status
            // into an ERROR, so the resource is marked FAILED downstream.
            collector.emit(StatusData<String>().error("Unknown error."))
        }
    }

    // 上传结束中 status=Status.SUCCESS
    class SuccessFlow(
        private val draftExists: Flow<Boolean>,
        private val viewModel: DraftViewModel,
        private val resource: Resource?,
        private val statusData: StatusData<String>,
        private val label: String?
    ) : Flow<StatusData<String>> {

        override suspend fun collect(collector: FlowCollector<StatusData<String>>) {
            val successCollector = SuccessCollector(
                collector,
                viewModel,
                resource,
                statusData,
                label)
            // draftExists is collected inside this collect call, so the draft lookup runs under
            // the flowOn(Dispatchers.IO) applied to SuccessFlow.
            draftExists.collect(successCollector)
        }
    }

    // 上传结束中 status=Status.SUCCESS
    class SuccessCollector(
        private val collector: FlowCollector<StatusData<String>>,
        private val viewModel: DraftViewModel,
        private val resource: Resource?,
        private val statusData: StatusData<String>,
        private val label: String?
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {

            // With true, the result is appended to the current draft's uploads and the resource
            // goes to CERTIFYING. With false, the resource is looked up again by label and the
            // draft is submitted on IO, so its state is left to ResourceErrorHandler and
            // ResourceCertifyJob.
            if (value) {
                // 将上传结果加入当前草稿的 uploads
                val resourceName = resource?.name
                val uploadedUrl = statusData.data
                val comment = resource?.comment
                val currentDraft = UploadSession.draft
                currentDraft?.apply {
                    val resInfo = ResInfo(uploadedUrl, resourceName, comment)
                    uploads.add(resInfo)

                    // Inside launch, this is the new coroutine's scope, not the draft. The job
                    // runs in viewModelScope, so it keeps going after UploadStatusCollector
                    // cancels the caller's scope.
                    viewModel.viewModelScope.launch { DraftCheckCoroutine(this, viewModel, currentDraft).run() }
                }

                // This line runs even when there is no current draft. The resource comes from the
                // lookup at the start of upload, so if that lookup found nothing, the state does
                // not change.
                resource?.updateResourceState(ResourceStatus.CERTIFYING)

            } else {
                // 按 label 查找资源并在 IO 线程提交草稿
                val resourceName = label ?: ""
                // A null label or a null uploaded URL falls back to an empty string instead of
                // skipping the submit.
                val uploadedUrl = statusData.data ?: ""
                val curDraft = UploadSession.draft
                curDraft?.apply {
                    // The resource is looked up again by label instead of reusing resource. If it
                    // is not found, or there is no current draft, nothing is submitted, but a
                    // success status is still emitted below.
                    val foundResource = UploadSession.findResource(resourceName)
                    foundResource?.apply {
                        // submitFlow is cold, so SubmitDraftJob runs only when the flow is
                        // collected, and the flow is handed to ResourceCertifyJob. Exceptions
                        // thrown above catch go to ResourceErrorHandler instead of failing the
                        // launched coroutine.
                        val submitFlow = flow {
                            SubmitDraftJob(
                                viewModel,
                                curDraft,
                                resourceName,
                                uploadedUrl,
                                foundResource)(this) }
                            .flowOn(Dispatchers.IO)
                            .catch { ResourceErrorHandler(foundResource).handle(it) }
                        // Here too, this is the launched coroutine's scope. Because it belongs to
                        // viewModelScope, the submit is not stopped when the caller's scope is
                        // cancelled.
                        viewModel.viewModelScope.launch { ResourceCertifyJob(submitFlow, foundResource)(this) }
                    }
                }
            }

            // Both branches emit SUCCESS with null data, so the uploaded URL never reaches
            // UploadStatusCollector. The scope is cancelled whether or not anything was added or
            // submitted.
            collector.emit(StatusData<String>().success(null))// 发送成功状态
        }
    }

    // 根据上传状态记录日志并更新资源状态，上传结束后取消 scope
    class UploadStatusCollector(
        private val label: String,
        private val resource: Resource?,
        private val scope: CoroutineScope
    ) : FlowCollector<StatusData<String>> {
        /**
         * LOADING is the only status that leaves the caller's scope running. Every other status
         * ends with scope.cancel().
         */
        override suspend fun emit(value: StatusData<String>) {
            // 处理上传状态
            when (value.status) {
                Status.LOADING -> {
                    AppLogger.logDebug("Resource [$label]  uploading...")
                    // 资源标记为： 上传中
                    // This LOADING can reach the caller's thread after the upload on IO has set
                    // CERTIFYING, which it must not undo.
                    if (resource?.status != ResourceStatus.CERTIFYING.code) resource?.updateResourceState(ResourceStatus.UPLOADING)
                }
                Status.SUCCESS -> {
                    AppLogger.logDebug("Resource [$label]  uploaded success.")
                    // SUCCESS leaves the resource state to SuccessCollector, which set CERTIFYING
                    // or launched the submit before it emitted this status.
                    scope.cancel()
                }
                // ERROR marks the resource FAILED, one of the three states the check in upload
                // accepts, so a later call can upload it again.
                Status.ERROR -> {
                    AppLogger.logDebug("Resource [$label]  uploaded with error.")
                    value.exception?.printStackTrace()

                    // 资源标记为： 上传错误（仅当前资源错误）
                    resource?.updateResourceState(ResourceStatus.FAILED)
                    scope.cancel()
                }

                else -> {
                    AppLogger.logWarning("Upload resource another case: ${value.status}")
                    // Any other status is only logged. The resource keeps its current state when
                    // the scope is cancelled.
                    scope.cancel()
                }
            }
        }
    }
}
