package app.delivery.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.core.coroutines.BaseViewModel
import app.ui7.DispatchLambda3
import app.account.UserManagementClient
import app.api.ApiCallContext
import app.cart.model.TaskType
import app.cleanup.SyncCleaner
import app.label.Level2
import app.launchmode.Navigator
import app.locale2.DeliveryInfo
import app.model.BoxModel
import app.model.SyncStatus
import app.model.TransferType
import app.model3.PrileRiaAction
import app.model3.TaskAction
import app.model3.TripNotificationType
import app.quatalio.flow.NoneOption
import app.review.ReviewPrompt
import app.veltavel.SyncStore
import app.welnovan.SelectionTask
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess
import kotlinx.serialization.json.add
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Small helpers the delivery, loading and form code shares.
 */
object DeliveryUtils {

    /** The reject reason a defect list offers for "no reason chosen"; choosing it sends nothing. */
    private const val UNSPECIFIED_REJECT_REASON = "REJECT_REASON_UNSPECIFIED"

    /** A read-only list holding just [item]. */
    @JvmStatic
    fun <T> singleItemList(item: T): List<T> = listOf(item)

    @JvmStatic
    fun isUnspecifiedRejectReason(code: String?): Boolean = code == UNSPECIFIED_REJECT_REASON

    /**
     * The text as a log may show it: with [masked] every character becomes '*', so only the
     * length stays visible.
     */
    @JvmStatic
    fun maskSensitiveText(text: String, masked: Boolean): String =
        if (masked) "*".repeat(text.length) else text

    /**
     * Ties [viewModel] to the lifecycle of the screen showing it: onCreate once for the view model
     * (on its first start), onStart on every start and onStop on every stop. Stopping cancels the
     * coroutines the screen started under screenJob and gives the next start a fresh one.
     */
    @JvmStatic
    @Composable
    fun observeScreenLifecycle(viewModel: BaseViewModel<*>) {
        val lifecycleOwner = LocalLifecycleOwner.current
        // The effect is DispatchLambda3 kind 23: it registers app.observers.LifecycleObserverAdapter
        // kind 3 and takes it off again when the screen leaves.
        DisposableEffect(lifecycleOwner, viewModel, DispatchLambda3(23, lifecycleOwner, viewModel) as DisposableEffectScope.() -> DisposableEffectResult)
    }

    /**
     * Sends the boxes the unloading at the sorting centre of a PUP-to-SC task ([taskType]
     * TO_WAREHOUSE; the two unloadings share one store) has queued, SYNC_WAITING, in one request
     * (POST tender/v1/task/return/scan/v2, RouteConfig.returnScanV2, each box as the older
     * generation's AddBoxReturnByDelivery: transferBoxId, dateTime, prileRiaId [taskId], officeId
     * where it is unloaded), then marks them SYNC_SUCCESS and calls [onSyncComplete], or, when the
     * request fails or the backend refuses it, marks them SYNC_ERROR and calls [onSyncFail] with
     * the connection error. Nothing waiting: nothing is sent and [onSyncComplete] runs.
     */
    suspend fun syncTask(
        session: UserManagementClient,
        store: SyncStore,
        taskType: TaskType,
        taskId: Long,
        onSyncComplete: suspend () -> Unit,
        onSyncFail: suspend (DeliveryInfo) -> Unit,
    ) {
        val type = if (taskType == TaskType.TO_WAREHOUSE) TransferType.PupToScUnloading else TransferType.ScToPupUnloading
        val sent = sendWaiting(store, type, { json -> send(session, HttpMethod.Post, "tender/v1/task/return/scan/v2", json) }) { box ->
            put("transferBoxId", box.transferBoxId)
            put("dateTime", java.time.Instant.ofEpochMilli(box.scannedDate ?: 0L).toString())
            put("prileRiaId", taskId)
            put("officeId", box.dstOfficeId)
        }
        if (sent != false) onSyncComplete() else onSyncFail(Level2.ConnectionError)
    }

