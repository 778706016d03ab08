/*
 * Suspends until the given Material 3 bottom sheet finishes hiding, so it must be called from a
 * coroutine.
 */
package ru.wb.quatalio.ui.screens.shipment

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun hideShipmentQrSheet(sheetState: SheetState) {
    sheetState.hide()
}
