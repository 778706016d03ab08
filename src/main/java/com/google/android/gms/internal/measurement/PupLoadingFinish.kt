package com.google.android.gms.internal.measurement

import app.analytics.EventTracker
import app.repository.OfficeRepository
import app.request.executeRequest
import app.request3.RequestType
import app.shipment.ShipmentRepository

/**
 * The SC-to-PUP loading's finish (an R8 piece; PupLoadingScreenViewModel calls finish). [onStart] runs
 * first; the loading is closed (LOADING_CLOSE); once closed the task's status is read again and
 * stored with the task, and the flow router opens the stored task's step (the wait for the car's
 * departure once the shipment is pre-closed, Contact.stepFor). [onEnd] runs after it, whatever the
 * result; a refused close shows the server's error and the screen stays.
 */
object PupLoadingFinish {
    @JvmStatic
    suspend fun finish(officeRepository: OfficeRepository, shipmentRepository: ShipmentRepository, eventTracker: EventTracker, onStart: suspend () -> Unit, onEnd: suspend () -> Unit) {
        executeRequest(RequestType.LOADING_CLOSE, { shipmentRepository.closeLoading() }, onSuccess = {
            shipmentRepository.getTaskStatus()?.let { officeRepository.submitSession(it) }
            eventTracker.proceed()
        }, onStart = onStart, onFinally = onEnd)
    }
}
