/*
 * Ignores the content of any response body and sets the view model's base state to the
 * splash-activity transition.
 */
package ru.wb.quatalio.features.shipment

import okhttp3.ResponseBody

import ru.wb.quatalio._base.BaseViewModel

internal class RejectTaskResponseListener(
    private val model: ShipmentViewModel
) : (ResponseBody) -> Unit {

    override fun invoke(body: ResponseBody) {
        model.stateBase.value = BaseViewModel.StateBase.ToSplashActivity
    }
}
