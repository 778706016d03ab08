/*
 * Dispatches one of nine suspending operations chosen by the integer kind, reading target and arg
 * as the types that branch expects and passing timeout through. Each branch casts its inputs,
 * takes the ids or helpers it needs from them, builds a task object and runs it with withContext
 * on Dispatchers.IO, returning that result to the caller. Callers must pair each kind with
 * matching target and arg types.
 */
package app.workers

import app.auth2.AuthCodeViewModel
import app.cargo.documents.ScanUploadTask
import app.checkout.model.DeliveryInfo
import app.checkout.model.HelperUtils
import app.coroutines3.ReadyUnloadingDialogController
import app.courier.model.AddBoxReturnByDelivery
import app.delivery.state.PupToScUnloadingViewModel
import app.delivery.state.ReturnWarehouse
import app.dispatch.endpoints.driverRequestCoroutine
import app.driver.request.AuthRequestFlow
import app.flow11.LeaveShiftUseCase
import app.logistics.entities.Location2
import app.logistics.entities.LogisticsEntity
import app.model.BoxModel
import app.photo.ScToScDocumentsScreenModel
import app.request.PageFetcher
import app.request2.SyncRepository
import app.request2.PrileriaUnloadCoroutine
import app.request2.loginCoroutine
import app.sheets.pruneCoroutine
import app.unloading.ValbeBexService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.cart.model.TaskType

class TaskContinuation(
    private val kind: Int,
    private val target: Any?,
    private val timeout: Long,
    private val arg: Any?,
) {
    // Runs the operation selected by kind on the IO dispatcher and returns its result.
    suspend fun run(): Any? {
        // A target or arg of the wrong type throws ClassCastException before any IO work starts.
        return when (kind) {
            0 -> {
                val repo = target as SyncRepository
                val taskType = arg as TaskType
                // For example, TaskType.TO_WAREHOUSE gives "return", and every other task type
                // gives "queue".
                val operationType = if (taskType == TaskType.TO_WAREHOUSE) "return" else "queue"
                withContext(Dispatchers.IO, loginCoroutine(repo, timeout, operationType, null))
            }
            1 -> {
                val viewModel = target as AuthCodeViewModel
                val driverId = arg as String
                // The token is read on the caller's dispatcher, before the switch to IO.
                val apiToken = viewModel.l.o()
                withContext(Dispatchers.IO, driverRequestCoroutine(viewModel.o, driverId, timeout, apiToken, null))
            }
            2 -> {
                val screenModel = arg as ScToScDocumentsScreenModel
                val uploader = screenModel.l
                // u() is read as any Number and narrowed to Long, so a fractional value is
                // truncated.
                val documentKeys = (screenModel.u() as Number).toLong()
                withContext(Dispatchers.IO, ScanUploadTask(uploader, documentKeys, timeout, null))
            }
            3 -> {
                val dialogController = target as ReadyUnloadingDialogController
                // This is a nullable cast, so a null entity or one that is not a Location2 yields
                // a null cityId instead of an error.
                val locationEntity = arg as LogisticsEntity?
                val cityId = if (locationEntity is Location2) locationEntity.a else null
                withContext(Dispatchers.IO, AuthRequestFlow(dialogController.c, cityId, timeout, null, 2))
            }
            4 -> {
                val service = target as ValbeBexService
                val deliveryInfo = arg as DeliveryInfo
                val holder = service.p
                val sheetId = deliveryInfo.a
                withContext(Dispatchers.IO, pruneCoroutine(holder, sheetId, timeout, null, 2))
            }
            5 -> {
                val repo = target as SyncRepository
                val box = arg as BoxModel
                val dropOffId = box.a
                // Throws NullPointerException when the box has no f value, before any request is
                // built.
                val sheetId = box.f!!
                val tareType = box.d
                // A null tare type stays null here and becomes an empty string in the request
                // below.
                val tareTypeStr = if (tareType != null) HelperUtils.z(tareType) else null
                val requests = listOf(
                    AddBoxReturnByDelivery(dropOffId, sheetId, timeout, box.c, tareTypeStr ?: "", box.g),
                )
                withContext(Dispatchers.IO, PageFetcher(repo, requests, null, 1))
            }
            6 -> {
                val repo = target as SyncRepository
                val prileRiaId = arg as Long
                // Uses the same repository type as kind 0, but passes the Long id where that
                // branch passes its operation string.
                withContext(Dispatchers.IO, loginCoroutine(repo, timeout, prileRiaId, null))
            }
            7 -> {
                val useCase = target as LeaveShiftUseCase
                val sheetId = arg as String
                withContext(Dispatchers.IO, AuthRequestFlow(useCase.b, sheetId, timeout, null, 3))
            }
            else -> {
                val viewModel = target as PupToScUnloadingViewModel
                val returnWarehouse = arg as ReturnWarehouse
                val repo = viewModel.q
                val cellId = returnWarehouse.a
                withContext(Dispatchers.IO, PrileriaUnloadCoroutine(repo, timeout, cellId, null))
            }
        }
    }
}
