package loadingstrings

import app.locale2.RuEnTranslations

/**
 * Texts of the seller's loading screens (the kept-out app/dispatch3 LoadingScreensKt draws them as
 * string resources); only those the plain seller loading body shows: placeholders in Russian and
 * English.
 */
enum class LoadingStrings(private val ru: String, private val en: String) : RuEnTranslations {
    AllLoadingPoints("Все точки загрузки", "All loading points"),
    CargoCount("Грузомест: %s", "Cargo spaces: %s"),
    CheckingLocation("Проверка местоположения", "Checking the location"),
    OnSiteStatus("Вы на месте", "You are on site");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
