package ru.wb.quatalio.domain.entities.model

/**
 * Возврат заказа от покупателя(МВЗ)
 * @property transferBoxId ид коробки в штатном режиме для сохарнения итема
 * @property dateTime строка с датой и временем
 * @property prileRiaId ид путевой
 * @property officeId ид склада
 * */
data class AddBoxReturnByDelivery(
    val transferBoxId: Long,
    val dateTime: String,
    val prileRiaId: Long,
    val officeId: Long,
)
