/*
 * Copies the state with the stored TSD QR flag, and a null flag means disabled.
 */
package ru.wb.quatalio.domain.screens.shipment.shipment_sc_sc

internal fun withTsdCheckQr(
    oldValue: ShipmentScScViewState,
    model: ShipmentScScViewModel
) = oldValue.copy(
    tsdCheckQrEnabled = model.services.taskDataBase.isTSDCheckQR() ?: false,
)
