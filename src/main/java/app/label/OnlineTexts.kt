package app.label

import app.locale2.RuEnTranslations

/**
 * Texts of the repeat online confirmation (OnlineConfirmRepeatScreen): plain placeholders in
 * Russian and English.
 */
enum class OnlineTexts(private val ru: String, private val en: String) : RuEnTranslations {
    Title("Снова выйти на линию?", "Go online again?"),
    Office("Офис: %s", "Office: %s"),
    AllCorrect("Всё верно", "All correct");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
