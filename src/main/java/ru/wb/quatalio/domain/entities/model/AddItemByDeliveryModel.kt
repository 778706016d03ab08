package ru.wb.quatalio.domain.entities.model

/**
 * @property transferItemId ид отсканированного итема
 * @property ttnId ид отсканированной коробки
 * @property acceptDateTime строка с датой и временем
 * @property prileRiaId ид путевой
 * @property officeId ид склада
 * @property isAutomatic добавлен ли автоматически итем кейсом
 * @property itemType тип скана
 * */
data class AddItemByDeliveryModel(
    val transferItemId: Long,
    val ttnId: Long,
    val acceptDateTime: String,
    val prileRiaId: Long,
    val officeId: Long,
    val isAutomatic: Boolean,
    val itemType: TransferItemType,
)
