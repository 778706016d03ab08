/*
 * Suspends while updateDeliveryInfo runs, applying closeDeliveryUpdate to the value its lambda
 * receives.
 */
package ru.wb.quatalio.domain.screens.delivery.interwarehouse

import ru.wb.quatalio.domain.useCases.delivery.updateDeliveryInfo

internal suspend fun InterwarehouseUnloadingViewModel.closeDeliveryAction() {
    updateDeliveryInfo { closeDeliveryUpdate(it) }
}
