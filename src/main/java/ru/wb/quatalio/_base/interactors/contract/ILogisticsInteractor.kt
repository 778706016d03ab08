package ru.wb.quatalio._base.interactors.contract

import io.reactivex.Observable
import okhttp3.ResponseBody

/**
 * The logistics calls of the G2 car info screen (EnterCarInfoTransportRequestViewModel), written
 * from that caller: no file of the tree held it. takeTransportRequest takes the transport request
 * with the car's plate and the towed unit's plate, null when there is none (the body
 * TransportRequestCarInfoRequest: vehicle, trailer). No implementation: LogisticsInteractor is
 * created only in the kept-out ApplicationModuleKt.
 */
interface ILogisticsInteractor {

    fun takeTransportRequest(id: Long, carNumber: String, towedNumber: String?): Observable<ResponseBody>
}
