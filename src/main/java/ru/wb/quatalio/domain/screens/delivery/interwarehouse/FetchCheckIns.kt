/*
 * Fetches the integer check-ins for a delivery id from the way-bills service.
 */
package ru.wb.quatalio.domain.screens.delivery.interwarehouse

import ru.wb.quatalio.domain.entities.ServerResponse

internal suspend fun InterwarehouseUnloadingViewModel.fetchCheckIns(id: Long): ServerResponse<List<Int>> {
    return services.wayBills.getCheckins(id)
}
