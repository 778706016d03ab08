package app.label

import app.locale2.RuEnTranslations

/** Texts of the fuel cards screen and a card's QR screen: plain placeholders in Russian and English. */
enum class FuelCardTexts(private val ru: String, private val en: String) : RuEnTranslations {
    Title("Топливные карты", "Fuel cards"),
    Balance("Баланс", "Balance"),
    Blocked("Заблокирована", "Blocked"),
    NotFound("Карты не найдены", "No cards found"),
    LoadError("Не удалось загрузить карты", "Could not load the cards"),
    Retry("Повторить", "Retry"),
    ShowQr("Покажите QR-код на кассе", "Show the QR code at the till"),
    NewCode("Новый код", "New code"),
    Close("Закрыть", "Close");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
