/*
 * Maps a delivery's task type to a Russian-language hint; the three warehouse types here are the
 * same ones DeliveryHintColor colours.
 */
package ru.wb.quatalio.features.delivery

import ru.wb.quatalio._base.interactors.entity.FullDeliveryModel
import ru.wb.quatalio._base.interactors.entity.TaskType

internal object DeliveryHintText : (FullDeliveryModel?) -> String {

    override fun invoke(delivery: FullDeliveryModel?): String {
        // A null delivery, a null type or any other type yields an empty string.
        return when (delivery?.taskType) {
            TaskType.FROM_WAREHOUSE, TaskType.TO_WAREHOUSE -> "Отсканируйте коробки в пунктах выдачи, которые вы повезете в сортировочный центр."
            TaskType.WAREHOUSE_TO_WAREHOUSE -> "По прибытии на сортировочный центр — забронируйте ворота, чтобы начать разгрузку"
            else -> ""
        }
    }
}
