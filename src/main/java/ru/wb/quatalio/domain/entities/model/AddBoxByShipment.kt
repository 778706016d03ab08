package ru.wb.quatalio.domain.entities.model

/**
 * Отгрузка РЦ
 * @property transferBoxId ид коробки в штатном режиме для сохарнения итема
 * */
data class AddBoxByShipment(
    val transferBoxId: Long,
)
