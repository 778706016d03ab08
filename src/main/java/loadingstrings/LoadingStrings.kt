package loadingstrings

import app.locale2.RuEnTranslations

/**
 * Texts of the seller's loading screens (the kept-out app/dispatch3 LoadingScreensKt draws them as
 * string resources); only those the plain seller loading body shows: placeholders in Russian and
 * English (the package sizes' texts: CargoSpacesIdentical, Length, Width, Height, Send; the code
 * confirmation's: CodeConfirmation, SellerCode).
 */
enum class LoadingStrings(private val ru: String, private val en: String) : RuEnTranslations {
    AllLoadingPoints("Все точки загрузки", "All loading points"),
    CargoCount("Грузомест: %s", "Cargo spaces: %s"),
    CargoSpacesIdentical("Грузоместа одинаковые", "The cargo spaces are identical"),
    Length("Длина, см", "Length, cm"),
    Width("Ширина, см", "Width, cm"),
    Height("Высота, см", "Height, cm"),
    Send("Отправить", "Send"),
    CodeConfirmation("Подтверждение кодом", "Code confirmation"),
    SellerCode("Код продавца", "The seller's code"),
    CheckingLocation("Проверка местоположения", "Checking the location"),
    OnSiteStatus("Вы на месте", "You are on site");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
