package titles

import app.locale2.RuEnTranslations

/**
 * Titles of the vehicle passes tabs (app.fleet.passes.TabType), the text of the placeholder
 * rows shown while the passes load, and the passes screen's title (also its button on the ready routes). Only the Russian and English texts are written; the wording is
 * a guess from the names.
 */
enum class TabTitle(private val ru: String, private val en: String) : RuEnTranslations {
    ActivePasses("Активные", "Active"),
    InactivePasses("Неактивные", "Inactive"),
    DataLoading("Загрузка данных", "Loading data"),
    Passes("Пропуска", "Passes");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
