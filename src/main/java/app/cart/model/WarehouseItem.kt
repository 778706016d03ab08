package app.cart.model

import app.model.LatLng2

/**
 * Элемент списка складов.
 */
public data class WarehouseItem(
    /** Идентификатор */
    public val warehouseItemId: Long,
    /** Адрес */
    public val address: String,
    /** Город */
    public val city: String,
    /** Координаты */
    public val coordinates: LatLng2,
    /** Тип задания */
    public val taskType: TaskType
)
