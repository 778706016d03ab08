package app.resources

import app.locale2.RuEnTranslations

/**
 * Texts of the courier's bottom sheets that the frame draws (SheetContentKt.showUnsupportedSheet):
 * the titles under the keys that the sheets' renderer app/sheets/OrderSheetContent names, and the
 * labels of the offline call's and the partner warehouse's call buttons and of the order details'
 * primary action (the call, or Continue to the client's step), which no file names. No
 * file holds the texts: placeholders in Russian and English.
 */
enum class ActionKind(private val ru: String, private val en: String) : RuEnTranslations {
    Order("Заказ", "Order"),
    PartnerWarehouse("Склад партнёра", "Partner's warehouse"),
    SelectDefect("Выберите дефект", "Select the defect"),
    DontForgetPhoto("Не забудьте сфотографировать дефект", "Don't forget to photograph the defect"),
    ConfirmReturnTitle("Подтвердите возврат", "Confirm the returns"),
    ConfirmReturnSubtitle("Проверьте товары, которые забираете у клиента", "Check the goods you take back from the client"),
    Call("Позвонить", "Call"),
    Continue("Продолжить", "Continue"),
    OfflineCall("Позвонить без интернета", "Call without internet");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
