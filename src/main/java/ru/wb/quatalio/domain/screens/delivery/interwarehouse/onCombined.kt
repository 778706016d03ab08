/*
 * Applies combined offices and check-in ids to the view state through applyDeliveryCheckins.
 */
package ru.wb.quatalio.domain.screens.delivery.interwarehouse

internal suspend fun InterwarehouseUnloadingViewModel.onCombined(
    data: Pair<List<OfficeItemDelivery>, List<Int>>
) {
    updateState { applyDeliveryCheckins(data) }
}
