/*
 * Sets the checkin flow to the given list via update, ignoring the previous value.
 */
package ru.wb.quatalio.domain.screens.delivery_staff_driver

import kotlinx.coroutines.flow.update

internal suspend fun DeliveryStaffDriverViewModel.updateCheckIns(checkins: List<Int>) {
    _checkins.update { checkins }
}
