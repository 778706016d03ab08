package ru.wb.quatalio.domain.screens.delivery

import ru.wb.quatalio.domain.entities.QrBottomSheet
import ru.wb.quatalio.domain.entities.model.DeliveryOffice

fun scanOfficeSheetState(
    state: DeliveryViewState,
    currentOffice: DeliveryOffice
): DeliveryViewState {
    // Opens the primary QR sheet for this office but leaves checkLocationOffice unchanged.
    return state.copy(
        qrBottomSheet = QrBottomSheet.PRIMARY_BOTTOM_SHEET,
        selectedOffice = currentOffice
    )
}
