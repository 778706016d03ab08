package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.Serializable

/**
 * Запрос количества коробок по списку офисов
 */
@Serializable
data class BoxesCountInfoRequest(
    val offices: List<Long>
)
