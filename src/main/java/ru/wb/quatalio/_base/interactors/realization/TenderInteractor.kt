/*
 * Connects the tender, offices and version-manager HTTP clients to the local cashRepository and
 * turns server responses into app models. Most reads go through unzipResponse, which throws on a
 * failed response, gunzips the body when the headers say gzip, and parses the text with Gson.
 * fetchCurrentTask writes the current task to cashRepository, and getStatus passes an updated copy
 * to it; getCurrentTask reads its LiveData from that same entry. The selected task type is held in
 * _taskType: fetchCurrentTask and setTaskType post it, and getTasksMain reads it to choose which
 * warehouses to request. rejectTask and shipmentClose clear cached box data only after the server
 * call emits.
 */
package ru.wb.quatalio._base.interactors.realization

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Observable

import java.io.BufferedReader
import java.io.InputStreamReader
import java.lang.reflect.Type
import java.math.BigDecimal
import java.util.zip.GZIPInputStream

import okhttp3.ResponseBody

import retrofit2.HttpException
import retrofit2.Response

import ru.wb.quatalio._base.api.ApiOffices
import ru.wb.quatalio._base.api.ApiTender
import ru.wb.quatalio._base.api.VersionManagerApi
import ru.wb.quatalio._base.api.entity.AcceptTaskRequest
import ru.wb.quatalio._base.api.entity.AvailableBoxesRequest
import ru.wb.quatalio._base.api.entity.CurrentTaskResponse
import ru.wb.quatalio._base.api.entity.ItemOffice
import ru.wb.quatalio._base.api.entity.ItemZenbeTecBoxRequest
import ru.wb.quatalio._base.api.entity.ItemTaskTemplate
import ru.wb.quatalio._base.api.entity.SetShipmentRequest
import ru.wb.quatalio._base.api.entity.ShipmentBoxesRequest
import ru.wb.quatalio._base.api.entity.ShipmentCloseRequest
import ru.wb.quatalio._base.api.entity.TargetQrResponse
import ru.wb.quatalio._base.db.CashRepository
import ru.wb.quatalio._base.db.CashType
import ru.wb.quatalio._base.interactors.contract.IBaseMapper
import ru.wb.quatalio._base.interactors.contract.ITenderInteractor
import ru.wb.quatalio._base.interactors.entity.AcceptTaskModel
import ru.wb.quatalio._base.interactors.entity.AvailableBoxesModel
import ru.wb.quatalio._base.interactors.entity.BoxShipmentRegularModel
import ru.wb.quatalio._base.interactors.entity.CoordinateModel
import ru.wb.quatalio._base.interactors.entity.CurrentTaskModel
import ru.wb.quatalio._base.interactors.entity.ItemAvailableBoxesModel
import ru.wb.quatalio._base.interactors.entity.ItemOfficeModel
import ru.wb.quatalio._base.interactors.entity.ItemOfficesStatisticsModel
import ru.wb.quatalio._base.interactors.entity.ItemZenbeTecBoxModel
import ru.wb.quatalio._base.interactors.entity.ItemTaskTemplateModel
import ru.wb.quatalio._base.interactors.entity.SetShipmentModel
import ru.wb.quatalio._base.interactors.entity.ShipmentCloseModel
import ru.wb.quatalio._base.interactors.entity.Status
import ru.wb.quatalio._base.interactors.entity.StatusTaskModel
import ru.wb.quatalio._base.interactors.entity.TargetOffice
import ru.wb.quatalio._base.interactors.entity.TaskType
import ru.wb.quatalio._base.interactors.entity.mapTaskType
import ru.wb.quatalio._base.interactors.entity.mapToInt
import ru.wb.quatalio._utils.DateFormats
import ru.wb.quatalio._utils.LogUtils
import ru.wb.quatalio._utils.parseOrNull
import ru.wb.quatalio.features.tasksMain.entity.SetTypeTaskRequest

/**
 * Implements ITenderInteractor over three API clients and cashRepository; baseMapper is public,
 * unlike the other dependencies, and does every conversion between ItemOffice and ItemOfficeModel.
 */
