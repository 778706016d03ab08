package app.label

import app.locale2.RuEnTranslations

/**
 * The texts of the actions that lead to support; the error sheets of the PDF loads show
 * ContactSupport on their support button.
 */
enum class SupportAction(private val ru: String, private val en: String) : RuEnTranslations {
    ContactSupport("Написать в поддержку", "Contact support");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
