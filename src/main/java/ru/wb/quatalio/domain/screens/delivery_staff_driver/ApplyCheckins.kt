/*
 * Replaces the view model's checkin list with the given one.
 */
package ru.wb.quatalio.domain.screens.delivery_staff_driver

internal suspend fun DeliveryStaffDriverViewModel.applyCheckins(checkins: List<Int>) {
    _checkins.value = checkins
}
