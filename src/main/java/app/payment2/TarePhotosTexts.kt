package app.payment2

import app.locale2.RuEnTranslations

/**
 * Texts of the tare photos list (DispatchLambda3 kind 2) that no file holds: placeholders in
 * Russian and English.
 */
enum class TarePhotosTexts(private val ru: String, private val en: String) : RuEnTranslations {
    AddDefect("Добавить дефект", "Add a defect"),
    Delete("Удалить", "Delete");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
