package app.strings.items

import app.locale2.RuEnTranslations

/** Texts of a photo group's row (app/ui/screens/RouteContent kind 20): its photo count. Guess: the wording. */
enum class PhotoTexts(private val ru: String, private val en: String) : RuEnTranslations {
    PhotoCount("Фото: %s", "Photos: %s");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
