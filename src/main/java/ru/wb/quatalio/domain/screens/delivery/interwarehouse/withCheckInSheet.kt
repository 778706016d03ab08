/*
 * Returns a state copy that records the chosen office and switches the bottom sheet to QR.
 */
package ru.wb.quatalio.domain.screens.delivery.interwarehouse

import ru.wb.quatalio.domain.entities.InterwarehouseBottomSheet

internal fun InterwarehouseUnloadingViewState.withCheckInSheet(
    selectedOffice: OfficeItemDelivery
): InterwarehouseUnloadingViewState = copy(
    selectedOffice = selectedOffice,
    bottomSheet = InterwarehouseBottomSheet.QR
)
