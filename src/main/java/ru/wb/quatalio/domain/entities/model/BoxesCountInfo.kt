package ru.wb.quatalio.domain.entities.model

/**
 * Информация об общем количестве Коробов
 * @property officeId id офиса, которому принадлежат коробы
 * @property boxCount количество коробов, принадлежащих офису
 */
data class BoxesCountInfo(
    val officeId: Long?,
    val boxCount: Int?,
)
