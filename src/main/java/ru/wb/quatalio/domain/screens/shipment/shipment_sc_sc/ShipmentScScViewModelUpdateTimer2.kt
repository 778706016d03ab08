/*
 * Returns a state copy with the timer formatted by toHHMMSS.
 */
package ru.wb.quatalio.domain.screens.shipment.shipment_sc_sc

import ru.wb.quatalio.utils.toHHMMSS

internal suspend fun ShipmentScScViewState.withTimer(
    time: Long
) = copy(timer = time.toHHMMSS())
