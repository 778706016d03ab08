/*
 * Returns a copy of the state with the bottom sheet cleared.
 */
package ru.wb.quatalio.domain.screens.delivery_staff_driver

internal fun DeliveryStaffDriverViewState.hidden(): DeliveryStaffDriverViewState {
    return copy(
        bottomSheet = null,
    )
}
