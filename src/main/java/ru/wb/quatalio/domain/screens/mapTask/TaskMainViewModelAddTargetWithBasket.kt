/*
 * Passes the office to onShowClearBasketAndAddTarget, turning a null deliveryOfficeName into an
 * empty string.
 */
package ru.wb.quatalio.domain.screens.mapTask


internal suspend fun TaskMainViewModel.addTargetWithBasket(
    deliveryOfficeName: String?,
    office: OfficeItem.Office
) {
    onShowClearBasketAndAddTarget(
        deliveryOfficeName = deliveryOfficeName ?: "",
        dstOffice = office
    )
}
