package app.soltarex

import app.analytics.ItemValue
import app.locale2.RuEnTranslations

/** The instructions screen's texts, in Russian and English (the other languages show the English). */
enum class SoltaRexTexts(private val ru: String, private val en: String) : RuEnTranslations {
    SaleTitle("Инструкция по выдаче", "Handover instructions"),
    SaleDescription("Отсканируйте коробки клиента, чтобы выдать заказ", "Scan the client's boxes to hand over the order"),
    LoadingTitle("Инструкция по загрузке", "Loading instructions"),
    LoadingDescription("Отсканируйте коробки продавца, чтобы загрузить их", "Scan the seller's boxes to load them"),
    ScanButton("Сканировать", "Scan");

    override fun getRu(): String = ru
    override fun getEn(): String = en
}

/** The tap on the loading instructions' button, which the seller's loading opens. */
object SellerInstructionsClick : ItemValue {
    override fun name() = "seller_loading_instructions_click"

    override fun params() = emptyMap<String, String>()
}
