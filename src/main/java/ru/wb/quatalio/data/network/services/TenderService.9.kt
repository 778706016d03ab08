/*
 * Adapts the tender network calls to TenderServiceContract. Each override moves its work onto
 * Dispatchers.IO with withContext, hands it to a request helper, NetworkApiManager or TenderApi,
 * and returns that call's ServerResponse as its own result. The object declares no fields, so the
 * methods share no state here. Helpers with the same name as an override are imported under an
 * alias ending in Request. Inside the object an unqualified call such as getStatus() would resolve
 * to the member itself and recurse without end.
 */
package ru.wb.quatalio.data.network.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.TenderApi
import ru.wb.quatalio.data.network.entities.AcceptTaskRequest
import ru.wb.quatalio.domain.contracts.network.TenderServiceContract
import ru.wb.quatalio.domain.entities.CurrentTask
import ru.wb.quatalio.domain.entities.CurrentTaskStatus
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.AddBoxByShipment
import ru.wb.quatalio.domain.entities.model.AddBoxReturnByDelivery
import ru.wb.quatalio.domain.entities.model.BoxesCountInfo
import ru.wb.quatalio.domain.entities.model.CheckQrModel
import ru.wb.quatalio.domain.entities.model.ItemZenbeTecBox
import ru.wb.quatalio.domain.entities.model.Office
import ru.wb.quatalio.domain.entities.model.ReadyRoute
import ru.wb.quatalio.domain.entities.model.ReserveGateModel
import ru.wb.quatalio.domain.entities.model.ScanBox
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.entities.model.WarehouseItem
import ru.wb.quatalio.data.network.services.getStatus as getStatusRequest
import ru.wb.quatalio.data.network.services.getWarehouses as getWarehousesRequest
import ru.wb.quatalio.data.network.services.setTaskType as setTaskTypeRequest
import ru.wb.quatalio.data.network.services.removeTarget as removeTargetRequest
import ru.wb.quatalio.data.network.services.shipmentClose as shipmentCloseRequest
import ru.wb.quatalio.data.network.services.reserveGateForStaff as reserveGateForStaffRequest
import ru.wb.quatalio.data.network.services.rejectTask as rejectTaskRequest
import ru.wb.quatalio.data.network.services.getReserveGateStatusForStaff as getReserveGateStatusForStaffRequest
import ru.wb.quatalio.data.network.NetworkApiManager
import ru.wb.quatalio.data.network.services.updateTarget as updateTargetRequest
import ru.wb.quatalio.data.network.services.getBoxesCount as getBoxesCountRequest
import ru.wb.quatalio.data.network.services.addBoxesReturnByDelivery as addBoxesReturnByDeliveryRequest
import ru.wb.quatalio.data.network.services.checkLocationQrOnPickUpPoint as checkLocationQrOnPickUpPointRequest
import ru.wb.quatalio.data.network.services.checkLocationCodeOnPickUpPoint as checkLocationCodeOnPickUpPointRequest

/**
 * Being an object, one instance serves every caller, and it can stay stateless because all data
 * travels through parameters and return values.
 */
internal object TenderService: TenderServiceContract {
    override suspend fun getCurrentTask(): ServerResponse<CurrentTask> = withContext(Dispatchers.IO) {
        // The helper's name differs from the member, so it needs no alias to avoid calling
        // getCurrentTask recursively.
        getCurrentTaskResult()
    }

    override suspend fun getStatus(): ServerResponse<CurrentTaskStatus> = withContext(Dispatchers.IO) {
        getStatusRequest()
    }

    override suspend fun getWarehouses(): ServerResponse<List<WarehouseItem>> = withContext(Dispatchers.IO) {
        getWarehousesRequest()
    }

    override suspend fun getReadyRoutes(
        warehouseId: Long,
        offset: Int,
        count: Int,
        isTitular: Boolean,
        taskType: TaskType,
        gateId: Int?
    ): ServerResponse<List<ReadyRoute>> = withContext(Dispatchers.IO) {
        // The argument order differs from this method's signature: gateId moves up to second
        // place, after warehouseId. Any change to either parameter list must keep these positions
        // matched, and a null gateId is forwarded as is.
        NetworkApiManager.getReadyRoutes(warehouseId, gateId, offset, count, isTitular, taskType)
    }

    override suspend fun setTaskType(taskType: TaskType): ServerResponse<Unit> = withContext(Dispatchers.IO) {
        setTaskTypeRequest(taskType)
    }

    override suspend fun acceptTask(number: String): ServerResponse<Unit> = withContext(Dispatchers.IO) {
        // The four type arguments are written out in full. The empty mapper lambda yields Unit, so
        // the result carries no payload from the reply.
        TenderApi.wbRequest<AcceptTaskRequest, Unit, Unit, Unit>(TenderApi.acceptTaskRequest, AcceptTaskRequest(number), mapper = {})
    }

