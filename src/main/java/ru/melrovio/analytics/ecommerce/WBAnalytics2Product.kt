package ru.melrovio.analytics.ecommerce

import java.math.BigDecimal
import kotlin.math.absoluteValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/**
 * Структура данных товара, отправляемого в WB Analytics 2.0
 *
 * @param id ID товара
 * @param nm nmID товара
 * @param rcId rc_id товара
 * @param chrt chrt_id товара
 * @param rid rid товара
 * @param name Название товара
 * @param category Категория товара
 * @param brand Бренд товара
 * @param variant Вариант (размер, цвет и т.п.)
 * @param price Цена товара
 * @param prices Цены товара
 * @param quantity Количество товара
 * @param tax Налог
 * @param inListIndex Индекс позиции в списке
 * @param listId ID списка
 * @param affiliation Аффилиация
 * @param option Опция
 * @param coupon Промокод
 * @param dlTime Продолжительность доставки
 * @param shippingItem Стоимость логистики
 * @param dlDistance Расстояние доставки
 * @param isAvailable Доступность товара для покупки
 * @param tailObject Объект хвоста
 * @param logs Логи
 * @param warehouseOrigin Код страны склада
 * @param customsDuty Таможенная пошлина
 * @param customsDutyLog Лог таможенной пошлины
 * @param mark Маркировка товара
 * @param motivations Мотивации товара в виде JSON
 * @param deliveryIntervals Информация о доставке
 */
