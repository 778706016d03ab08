/*
 * Returns the info and the unchanged box list as a Pair, the shape applyDeliveryData accepts.
 */
package ru.wb.quatalio.domain.screens.delivery

import ru.wb.quatalio.domain.entities.model.BoxModel
import ru.wb.quatalio.domain.entities.model.DeliveryInfo

private suspend fun combineDeliveryInfoWithBoxes(info: DeliveryInfo, list: List<BoxModel>): Pair<DeliveryInfo, List<BoxModel>> {
    return info to list
}
