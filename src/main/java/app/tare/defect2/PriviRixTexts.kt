package app.tare.defect2

import app.locale2.RuEnTranslations

/**
 * Texts of the tare defects screen, the tare's hand input and the tares with defects
 * (DriverScreens.PriviRixScreen, PriviRixInputScreen and PriviRixListScreen; their bodies,
 * ScreenHelpers.PriviRixScreen and ByHandSection, stand in no file). Guess: plain wording, ru/en only.
 */
enum class PriviRixTexts(private val ru: String, private val en: String) : RuEnTranslations {
    Title("Дефекты тары", "Tare defects"),
    Tare("Тара %s", "Tare %s"),
    Photos("Фото: %s", "Photos: %s"),
    EnterTare("Ввести номер тары", "Enter the tare number"),
    TareNumber("Номер тары", "Tare number"),
    Send("Отправить", "Send"),
    Back("Назад", "Back"),
    NoDefects("Добавьте тару с дефектом", "Add a tare with a defect"),
    PhotographDefect("Сфотографировать дефект", "Photograph the defect"),
    TakePhoto("Сделать фото", "Take a photo"),
    ConfirmDefects("Подтвердить дефекты", "Confirm the defects"),
    TaresWithDefects("Тары с дефектами", "Tares with defects");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