@Serializable
data class WBAnalytics2Product(
    val id: String,
    val nm: Long,
    @SerialName("rc_id") val rcId: Long,
    val chrt: Long,
    val rid: String,
    val name: String? = null,
    val category: List<String?>? = null,
    val brand: String? = null,
    val variant: String? = null,
    @Serializable(with = PriceSerializer::class)
    val price: BigDecimal = BigDecimal.ZERO,
    val prices: JsonObject? = null,
    val quantity: Int = 0,
    @Serializable(with = PriceSerializer::class)
    val tax: BigDecimal? = null,
    @SerialName("in_list_index")
    val inListIndex: Int = 0,
    @SerialName("list_id")
    val listId: String? = null,
    val affiliation: String? = null,
    val option: String? = null,
    val coupon: String? = null,
    @SerialName("dl_time")
    val dlTime: Int,
    @SerialName("shipping_item")
    val shippingItem: Int,
    @SerialName("dl_distance")
    val dlDistance: Int,
    @SerialName("is_available")
    val isAvailable: Int? = null,
    @SerialName("tail_object")
    val tailObject: JsonObject? = null,
    val logs: String?,
    @SerialName("country_code") val warehouseOrigin: String,
    @SerialName("customs_duty") @Serializable(with = PriceSerializer::class) val customsDuty: BigDecimal? = null,
    @SerialName("customs_duty_log") val customsDutyLog: String? = null,
    val mark: List<String>? = null,
    val motivations: String? = null,
    @SerialName("delivery_intervals") val deliveryIntervals: WBAnalyticsDeliveryIntervals? = null,
) {

    /**
     * Any violation throws IllegalArgumentException from construction and from deserialization;
     * createSafe adjusts its inputs so these checks hold for it.
     */
    init {
        require(id.length in 1..128)
        require(name == null || name.length <= 192)
        require(brand == null || brand.length <= 192)
        require(variant == null || variant.length <= 192)
        require(price.signum() >= 0)
        require(quantity >= 0)
    }

    /**
     * Sends amounts as JSON strings instead of numbers so no precision is lost to double
     * conversion. toString may use scientific notation for some scales (for example 1E+3);
     * deserialize reads that form back, but a receiver expecting plain digits may not.
     */
    object PriceSerializer : KSerializer<BigDecimal> {

        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("PriceSerializer", PrimitiveKind.STRING)

        /**
         * A string that is not a valid number throws NumberFormatException out of decoding.
         */
        override fun deserialize(decoder: Decoder): BigDecimal = BigDecimal(decoder.decodeString())

        override fun serialize(encoder: Encoder, value: BigDecimal) = encoder.encodeString(value.toString())
    }

    /**
     * Not sent as an object: createSafe encodes it to a JSON string for the motivations field.
     */
    @Serializable
    data class Motivations(
        @SerialName("showed_motivations") val showedMotivations: List<String>,
        @SerialName("motivations_array") val motivationsArray: List<String>,
        @SerialName("sorted_motivations") val sortedMotivations: List<String>
    )

    /**
     * Parsing relies on the plain Json default configuration, so defaults are not emitted unless
     * configured elsewhere.
     */
    companion object {

        /**
         * Builder for callers holding loose data; category, categoryId, parentCategoryId and
         * entity are packed into the four-slot category list in that order. A missing value
         * becomes "" so the slot positions stay fixed, an empty entity becomes "none", and a null
         * entity leaves a null fourth element.
         */
        fun createSafe(
            id: String,
            rcId: Long? = null,
            nm: Long? = null,
            chrt: Long? = null,
            rid: String? = null,
            name: String? = null,
            category: String? = null,
            categoryId: Long? = null,
            parentCategoryId: Long? = null,
            brand: String? = null,
            variant: String? = null,
            price: BigDecimal = BigDecimal.ZERO,
            prices: JsonObject? = null,
            quantity: Int = 0,
            tax: BigDecimal? = null,
            position: Int = 0,
            list: String? = null,
            affiliation: String? = null,
            option: String? = null,
            coupon: String? = null,
            deliveryTime: Int,
            logisticsCost: BigDecimal,
            shippingDistance: Int?,
            tailObject: JsonObject? = null,
            logs: String?,
            warehouseOrigin: String,
            customsDuty: BigDecimal? = null,
            customsDutyLog: String? = null,
            mark: List<String>? = null,
            motivations: Motivations? = null,
            entity: String? = null,
            deliveryIntervals: WBAnalyticsDeliveryIntervals? = null,
            isAvailable: Int? = null
        ): WBAnalytics2Product {
            // Clamps inputs so the constructor's checks pass: an empty id becomes "0", long
            // strings are cut to 128 or 192 chars, and price and quantity take their absolute
            // value. Null ids default to 0 and a null rid to "". Not everything is clamped: a
            // logistics cost beyond the Int range after scaling does not fail but wraps, because
            // BigDecimal.toInt keeps only the low bits, and fractions below a hundredth are
            // dropped (1.239 gives 123).
            return WBAnalytics2Product(
                id = (id.isNotEmpty()).let { if (it) id.take(128) else "0" },
                nm = nm ?: 0,
                rcId = rcId ?: 0,
                chrt = chrt ?: 0,
                rid = rid ?: "",
                name = name?.take(192),
                category = arrayListOf(
                    category ?: "",
                    categoryId?.toString() ?: "",
                    parentCategoryId?.toString() ?: "",
                    entity?.let { if (it.isEmpty()) "none" else it }
                ),
                brand = brand?.take(192),
                variant = variant?.take(192),
                price = price.abs(),
                prices = prices,
                quantity = quantity.absoluteValue,
                tax = tax,
                inListIndex = position,
                listId = list,
                affiliation = affiliation,
                option = option,
                coupon = coupon,
                dlTime = deliveryTime,
                // logistics cost is sent in hundredths
                shippingItem = logisticsCost.movePointRight(2).toInt(),
                dlDistance = shippingDistance ?: 0,
                isAvailable = isAvailable,
                tailObject = tailObject,
                logs = logs,
                warehouseOrigin = warehouseOrigin,
                customsDuty = customsDuty,
                customsDutyLog = customsDutyLog,
                mark = mark,
                motivations = motivations?.let { Json.encodeToString(Motivations.serializer(), it) },
                deliveryIntervals = deliveryIntervals
            )
        }
    }
}
