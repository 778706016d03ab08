/*
 * Stores a check-in result in the qr field through updateState.
 */
package ru.wb.quatalio.domain.screens.delivery_staff_driver

internal suspend fun DeliveryStaffDriverViewModel.applyCheckIn(result: String?) {
    updateState {
        it.withCheckIn(result = result)
    }
}
