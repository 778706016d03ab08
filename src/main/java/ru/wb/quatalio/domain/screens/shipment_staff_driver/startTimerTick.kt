/*
 * Decrements a shared countdown, redrawing the gate timer or, at zero, ending it.
 */
package ru.wb.quatalio.domain.screens.shipment_staff_driver

import kotlin.jvm.internal.Ref

private suspend fun ShipmentStaffDriverViewModel.startTimerTick(
    currentValue: Ref.LongRef,
) {
    // Mutated in place; from 1 it reaches 0 and ends the timer.
    currentValue.element--
    if (currentValue.element > 0) {
        updateState { it.gateTimerState(currentValue) }
    } else {
        stopTimer()
        prepareReserveGateStatus(null)
    }
}
