/*
 * Declares the operations for the tender workflow at a warehouse: listing and editing target
 * offices, creating, accepting, checking and rejecting a task, and handling shipment boxes and
 * gate QR codes. One-shot operations return RxJava Observables. The current task, task type and
 * regular shipment boxes are also exposed as LiveData for observers. A few members read or clear a
 * task-template cache synchronously.
 */
package ru.wb.quatalio._base.interactors.contract

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import ru.wb.quatalio._base.api.entity.ShipmentBoxesRequest
import ru.wb.quatalio._base.api.entity.TargetQrResponse
import ru.wb.quatalio._base.interactors.entity.AcceptTaskModel
import ru.wb.quatalio._base.interactors.entity.AvailableBoxesModel
import ru.wb.quatalio._base.interactors.entity.BoxShipmentRegularModel
import ru.wb.quatalio._base.interactors.entity.CurrentTaskModel
import ru.wb.quatalio._base.interactors.entity.ItemAvailableBoxesModel
import ru.wb.quatalio._base.interactors.entity.ItemOfficeModel
import ru.wb.quatalio._base.interactors.entity.ItemOfficesStatisticsModel
import ru.wb.quatalio._base.interactors.entity.ItemZenbeTecBoxModel
import ru.wb.quatalio._base.interactors.entity.ItemTaskTemplateModel
import ru.wb.quatalio._base.interactors.entity.SetShipmentModel
import ru.wb.quatalio._base.interactors.entity.ShipmentCloseModel
import ru.wb.quatalio._base.interactors.entity.StatusTaskModel
import ru.wb.quatalio._base.interactors.entity.TargetOffice
import ru.wb.quatalio._base.interactors.entity.TaskType

interface ITenderInteractor {

    /**
     * Проверить доступные места по колличеству коробок
     */
    fun checkAvailableBoxes (data: AvailableBoxesModel): Observable<List<ItemAvailableBoxesModel>>

    /**
     * Получить доступные места под загрузку
     */
    fun getOfficesByWarehouseId(id: Int): Observable<List<ItemOfficeModel>>

    /**
     * Получить список созданых целей
     */
    fun getTargetsByWarehouseId(warehouseId: Int, taskType: Int): Observable<List<TargetOffice>>

    /**
     * Получить информацию по конкретной цели
     */
    fun getTargetInfo(warehouseId: Int, targetId: Int, taskType: Int): Observable<ItemOfficeModel>

    /**
     * Обновить цель
     */
    fun updateTarget(data: ItemOfficeModel): Observable<ResponseBody>

    /**
     * Добавить цель
     */
    fun addTarget(data: List<ItemOfficeModel>): Observable<ResponseBody>

    /**
     * Удалить цель
     */
    fun removeTarget(dstOfficeId: Int): Observable<ResponseBody>

    /**
     * Очистить все цели
     */
    fun cleanTask(): Observable<ResponseBody>

    /**
     * Подтвердить создание цели
     */
    fun acceptTask(data: AcceptTaskModel): Observable<ResponseBody>

    /**
     * Получить статус подтверждения задачи
     */
    fun getStatus(): Observable<StatusTaskModel>

    /**
     * Отозвать заявку
     */
    fun rejectTask(): Observable<ResponseBody>

    /**
     * Указание типа задачи
     */
    fun setTaskType(type: TaskType): Observable<ResponseBody>

    /**
     * Получение qr кода для ворот
     */
    fun getTargetQr(gate: String?, prileRiaId: Long?): Observable<TargetQrResponse>

    /**
     * Указать потребность коробов на отгрузку
     */
    fun setShipment(data: SetShipmentModel): Observable<ResponseBody>

    /**
     * Добавлить короба по отгрузке в обычный список
     */
    fun addRegularBoxesByShipmentToCash(data: BoxShipmentRegularModel): Observable<Boolean>

    /**
     * Есть ли проверенные короба по отгрузке в обычном списке
     */
    fun checkRegularBoxesByShipmentInCash(shipmentId: Long): Observable<Boolean>

    /**
     * Закрыть отгрузку
     */
    fun shipmentClose(data: ShipmentCloseModel): Observable<ResponseBody>

    /**
     * Takes no arguments and emits only a Boolean, so the whole decision is made inside the
     * implementation.
     */
    fun checkForceUpdateVersion(): Observable<Boolean>

    fun getTasksMain(): Observable<List<ItemOfficesStatisticsModel>>

    /**
     * The defaults for saveToCash and gateSpId are declared on the interface, so Kotlin overrides
     * inherit them and cannot declare their own. Because saveToCash defaults to false, a caller
     * must pass true explicitly to opt in.
     */
    fun getTasksTemplateByWarehouseId(id: Int,
                                      offset: Int,
                                      count: Int,
                                      isTitle: Boolean,
                                      taskType: TaskType?,
                                      saveToCash: Boolean = false,
                                      gateSpId: Int? = null): Observable<List<ItemTaskTemplateModel>>

    /**
     * Returns synchronously rather than as an Observable, and the result is nullable, so callers
     * must treat null separately from an empty list. It takes the same kind of warehouse id as
     * getTasksTemplateByWarehouseId.
     */
    fun getCashedTasksTemplateByWarehouseId(id: Int): List<ItemTaskTemplateModel>?

    fun clearCashedTasksTemplate()

    /**
     * The current task is offered in two ways: this LiveData for observers, and fetchCurrentTask
     * below as a one-shot Observable. Both allow null, so having no task is an ordinary value
     * rather than an error.
     */
    fun getCurrentTask(): LiveData<CurrentTaskModel?>

    fun fetchCurrentTask(): Observable<CurrentTaskModel?>

    fun getTaskType(): LiveData<TaskType>

    fun getShipmentBoxesRegular(): LiveData<List<BoxShipmentRegularModel>>

    /**
     * Takes the task type as a raw Int, unlike setTaskType and getTaskType, which use TaskType,
     * and emits a list of Long values.
     */
    fun getShipmentAvailableBoxes(taskType: Int, data: ShipmentBoxesRequest): Observable<List<Long>>

    /**
     * Wraps the body in a Retrofit Response, so the caller can read the HTTP status and headers as
     * well as the body.
     */
    fun addReturnBoxByShipment(list: List<ItemZenbeTecBoxModel>): Observable<Response<ResponseBody>>

    /**
     * Emits Unit, so subscribers learn only that the call finished, not any result.
     */
    fun clearRegularBoxes(): Observable<Unit>
}
