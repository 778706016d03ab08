package ru.wb.quatalio._base.interactors.contract

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import ru.wb.quatalio._base.api.entity.BalanceSumResponse
import ru.wb.quatalio._base.api.entity.BalancePrileriaDetailsResponse
import ru.wb.quatalio._base.api.entity.ItemBalancePaymentsResponse
import ru.wb.quatalio._base.api.entity.TargetQrResponse
import ru.wb.quatalio._base.interactors.entity.GetFullBankDataModel
import ru.wb.quatalio._base.interactors.entity.GetFullPersonalModel
import ru.wb.quatalio._base.interactors.entity.SetFullBankDataModel
import ru.wb.quatalio._base.interactors.entity.SetFullPersonalModel
import ru.wb.quatalio._base.interactors.entity.AddBoxByShipmentModel
import ru.wb.quatalio._base.interactors.entity.AddBoxReturnByDeliveryModel
import ru.wb.quatalio._base.interactors.entity.AddItemByDeliveryModel
import ru.wb.quatalio._base.interactors.entity.FullDeliveryModel
import ru.wb.quatalio._base.interactors.entity.HasActiveDeliveryModel
import ru.wb.quatalio._base.interactors.entity.ItemBalanceBids
import ru.wb.quatalio._base.interactors.entity.ItemBalanceDetailModel
import ru.wb.quatalio._base.interactors.entity.ItemBoxReturnByDeliveryModel
import ru.wb.quatalio._base.interactors.entity.ItemBoxShipmentRegularModel
import ru.wb.quatalio._base.interactors.entity.ItemBoxShipmentReturnModel
import ru.wb.quatalio._base.interactors.entity.ResData
import ru.wb.quatalio._base.interactors.entity.ReserveGateModel
import ru.wb.quatalio._base.interactors.entity.ReserveGateState
import ru.wb.quatalio._base.interactors.entity.Role
import ru.wb.quatalio._base.interactors.entity.SynchronizeResult
import java.util.Date

/**
 * Контракт для работы с путевыми листами
 */

interface IPrileRiaInteractor {

    /**
     * Указать на бэке, что водитель поставил ИП на ворота.
     */
    fun reserveGate(prileRiaId: Long, officeId: Int): Observable<ReserveGateModel>

    /**
     * Обновляет локальное состояние ИП ворот.
     */
    fun updateReserveGateState(state: ReserveGateState): Observable<Boolean>

    /**
     * Получить статус ИП ворот.
     */
    fun getReserveGateState(): Observable<ResData<ReserveGateState>>

    /**
     * Обновить список путевых листов
     */
    fun delivery(): Observable<ResData<FullDeliveryModel?>>

    /**
     * Проверить наличие активной поставки
     */
    fun getFullDelivery(): Observable<HasActiveDeliveryModel>

    /**
     * Получить локальный путевой лист
     */
    fun getDelivery(): LiveData<FullDeliveryModel?>

    /**
     * Sends the scanned boxes the server has not accepted yet and reloads the delivery (the
     * implementation's member; the delivery scan polls it)
     */
    fun deliverySynchronize(): Observable<SynchronizeResult>

    /**
     * The driver's personal data and their update, and the supplier's bank data and their update
     * (ApiPrileRia's full personal and bank data; the G2 profile screens call them)
     */
    fun getFullPersonalData(): Observable<GetFullPersonalModel>

    fun updateFullPersonalData(data: SetFullPersonalModel): Observable<ResponseBody>

    fun getFullBankData(): Observable<GetFullBankDataModel>

    fun updateFullBankData(data: SetFullBankDataModel): Observable<ResponseBody>

    /**
     * Получить список коробов возврата в путевом листе
     */
    fun getBoxesReturnByDelivery(prileRiaId: Long, officeId: Int): Observable<List<ItemBoxReturnByDeliveryModel>>

    /**
     * Получить результат синхронизации короба после сканирования короба
     */
    fun addItemByDelivery(item: AddItemByDeliveryModel): Observable<Boolean>

    /**
     * Синхронизация боксов
     */
    fun addItemsByDelivery(list: List<AddItemByDeliveryModel>): Observable<Response<ResponseBody>>

    /**
     * Добавить короба возврата по путевому листу
     */
    fun addBoxesReturnByDelivery(
        list: List<AddBoxReturnByDeliveryModel>
    ): Observable<ResponseBody>

    /**
     * Получить список коробов регулярной загрузки
     */
    fun getBoxesByShipment(shipmentId: Long): Observable<List<ItemBoxShipmentRegularModel>>

    /**
     * Получить список коробов возвратов по отгрузке
     */
    fun getBoxesByShipmentReturn(): Observable<List<ItemBoxShipmentReturnModel>>

    /**
     * Получить список чекинов
     */
    fun getCheckins(prileRiaId: Long): Observable<List<Int>>

    /**
     * Добавить короба для регулярной загрузки
     */
    fun addBoxByShipment(data: AddBoxByShipmentModel): Observable<Response<ResponseBody>>

    /**
     * Синхронизация коробов регулярной загрузки
     */
    fun regularBoxesByShipmentSynchronize(shipmentId: Long): Observable<SynchronizeResult>

    /**
     * Завершить путевой лист
     */
    fun closeDelivery(prileRiaId: Long): Observable<Pair<Boolean, String?>>

    /**
     * Получить ссылку на транспортную накладную
     */
    fun getTtnUrl(deliveryId: Long): Observable<String>

    /**
     * Выполнить чекин водителя при приеме
     */
    fun checkIn(officeId: Int, prileRiaId: Long): Observable<String>

    /**
     * Получить qr код при отгрузке
     */
    fun getDeliveryQr(officeId: Int): Observable<TargetQrResponse>

    /**
     * Получить статистику прихода
     */
    fun getBalanceSum(): Observable<BalanceSumResponse>

    /**
     * Получить детализацию по прихорам МП
     */
    fun getBalanceDetails(): Observable<List<ItemBalanceDetailModel>>

    /**
     * Получить детализацию прихода для водителя
     */
    fun getBalancePrileriaDetails(prileriaExtId: Int): Observable<BalancePrileriaDetailsResponse>

    /**
     * Получить детадизацию путевых
     */
    fun getBalanceBids(): Observable<List<ItemBalanceBids>>

    /**
     * Получить детализацию поставки по транспортной компании
     */
    fun getBalancePayments(ropId: Int): Observable<List<ItemBalancePaymentsResponse>>

    /**
     * LiveData of the current user Role, not an Observable.
     */
    fun getUserRole(): LiveData<Role?>

    /**
     * Вывести средства
     */
    fun paymentsWithdraw(supplierId: Long): Observable<ResponseBody>

    /**
     * Получить время UTC
     */
    fun getTimeUTC(): Observable<Date>

}
