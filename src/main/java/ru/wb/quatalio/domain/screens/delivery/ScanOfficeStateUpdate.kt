/*
 * Stores or clears the id of the office whose location is being checked.
 */
package ru.wb.quatalio.domain.screens.delivery

import ru.wb.quatalio.domain.entities.model.DeliveryOffice

fun scanOfficeStateUpdate(
    state: DeliveryViewState,
    selected: Boolean,
    currentOffice: DeliveryOffice
): DeliveryViewState {

    // Deselecting sets null no matter which office was stored before.
    return state.copy(
        checkLocationOffice = if (selected) currentOffice.officeId else null
    )
}
