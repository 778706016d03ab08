/*
 * Keeps the screen state in step with the current user's stored delivery and the _offices and
 * _checkins flows, and suspends while they stay active.
 */
package ru.wb.quatalio.domain.screens.delivery_staff_driver

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.useCases.getUserId

internal suspend fun DeliveryStaffDriverViewModel.observeDelivery(services: ServicesContract) {
    // combine emits only after each of the three flows has emitted once, then again on every later
    // emission from any of them.
    combine(
        services.deliveryDataBase.getFlow(userId = getUserId()),
        _offices,
        _checkins,
    ) { delivery, offices, checkins ->
        applyDelivery(
            delivery = delivery,
            offices = offices,
            checkins = checkins,
        )
    }
        .collectLatest { onDeliveryCollected(it) }
}
