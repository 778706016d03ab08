package app.unloading

import app.locale2.RuEnTranslations

/**
 * Texts of the PUP-to-SC selection's sheets (ArrivalSelectionViewModel, which the first commit's
 * only caller is); Empty is its title and basket button subtitle before anything is chosen.
 */
enum class UnloadingBS(private val ru: String, private val en: String) : RuEnTranslations {
    Empty("", "");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
