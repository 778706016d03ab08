package app.flow10

import app.locale2.RuEnTranslations

/**
 * Texts of the PUP-to-SC loading's office tabs that no text file holds (DriverScreens.TabsScreenContent;
 * its body DeliveryScreens.TabsScreenContent stands in no file). Guess: plain wording, ru/en only.
 */
enum class TabsLoadingTexts(private val ru: String, private val en: String) : RuEnTranslations {
    Contacts("Контакты", "Contacts");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
