/*
 * Immutable state for the driver delivery screen, defaulting to empty text and lists, no progress,
 * no QR and no bottom sheet.
 */
package ru.wb.quatalio.domain.screens.delivery_staff_driver

import ru.wb.quatalio.domain.screens.base.ViewState

data class DeliveryStaffDriverViewState(
    val taskNumber: String = "",
    val route: String = "",
    val offices: List<DeliveryOffice> = listOf(),
    val isProgress: Boolean = false,
    val qr: String? = null,
    val bottomSheet: BottomSheetInfo? = null
) : ViewState
