package actions

import app.locale2.RuEnTranslations

/** Texts of the client returns list's header (app/ui/delivery OrderListContent names them). Wording is a guess. */
enum class ActionKind(private val ru: String, private val en: String) : RuEnTranslations {
    Goods("Товары", "Goods"),
    SelectAll("Выбрать все", "Select all");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
