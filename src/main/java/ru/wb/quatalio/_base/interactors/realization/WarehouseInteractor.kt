/*
 * Maps a GateCheckInModel's gate and office id into a GateCheckInRequest and returns the API's raw
 * response body unchanged.
 */
package ru.wb.quatalio._base.interactors.realization

import io.reactivex.Observable
import okhttp3.ResponseBody
import ru.wb.quatalio._base.api.ApiWarehouse
import ru.wb.quatalio._base.api.entity.GateCheckInRequest
import ru.wb.quatalio._base.interactors.contract.IWarehouseInteractor
import ru.wb.quatalio._base.interactors.entity.GateCheckInModel

class WarehouseInteractor(
        private val apiWarehouse: ApiWarehouse
) : IWarehouseInteractor {

    override fun gateCheckIn(data: GateCheckInModel): Observable<ResponseBody> {
        // No mapping or error handling happens here, so any failure comes straight from the API
        // observable.
        return apiWarehouse.gateCheckIn(GateCheckInRequest(data.gate, data.officeId))
    }
}
