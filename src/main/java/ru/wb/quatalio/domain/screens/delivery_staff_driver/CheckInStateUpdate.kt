/*
 * Returns a state copy whose qr holds the check-in result, null included.
 */
package ru.wb.quatalio.domain.screens.delivery_staff_driver

internal fun DeliveryStaffDriverViewState.withCheckIn(result: String?): DeliveryStaffDriverViewState {
    return copy(qr = result)
}
