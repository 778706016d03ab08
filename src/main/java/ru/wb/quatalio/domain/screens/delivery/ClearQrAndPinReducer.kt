/*
 * Copies the state with the QR sheet closed and the typed pin emptied.
 */
package ru.wb.quatalio.domain.screens.delivery

fun clearQrAndPinReducer(state: DeliveryViewState): DeliveryViewState =
    state.copy(qrBottomSheet = null, inputPinByHand = "")
