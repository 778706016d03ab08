package ru.wb.quatalio.domain.screens.shipment.shipment_sc_sc

import kotlin.jvm.internal.Ref
import ru.wb.quatalio.domain.SyncDataHandler

/**
 * Counts down by one each tick; the timer never shows zero or a negative value.
 */
private suspend fun tickTimer(
    timer: Ref.LongRef,
    model: ShipmentScScViewModel
) {
    timer.element--
    if (timer.element > 0) {
        model.updateTimer(timer.element)
    } else {
        // Time is up: stop the timer job and re-check the task status
        SyncDataHandler.cancelJobsByKeys("ShipmentScScViewModel")
        model.checkStatus()
    }
}
