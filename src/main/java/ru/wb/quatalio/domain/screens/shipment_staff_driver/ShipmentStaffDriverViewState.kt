/*
 * Immutable screen state; each change produces a copy, as withShipmentClose does.
 */
package ru.wb.quatalio.domain.screens.shipment_staff_driver

import ru.wb.quatalio.domain.screens.base.ViewState

/**
 * Defaults give the starting screen: reserve-gate button shown, ready button, alerts and warnings
 * hidden, no sheet, QR or timer.
 */
data class ShipmentStaffDriverViewState(
    val progress: Boolean = false,
    val screenTitle: String = "",
    val screenSubtitle: String = "",
    val gate: String = "",
    val warehouseAddress: String = "",
    val offices: List<ShipmentStaffOffice> = emptyList(),
    val bottomSheet: ShipmentStaffDriverBottomSheet? = null,
    val qr: String? = null,
    val isReserveGateButtonVisible: Boolean = true,
    val isReadyToShipmentButtonVisible: Boolean = false,
    val isAlertInfoVisible: Boolean = false,
    val isWarningVisible: Boolean = false,
    val gateTimer: String = "",
    val isGateTimerWarning: Boolean = false,
) : ViewState
