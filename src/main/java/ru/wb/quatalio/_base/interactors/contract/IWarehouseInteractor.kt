package ru.wb.quatalio._base.interactors.contract

import io.reactivex.Observable
import okhttp3.ResponseBody
import ru.wb.quatalio._base.interactors.entity.GateCheckInModel

/**
 * Контракт для работы со складом
 */
interface IWarehouseInteractor {

    /**
     * Выполнить CheckIn
     */
    fun gateCheckIn(data: GateCheckInModel): Observable<ResponseBody>

}
