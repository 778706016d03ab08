/*
 * Builds the next view state from a shared mutable counter: the timer text comes from its value.
 */
package ru.wb.quatalio.domain.screens.shipment_staff_driver

import kotlin.jvm.internal.Ref
import ru.wb.quatalio.utils.toHHMMSS

class StartTimerStateUpdate(private val currentValue: Ref.LongRef) : suspend (ShipmentStaffDriverViewState) -> ShipmentStaffDriverViewState {
    /**
     * Accept stays enabled below 120: a value of 119 enables it, and 120 disables it.
     */
    override suspend fun invoke(cur: ShipmentStaffDriverViewState): ShipmentStaffDriverViewState =
        cur.copy(currentTimer = currentValue.element.toHHMMSS(), enabledBtnAcceptInternal = currentValue.element < 2 * 60)
}