    /**
     * Sends the boxes of [type] that wait (SYNC_WAITING) in one request: [post] gets the JSON array
     * of them, each object as [fields] writes it, and answers whether it was sent. The boxes then
     * become SYNC_SUCCESS, or SYNC_ERROR where it was not. Null when nothing waits (nothing is sent),
     * else whether they were sent.
     */
    suspend fun sendWaiting(store: SyncStore, type: TransferType, post: suspend (String) -> Boolean, fields: JsonObjectBuilder.(BoxModel) -> Unit): Boolean? {
        val boxes = store.getPending(type)
        if (boxes.isEmpty()) return null
        val sent = post(buildJsonArray { boxes.forEach { box -> addJsonObject { fields(box) } } }.toString())
        val ids = boxes.map { it.transferBoxId }.toSet()
        val status = if (sent) SyncStatus.SYNC_SUCCESS else SyncStatus.SYNC_ERROR
        store.selectSource(type).transform { current ->
            current.orEmpty().map { if (it.transferBoxId in ids && it.status == SyncStatus.SYNC_WAITING) it.copy(status = status) else it }
        }
        return sent
    }

    /**
     * Closes the unloading of the current task after its NPS survey (guessed: POST
     * tender/v1/task/unloading/close, body {"survey_version": [surveyVersion]}; no file of the tree
     * names the request RequestType.UNLOADING_CLOSE stands for); a failure calls [onFail] with the
     * connection error.
     */
    suspend fun closeUnloadingSuspend(
        session: UserManagementClient,
        surveyVersion: Int,
        onFail: suspend (DeliveryInfo) -> Unit,
    ) {
        val json = buildJsonObject { put("survey_version", surveyVersion) }.toString()
        if (!send(session, HttpMethod.Post, "tender/v1/task/unloading/close", json)) onFail(Level2.ConnectionError)
    }

    /**
     * Closes the trip, the waybill [tripId] (POST waybills/v1/{id}/close, as the waybill's close
     * in app/request2/CommercialTrSender.9 and the older generation's closeDelivery): what the
     * PUP-to-SC unloading scan and the early finish (PupUnloadCompleteHandler) read from
     * TripSessionManager (its closeUnloading, whose result callback may be left out; that class is
     * not in the build), then the session's end ([endSession]); a failure calls [onError] with the
     * connection error.
     */
    suspend fun scheduleTrip(tripId: Long, onError: suspend (DeliveryInfo) -> Unit = {}) {
        if (!send(org.koin.core.context.GlobalContext.get().get<UserManagementClient>(), HttpMethod.Post, "waybills/v1/$tripId/close", null)) onError(Level2.ConnectionError)
        else endSession()
    }

    /**
     * What follows a trip's close, as the kept-out TripSessionManager.endSession has it, in the
     * built names: the trip's data cleared (SyncCleaner), the after-close tasks (ReviewPrompt), then
     * the task selection with the trip-over message when every box unloaded at the pick-up points
     * is sent, else with the waybill's reopen dialog. Its unloading flag, trip store and trip id,
     * and closeTrip's FNS check stand in no built file.
     */
    suspend fun endSession() {
        val koin = org.koin.core.context.GlobalContext.get()
        val allSynced = koin.get<SyncStore>().getAll(TransferType.ScToPupUnloading)
            .filter { it.scannedDate != null }.all { it.status == SyncStatus.SYNC_SUCCESS }
        SyncCleaner.clear(koin.get(), koin.get(), koin.get(), koin.get(), koin.get())
        koin.get<ReviewPrompt>().tryShowTask(TaskAction.AFTER_CLOSE_TASK)
        val tripOver = if (allSynced) TripNotificationType.TRIP_IS_OVER else null
        val reopen = if (allSynced) null else PrileRiaAction.REOPEN_WAY_SHEET
        koin.get<Navigator>().handleEffect(SelectionTask(NoneOption, snackBarType = tripOver, dialogType = reopen))
    }

    /** One backend call through the program's HTTP client; false when it fails or is refused. */
    private suspend fun send(session: UserManagementClient, method: HttpMethod, path: String, json: String?): Boolean =
        try {
            session.getKoin().get<ApiCallContext>().client.request(path) {
                this.method = method
                if (json != null) setBody(TextContent(json, ContentType.Application.Json))
            }.status.isSuccess()
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            false
        }
}
