/*
 * Holds the parameters of a purchase analytics event and serializes them with
 * kotlinx.serialization, mapping each property to a snake_case key. Shipping is written through
 * WBAnalytics2Product.PriceSerializer, and the first payment, next payment and commission amounts
 * through PriceInPennySerializer. The init block rejects any currency whose length is not 3. The
 * companion factory createSafe takes raw, mostly nullable checkout data and normalizes it before
 * calling the constructor.
 */
package ru.melrovio.analytics.ecommerce

import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only currency, paymentMethod and items lack defaults. bankName is written under the
 * subscription_type key.
 */
@Serializable
data class WBAnalytics2PurchaseParams(
    /** Валюта покупки. */
    @SerialName("currency") val currency: String,
    /** ID заказа. */
    @SerialName("transaction_id") val transactionId: String? = null,
    @SerialName("checkout") val checkout: String? = null,
    /** Условия доставки: Сайт РФ, Сайт ЕС, Самовывоз РФ, Самовывоз ЕС. */
    @SerialName("delivery") val delivery: String? = null,
    /** Способ оплаты */
    @SerialName("payment_type") val paymentType: String? = null,
    @SerialName("payment_method") val paymentMethod: String,
    @SerialName("subscription_type") val bankName: String? = null,
    /** Тип корзины. */
    @SerialName("cart") val cart: String? = null,
    /** Товары, включенные в покупку. */
    @SerialName("items") val items: List<WBAnalytics2Product>,
    /** Стоимость доставки, если есть. */
    @Serializable(with = WBAnalytics2Product.PriceSerializer::class)
    @SerialName("shipping") val shipping: BigDecimal = BigDecimal.ZERO,
    @SerialName("purchase_sum") val purchaseSum2Year: Double? = null,
    @SerialName("purchase_percent") val purchasePercent2Year: Double? = null,
    @SerialName("order_confirm") val isOrderConfirmed: String? = null, // "yes"/"no"
    /**
     * Сумма первого платежа (в копейках).
     */
    @SerialName("first_payment_amt")
    @Serializable(with = PriceInPennySerializer::class) val firstPayment: BigDecimal? = null,
    /**
     * Сумма каждого послелдующего платежа (если больше одного, то сумма ОДНОГО платежа) (в копейках).
     */
    @SerialName("next_payment_amt")
    @Serializable(with = PriceInPennySerializer::class) val nextPayment: BigDecimal? = null,
    /**
     * Сумма комиссии за оплату в рассрочку (в копейках).
     */
    @SerialName("comission_amt")
    @Serializable(with = PriceInPennySerializer::class) val commission: BigDecimal? = null,
    /**
     * Количество платежей.
     */
    @SerialName("payments_number") val paymentsNumber: Int? = null,
    /**
     * Вид периода платежей (и следующих платежей): неделя (0), 2 недели (1), 3 недели (2), месяц (3).
     */
    @SerialName("period_type") val periodType: Int? = null,
    @SerialName("wallet_cashback") val walletCashback: String = "",
) {
    init {
        // Throws IllegalArgumentException when the length is not exactly 3: "RUB" passes, while
        // "RU" or "RUBL" fail. Construction through createSafe goes through this check too.
        require(currency.length == 3)
    }

    companion object {
        /**
         * Replaces a null transactionId, delivery, paymentType or paymentMethod with NOT_FOUND. A
         * null checkout or bankName stays null. purchaseSum2Year becomes a Double, so 1234.50
         * turns into 1234.5. isOrderConfirmed maps true to "yes", false to "no" and null to an
         * empty string, not to null. A currencyName whose length is not 3 still makes the init
         * check throw.
         */
        fun createSafe(
            currencyName: String,
            shipping: BigDecimal,
            paymentType: String?,
            paymentMethod: String?,
            bankName: String?,
            cart: String,
            delivery: String?,
            transactionId: String?,
            checkout: String?,
            purchaseSum2Year: BigDecimal?,
            purchasePercent2Year: Double?,
            isOrderConfirmed: Boolean?,
            products: List<WBAnalytics2Product>,
            firstPayment: BigDecimal?,
            nextPayment: BigDecimal?,
            commission: BigDecimal?,
            paymentsNumber: Int?,
            periodType: Int?,
            walletCashback: String,
        ): WBAnalytics2PurchaseParams = WBAnalytics2PurchaseParams(
            currency = currencyName,
            transactionId = transactionId ?: NOT_FOUND,
            checkout = checkout,
            delivery = delivery ?: NOT_FOUND,
            paymentType = paymentType ?: NOT_FOUND,
            paymentMethod = paymentMethod ?: NOT_FOUND,
            bankName = bankName,
            cart = cart,
            items = products,
            shipping = shipping,
            purchaseSum2Year = purchaseSum2Year?.toDouble(),
            purchasePercent2Year = purchasePercent2Year,
            isOrderConfirmed = isOrderConfirmed?.let { if (it) "yes" else "no" }.orEmpty(),
            firstPayment = firstPayment,
            nextPayment = nextPayment,
            commission = commission,
            paymentsNumber = paymentsNumber,
            periodType = periodType,
            walletCashback = walletCashback,
        )

        /**
         * A marker value written in place of a missing transaction id, delivery, payment type or
         * payment method.
         */
        private const val NOT_FOUND = "not_found"
    }
}
