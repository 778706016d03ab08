package app.cart.model

import app.model.LatLng2

/**
 * Общий элемент списка доступных точек.
 */
data class AvailableItem(
    val id: Long,

    /** Координаты точки; если null — точка без геолокации */
    val coordinates: LatLng2?,

    /** Количество офисов */
    val officesCount: Int? = null,

    val address: String,

    val boxesCount: Int?,

    val gate: String,

    val priceBox: Double,

    val reservedBoxes: Int,
    val reserveStatus: ReturnStatus,

    val isExpensive: Boolean,

    /** Категория офиса */
    val officeCategory: OfficeCategory?,

    /** Время работы офиса */
    val openTime: String?,
    val closeTime: String?
)
