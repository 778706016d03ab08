package ru.melrovio.analytics.ecommerce

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The private direct field is still a constructor property, so it is serialized and deserialized
 * like the public ones.
 */
@Serializable
public data class WBAnalytics2ViewItemParams(
    // Валюта
    // Пример: "RUB"
    val currency: String,
    val mark: String? = null,
    val items: List<WBAnalytics2Product>,
    // Слабая сеть
    @SerialName("poor_connection")
    val poorConnection: Int? = null,
    // Скорость сети
    @SerialName("network_speed")
    val networkSpeed: Double? = null,
    // Платежеспособность
    val rich: Int? = null,
    // Источник открытия
    val source: String? = null,
    // Идентификатор промо
    @SerialName("promo_id")
    val promoId: Long? = null,
    // Остаток на складе
    @SerialName("stock")
    val stock: Int? = null,
    // Multi Items
    @SerialName("multi_item_ids")
    val multiItemIds: String? = null,
    // Товаров в корзине
    val goods: Int? = null,
    // Прямая покупка
    private val direct: Int? = null,
    // Остаток в корзине
    @SerialName("cart_stock")
    val cartStock: String? = null,
    // Тип скидки при изменении цены
    @SerialName("price_drop")
    val priceDropType: String? = null,
    // Тип отказа
    @SerialName("refuse_type")
    val refuseType: String? = null,
    // Информация о доставке
    @SerialName("delivery_info")
    val deliveryInfo: String? = null
) {
    init {
        // Only the length is checked, so "RUB" passes, and so would any three-character string
        // regardless of case. An empty or longer code throws IllegalArgumentException both when
        // constructing and when deserializing.
        require(currency.length == 3)
    }
}
