/*
 * Copies the state with the QR sheet switched to typed pin entry.
 */
package ru.wb.quatalio.domain.screens.delivery

import ru.wb.quatalio.domain.entities.QrBottomSheet

fun handleInputReducer(state: DeliveryViewState): DeliveryViewState =
    state.copy(qrBottomSheet = QrBottomSheet.HANDLE_INPUT)
