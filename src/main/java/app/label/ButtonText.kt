package app.label

import app.locale2.RuEnTranslations

/** Texts of the buttons; only those the built code names stand here (placeholders in Russian and English). */
enum class ButtonText(private val ru: String, private val en: String) : RuEnTranslations {
    Cancel("Отмена", "Cancel");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
