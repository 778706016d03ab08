package ru.wb.quatalio.domain.navigation

/**
 * True only for the three scan screens listed here; every other route yields false.
 */
fun NavRouts.cameraFlashOff(): Boolean {
    return this is NavRouts.ScanShipmentRegularScreen || this is NavRouts.ScanShipmentReturnScreen || this is NavRouts.ScanDeliveryRegularScreen
}