    override suspend fun addTarget(
        taskType: TaskType,
        offices: List<Office.FullOffice>,
        warehouse: WarehouseItem
    ): ServerResponse<Unit> = withContext(Dispatchers.IO) {
        // The helper takes offices before taskType, the reverse of this method's parameters. An
        // empty offices list is forwarded with no check here.
        tenderServiceAddTarget(offices, taskType, warehouse)
    }

    override suspend fun updateTarget(
        taskType: TaskType,
        office: Office.FullOffice,
        warehouse: WarehouseItem
    ): ServerResponse<Unit> = withContext(Dispatchers.IO) {
        // As in addTarget, the office comes first and taskType second, so the call site swaps the
        // order of the first two parameters.
        updateTargetRequest(office, taskType, warehouse)
    }

    override suspend fun removeTarget(officeId: Long): ServerResponse<Unit> = withContext(Dispatchers.IO) {
        removeTargetRequest(officeId)
    }

    override suspend fun cleanTask(): ServerResponse<Unit> = withContext(Dispatchers.IO) {
        cleanTaskBody()
    }

    override suspend fun getBoxesCount(officesId: List<Long>): ServerResponse<List<BoxesCountInfo>> = withContext(Dispatchers.IO) {
        getBoxesCountRequest(officesId)
    }

    override suspend fun rejectTask(): ServerResponse<Unit> = withContext(Dispatchers.IO) {
        rejectTaskRequest()
    }

    override suspend fun targetQr(gate: String?, prileRiaId: String?): ServerResponse<String?> = withContext(Dispatchers.IO) {
        // Unlike its neighbours, this goes straight to TenderApi.targetQrRequest with no helper in
        // between. Both nullable IDs pass through untouched, and the String? result may be null.
        TenderApi.targetQrRequest(gate, prileRiaId)
    }

    /**
     * There are three addBoxByShipment overloads, told apart by parameter types. This one takes
     * only a list of ItemZenbeTecBox and no shipmentId, and maps to its own request function.
     */
    override suspend fun addBoxByShipment(data: List<ItemZenbeTecBox>): ServerResponse<Unit> = withContext(Dispatchers.IO) {
        // Builds a block object from the list and calls its invoke operator at once. Nothing is
        // kept once the call returns.
        AddBoxByShipmentBlock(data).invoke()
    }

    override suspend fun addBoxByShipment(
        shipmentId: Long,
        body: AddBoxByShipment
    ): ServerResponse<Unit> = withContext(Dispatchers.IO) {
        // Kotlin picks the addBoxByShipmentCall overload from the static type of body: here a
        // single AddBoxByShipment.
        addBoxByShipmentCall(shipmentId, body)
    }

    /**
     * The list overload calls the list form of addBoxByShipmentCall rather than calling the
     * single-box request in a loop, so the whole list is sent in one call.
     */
    override suspend fun addBoxByShipment(
        shipmentId: Long,
        body: List<AddBoxByShipment>
    ): ServerResponse<Unit> = withContext(Dispatchers.IO) {
        // Here body is a List<AddBoxByShipment>, so overload resolution picks the list-typed
        // addBoxByShipmentCall.
        addBoxByShipmentCall(shipmentId, body)
    }

    override suspend fun shipmentClose(): ServerResponse<Unit> =  withContext(Dispatchers.IO) {
        shipmentCloseRequest()
    }

    override suspend fun getBoxesByShipment(shipmentId: Long): ServerResponse<List<ScanBox.RegularBox>> = withContext(Dispatchers.IO) {
        // The request object is invoked with this, the CoroutineScope that withContext provides,
        // so whatever it launches belongs to this IO block.
        BoxesByShipmentRequest(shipmentId)(this)
    }

    override suspend fun addBoxesReturnByDelivery(boxes: List<AddBoxReturnByDelivery>): ServerResponse<Unit> = withContext(Dispatchers.IO) {
        addBoxesReturnByDeliveryRequest(boxes)
    }

    override suspend fun checkLocationQrOnPickUpPoint(
        officeId: Int,
        officeIdFromQr: Int,
        verificationCode: String
    ): ServerResponse<CheckQrModel> = withContext(Dispatchers.IO) {
        // Both office IDs are forwarded in the order received. Whether they match is not checked
        // here.
        checkLocationQrOnPickUpPointRequest(officeId, officeIdFromQr, verificationCode)
    }

    override suspend fun checkLocationCodeOnPickUpPoint(
        officeId: Int,
        pin: String
    ): ServerResponse<CheckQrModel> = withContext(Dispatchers.IO) {
        checkLocationCodeOnPickUpPointRequest(officeId, pin)
    }

    override suspend fun getReserveGateStatusForStaff(prileRiaId: Long): ServerResponse<ReserveGateModel> = withContext(Dispatchers.IO) {
        // This call and reserveGateForStaff both take prileRiaId as a Long, while targetQr takes
        // it as a nullable String.
        getReserveGateStatusForStaffRequest(prileRiaId)
    }

    override suspend fun reserveGateForStaff(prileRiaId: Long): ServerResponse<ReserveGateModel> = withContext(Dispatchers.IO) {
        reserveGateForStaffRequest(prileRiaId)
    }
}
