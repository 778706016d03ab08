package deliverystrings

import app.locale2.RuEnTranslations

/** Texts of the courier's issues screen (app/ui/delivery DeliveryScreens.IssuesCard): its title (guess). */
enum class IssuesStrings(private val ru: String, private val en: String) : RuEnTranslations {
    ISSUES("Проблемы с доставкой", "Delivery issues");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
