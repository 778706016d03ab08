package strings

import app.locale2.RuEnTranslations

/** Texts of the registration's exit sheet (placeholders: the app's own texts stand in no file). */
enum class StringKey(private val ru: String, private val en: String) : RuEnTranslations {
    AreYouSureToExit("Вы уверены, что хотите выйти?", "Are you sure you want to exit?"),
    StayInScreen("Остаться", "Stay"),
    Exit("Выйти", "Exit");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