class TenderInteractor(
    private val apiTender: ApiTender,
    private val apiOffices: ApiOffices,
    private val apiVersionManager: VersionManagerApi,
    val baseMapper: IBaseMapper,
    private val logUtils: LogUtils,
    private val cashRepository: CashRepository,
) : ITenderInteractor {

    /**
     * LiveData bound to the CURRENT_TASK entry of cashRepository, which fetchCurrentTask fills and
     * getStatus updates.
     */
    private val currentTask = cashRepository.getCashLiveData(CashType.CURRENT_TASK, CurrentTaskModel::class.java)

    /**
     * Gson needs a runtime Type to parse a generic list. The same Type is used to read the
     * regular-boxes LiveData, to add a box and to check boxes, so all three read and write the
     * same element type.
     */
    private val typeOfShipmentBoxesRegular: Type = object : TypeToken<List<BoxShipmentRegularModel>>() {}.type

    /**
     * A missing cash entry becomes an empty list, so observers of getShipmentBoxesRegular never
     * receive null.
     */
    private val shipmentBoxesRegular: LiveData<List<BoxShipmentRegularModel>> =
        cashRepository.getCashLiveData<List<BoxShipmentRegularModel>>(CashType.SHIPMENT_BOXES_REGULAR, typeOfShipmentBoxesRegular).map { it.orEmpty() }

    /**
     * Starts as FROM_WAREHOUSE and keeps that value until fetchCurrentTask or setTaskType posts
     * another.
     */
    private val _taskType = MutableLiveData<TaskType>(TaskType.FROM_WAREHOUSE)

    override fun getTaskType(): LiveData<TaskType> = _taskType

    override fun getCurrentTask(): LiveData<CurrentTaskModel?> = currentTask

    override fun getShipmentBoxesRegular(): LiveData<List<BoxShipmentRegularModel>> = shipmentBoxesRegular

    /**
     * Downloads the current task, converts it to CurrentTaskModel, publishes its type, and stores
     * it in the cash before emitting it downstream.
     */
    override fun fetchCurrentTask(): Observable<CurrentTaskModel?> {
        return apiTender
            .getCurrentTask()
            .map<CurrentTaskResponse> { res ->
                unzipResponse(res, CurrentTaskResponse::class.java)
            }
            .map {
                // Any other string becomes UNKNOWN here, including "banned", which only getStatus
                // recognises.
                val status = when (it.status) {
                    "accepted" -> Status.ACCEPTED
                    "editing" -> Status.EDITING
                    "shipment" -> Status.SHIPMENT
                    else -> Status.UNKNOWN
                }
                val type = it.type.mapTaskType()
                // postValue is used because this runs on whatever thread the API observable emits
                // on; the value reaches observers later, so getTaskType().value can briefly lag
                // behind.
                _taskType.postValue(type)
                // Optional server fields get defaults: missing targets or geometry become empty
                // lists, and missing userId, originType or originId become 0. Targets that the
                // mapper turns into null are dropped.
                val task = CurrentTaskModel(
                    type = type,
                    status = status,
                    taskName = it.taskName,
                    timeTravel = it.timeTravel,
                    plateNumber = it.plateNumber,
                    totalDistance = it.totalDistance,
                    totalReward = BigDecimal(it.totalReward),
                    shipmentId = it.shipmentId,
                    targets = it.targets?.mapNotNull { office -> baseMapper.fromItemOfficeToItemOfficeModel(office) }
                        ?: emptyList(),
                    route = it.geometry?.map { entry ->
                        val coord = entry.split(",")
                        // Each geometry entry is split at commas, and the first two parts become
                        // the CoordinateModel arguments in order; for example, "55.75,37.61" gives
                        // CoordinateModel(55.75, 37.61).
                        CoordinateModel(coord[0].toDouble(), coord[1].toDouble())
                    } ?: emptyList(),
                    userId = it.userId ?: 0,
                    deadline = DateFormats.format_server.parseOrNull(it.deadline),
                    routeId = it.routeId,
                    originType = it.originType ?: 0,
                    originId = it.originId ?: 0L,
                )
                // blockingFirst waits for the insert, so the cash already holds the task when it
                // is emitted and getCurrentTask observers see the same data.
                cashRepository.insert(CashType.CURRENT_TASK, task).blockingFirst()
                return@map task
            }
    }

    /**
     * Asks for warehouses of the current task type, or FROM_WAREHOUSE when no value is set yet.
     */
    override fun getTasksMain(): Observable<List<ItemOfficesStatisticsModel>> {
        return apiOffices
            .getWarehouses(getTaskType().value?.taskType ?: TaskType.FROM_WAREHOUSE.taskType)
            .map {
                // Only offices with a non-null, nonzero id and a non-empty address are kept; the
                // rest map to null and mapNotNull drops them. Missing coordinates and counts
                // become 0.
                it.mapNotNull { office ->
                    if (office.office?.id != null && office.office?.id != 0 && !office.office?.address.isNullOrEmpty()) {
                        // The last positional argument is passed as an empty string.
                        ItemOfficesStatisticsModel(
                            srcOfficeId = office.office?.id!!,
                            officeAddress = office.office?.address!!,
                            latitude = office.office?.coordinates?.lat ?: 0.0,
                            longitude = office.office?.coordinates?.long ?: 0.0,
                            totalBoxes = office.state?.taresCount ?: 0,
                            totalTargets = office.state?.targetsCount ?: 0,
                            ""
                        )
                    } else {
                        null
                    }
                }
            }
    }

    /**
     * The type is posted locally before the request is sent, so the local value changes even if
     * the request later fails.
     */
    override fun setTaskType(type: TaskType): Observable<ResponseBody> {
        _taskType.postValue(type)
        return apiTender.setType(SetTypeTaskRequest(taskType = type.mapToInt()))
    }

    /**
     * Holds a single warehouse id with its templates; each save replaces the previous pair, so
     * only the most recent warehouse is kept.
     */
    private var cashedTasksTemplateByWarehouseId: Pair<Int, List<ItemTaskTemplateModel>>? = null

    /**
     * Fetches task templates for a warehouse. offset and count are sent as the offices and tares
     * query values, isTitle is sent as sP, and a null taskType means FROM_WAREHOUSE. A null parse
     * result becomes an empty list.
     */
    override fun getTasksTemplateByWarehouseId(
        id: Int,
        offset: Int,
        count: Int,
        isTitle: Boolean,
        taskType: TaskType?,
        saveToCash: Boolean,
        gateSpId: Int?,
    ): Observable<List<ItemTaskTemplateModel>> {
        return apiTender
            .getTasksTemplateByWarehouseId(
                warehouseId = id,
                offices = offset,
                tares = count,
                sP = isTitle,
                taskType = (taskType ?: TaskType.FROM_WAREHOUSE).taskType,
                defaultLoadingSpId = gateSpId
            )
            .map { res ->
                unzipResponse<List<ItemTaskTemplate>>(res, object : TypeToken<List<ItemTaskTemplate>>() {}.type)
                    ?: emptyList()
            }
            .map { response ->
                val result = mutableListOf<ItemTaskTemplateModel>()
                // A template's totalBox is the sum of boxCount over its targets; for example,
                // targets with 3 and 5 boxes give 8. reserveStatus comes from the first target, or
                // 0 when there are no targets.
                response.forEach {
                    var fullCount = 0
                    it.targets.forEach { target -> fullCount += target.boxCount }

                    result.add(
                        ItemTaskTemplateModel(
                            taskName = it.taskName,
                            timeTravel = it.timeTravel,
                            totalDistance = it.totalDistance,
                            totalBox = fullCount,
                            totalReward = BigDecimal(it.totalReward),
                            targets = it.targets.mapNotNull { office -> baseMapper.fromItemOfficeToItemOfficeModel(office) },
                            route = it.geometry.map { entry ->
                                val coord = entry.split(",")
                                // Geometry entries are split at commas in the same way as in
                                // fetchCurrentTask.
                                CoordinateModel(coord[0].toDouble(), coord[1].toDouble())
                            },
                            isExpensive = it.isExpensive ?: false,
                            reserveStatus = it.targets.firstOrNull()?.reserveStatus ?: 0,
                        )
                    )
                }
                // The cache is written only when the caller asks for it, and it replaces whatever
                // warehouse was cached before.
                if (saveToCash) {
                    cashedTasksTemplateByWarehouseId = id to result
                }
                return@map result
            }
    }

    /**
     * Returns the cached list only for the id it was saved with; if it was cached for 7 and 8 is
     * requested, the result is null.
     */
    override fun getCashedTasksTemplateByWarehouseId(id: Int): List<ItemTaskTemplateModel>? {
        val cachedTask = cashedTasksTemplateByWarehouseId ?: return null
        return if (cachedTask.first != id) null else cachedTask.second
    }

    /**
     * After this call, getCashedTasksTemplateByWarehouseId returns null until a later fetch saves
     * templates again.
     */
    override fun clearCashedTasksTemplate() {
        cashedTasksTemplateByWarehouseId = null
    }

    /**
     * Offices that the mapper turns into null are dropped from the list.
     */
    override fun getOfficesByWarehouseId(id: Int): Observable<List<ItemOfficeModel>> {
        return apiTender
            .getOfficesByWarehouseId(id)
            .map { it.mapNotNull { office -> baseMapper.fromItemOfficeToItemOfficeModel(office) } }
    }

    /**
     * The targets are gunzipped and parsed when needed; a null parse result becomes an empty list.
     */
    override fun getTargetsByWarehouseId(warehouseId: Int, taskType: Int): Observable<List<TargetOffice>> {
        return apiOffices
            .getTargetsByWarehouseId(warehouseId = warehouseId, taskType = taskType)
            .map { res ->
                unzipResponse<List<TargetOffice>>(res, object : TypeToken<List<TargetOffice>>() {}.type)
                    ?: emptyList()
            }
    }

    /**
     * The single target is parsed with the Class overload of unzipResponse and then converted by
     * baseMapper.
     */
    override fun getTargetInfo(warehouseId: Int, targetId: Int, taskType: Int): Observable<ItemOfficeModel> {
        return apiOffices
            .getTargetInfo(warehouseId = warehouseId, targetId = targetId, taskType = taskType)
            .map<ItemOffice> { res -> unzipResponse(res, ItemOffice::class.java) }
            .map<ItemOfficeModel> { baseMapper.fromItemOfficeToItemOfficeModel(it) }
    }

    /**
     * Each model is converted back to ItemOffice before the list is sent.
     */
    override fun addTarget(data: List<ItemOfficeModel>): Observable<ResponseBody> {
        return apiTender
            .addTarget(targetsIds = data.map { baseMapper.fromItemOfficeModelToItemOffice(it) })
    }

    override fun updateTarget(data: ItemOfficeModel): Observable<ResponseBody> {
        return apiTender
            .updateTarget(baseMapper.fromItemOfficeModelToItemOffice(data))
    }

    override fun removeTarget(dstOfficeId: Int): Observable<ResponseBody> {
        return apiTender
            .removeTarget(dstOfficeId)
    }

    /**
     * Only the number plate and the shipment id from the model are sent.
     */
    override fun acceptTask(data: AcceptTaskModel): Observable<ResponseBody> {
        return apiTender
            .acceptTask(
                AcceptTaskRequest(
                    numberPlate = data.numberPlate,
                    shipmentId = data.shipmentId
                )
            )
    }

    override fun cleanTask(): Observable<ResponseBody> {
        return apiTender
            .cleanTask()
    }

    /**
     * Maps the status string and, if a current task is cached, passes a copy carrying the new
     * status to cashRepository.insert; the emitted model holds the status and timeLeft.
     */
    override fun getStatus(): Observable<StatusTaskModel> {
        return apiTender
            .getStatus()
            .map {
                val status = when (it.status) {
                    "accepted" -> Status.ACCEPTED
                    "editing" -> Status.EDITING
                    "banned" -> Status.BANNED
                    "shipment" -> Status.SHIPMENT
                    else -> Status.UNKNOWN
                }
                // blockingFirst waits for the cached task before the status is merged into it.
                val currentTask = cashRepository.getCashData<CurrentTaskModel>(CashType.CURRENT_TASK, CurrentTaskModel::class.java).blockingFirst()
                if (currentTask.data != null) {
                    cashRepository.insert(CashType.CURRENT_TASK, currentTask.data!!.copy(status = status))
                }

                return@map StatusTaskModel(
                    status = status,
                    timeLeft = it.timeLeft
                )
            }
    }

    /**
     * The regular boxes are cleared only after the server emits a response, and that response is
     * then emitted again; an error from the server skips the clearing.
     */
    override fun rejectTask(): Observable<ResponseBody> {
        return apiTender
            .rejectTask()
            .flatMap {
                cashRepository.clearRegularBoxes().blockingFirst()
                return@flatMap Observable.just(it)
            }
    }

    /**
     * After the server confirms, both the regular boxes and the delivery data are cleared from the
     * cash, in that order, before the response is emitted again.
     */
    override fun shipmentClose(data: ShipmentCloseModel): Observable<ResponseBody> {
        return apiTender
            .shipmentClose(ShipmentCloseRequest(data.shipperEmployeeId))
            .flatMap {
                cashRepository.clearRegularBoxes().blockingFirst()
                cashRepository.clearDelivery().blockingFirst()
                return@flatMap Observable.just(it)
            }
    }

    override fun clearRegularBoxes(): Observable<Unit> {
        return cashRepository.clearRegularBoxes()
    }

    override fun setShipment(data: SetShipmentModel): Observable<ResponseBody> {
        return apiTender
            .setShipment(SetShipmentRequest(data.shipmentId))
    }

    /**
     * Each box's dt is formatted with format_server_utc before it is sent; the raw Response is
     * returned, so callers can check the status code themselves.
     */
    override fun addReturnBoxByShipment(list: List<ItemZenbeTecBoxModel>): Observable<Response<ResponseBody>> {
        return apiTender
            .addBoxByShipment(list.map {
                ItemZenbeTecBoxRequest(
                    srcOfficeId = it.srcOfficeId,
                    dstOfficeId = it.dstOfficeId,
                    dt = DateFormats.format_server_utc.format(it.dt),
                    transferBoxId = it.transferBoxId
                )
            })
    }

    /**
     * Uses the shared list Type, so the stored entry matches what shipmentBoxesRegular parses.
     */
    override fun addRegularBoxesByShipmentToCash(data: BoxShipmentRegularModel): Observable<Boolean> {
        return cashRepository.addRegularBox(typeOfShipmentBoxesRegular, data)
    }

    /**
     * Emits true when no unsent box of this shipment is left, and also when the cash is empty; a
     * single box of shipment 5 with sent false gives false for shipmentId 5.
     */
    override fun checkRegularBoxesByShipmentInCash(shipmentId: Long): Observable<Boolean> {
        return cashRepository.getCashData<List<BoxShipmentRegularModel>>(CashType.SHIPMENT_BOXES_REGULAR, typeOfShipmentBoxesRegular)
            .map { res ->
                return@map res.data?.none { !it.sent && it.shipmentId == shipmentId } ?: true
            }
    }

    /**
     * Keeps only dstOfficeId and boxCount from each server item.
     */
    override fun checkAvailableBoxes(data: AvailableBoxesModel): Observable<List<ItemAvailableBoxesModel>> {
        return apiTender
            .checkAvailableBoxes(AvailableBoxesRequest(data.offices))
            .map { list ->
                list.map { ItemAvailableBoxesModel(dstOfficeId = it.dstOfficeId, boxCount = it.boxCount) }
            }
    }

    override fun getTargetQr(gate: String?, prileRiaId: Long?): Observable<TargetQrResponse> = apiTender.getTargetQr(gate = gate, prileRiaId = prileRiaId)

    /**
     * Запрашивает список доступных коробок по отгрузке
     */
    override fun getShipmentAvailableBoxes(taskType: Int, data: ShipmentBoxesRequest): Observable<List<Long>> =
        apiOffices.getAvailableBoxes(taskType, data)

    /**
     * Emits true only for a successful response whose body has force set to true; an unsuccessful
     * status or a missing body gives false. The version string is sent exactly as written here.
     */
    override fun checkForceUpdateVersion(): Observable<Boolean> =
        apiVersionManager
            .checkCurrentVersion("4.4.4")
            .map { response ->
                return@map response.isSuccessful && response.body()?.force == true
            }

    /**
     * A non-successful response throws HttpException, so the Rx chain ends with an error; a
     * successful response with no body yields null.
     */
    private fun <T> unzipResponse(data: Response<ResponseBody>, clazz: Class<T>): T? {
        return if (data.isSuccessful) {
            data.body()?.let { body ->
                data
                    .headers()
                    .map { "${it.first}:${it.second}".lowercase() } // заголовки в виде "имя:значение" в нижнем регистре
                    .let { headers ->
                        if (headers.contains("content-encoding:gzip")) {
                            // Decompresses the body, reads it line by line, and logs both the raw
                            // text and the parsed value re-serialised, or "null".
                            GZIPInputStream(body.byteStream()).use { inputStream ->
                                BufferedReader(InputStreamReader(inputStream)).use { reader ->
                                    var buffer = ""
                                    // Lines are appended with no separator between them before the
                                    // text is parsed.
                                    var line = reader.readLine()
                                    while (line != null) {
                                        buffer += line
                                        line = reader.readLine()
                                    }
                                    logUtils.saveMessage("TenderInteractor.unzipResponse(): data  - $buffer")
                                    val parsed = Gson().fromJson(buffer, clazz)
                                    logUtils.saveMessage("TenderInteractor.unzipResponse(): parse - ${parsed?.let { Gson().toJson(parsed) } ?: "null"}")
                                    return@let parsed
                                }
                            }
                        } else {
                            // A body without the gzip header is read whole and parsed directly,
                            // without logging.
                            return@let Gson().fromJson(body.string(), clazz)
                        }
                    }
            }
        } else {
            throw HttpException(data)
        }
    }

    /**
     * Does the same as the Class overload but takes a Type, so callers can pass TypeToken types
     * for generic lists; the result is cast to T.
     */
    private fun <T> unzipResponse(data: Response<ResponseBody>, clazz: Type): T? {
        return if (data.isSuccessful) {
            data.body()?.let { body ->
                data
                    .headers()
                    .map { "${it.first}:${it.second}".lowercase() } // заголовки в виде "имя:значение" в нижнем регистре
                    .let { headers ->
                        if (headers.contains("content-encoding:gzip")) {
                            // The header check above needs an exact match; a header of
                            // Content-Encoding with value gzip becomes "content-encoding:gzip",
                            // while a combined value such as "gzip, br" does not match.
                            GZIPInputStream(body.byteStream()).use { inputStream ->
                                BufferedReader(InputStreamReader(inputStream)).use { reader ->
                                    var buffer = ""
                                    var line = reader.readLine()
                                    while (line != null) {
                                        buffer += line
                                        line = reader.readLine()
                                    }
                                    logUtils.saveMessage("TenderInteractor.unzipResponse(): data  - $buffer")
                                    val parsed = Gson().fromJson<T>(buffer, clazz)
                                    logUtils.saveMessage("TenderInteractor.unzipResponse(): parse - ${parsed?.let { Gson().toJson(parsed) } ?: "null"}")
                                    return@let parsed
                                }
                            }
                        } else {
                            return@let Gson().fromJson<T>(body.string(), clazz)
                        }
                    }
            }
        } else {
            throw HttpException(data)
        }
    }
}
