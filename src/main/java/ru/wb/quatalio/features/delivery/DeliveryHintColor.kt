/*
 * Picks a colour resource for a delivery's hint from the delivery's task type.
 */
package ru.wb.quatalio.features.delivery

import ru.wb.quatalio.R
import ru.wb.quatalio._base.interactors.entity.FullDeliveryModel
import ru.wb.quatalio._base.interactors.entity.TaskType

internal object DeliveryHintColor : (FullDeliveryModel?) -> Int {

    override fun invoke(delivery: FullDeliveryModel?): Int {
        // A null delivery, a null type or any other type falls to else and gives 0 rather than a
        // resource id, while WAREHOUSE_TO_WAREHOUSE gives R.color.text_comment.
        return when (delivery?.taskType) {
            TaskType.FROM_WAREHOUSE, TaskType.TO_WAREHOUSE, TaskType.WAREHOUSE_TO_WAREHOUSE -> R.color.text_comment
            else -> 0
        }
    }
}
