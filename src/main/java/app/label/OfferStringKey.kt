package app.label

import app.locale2.RuEnTranslations

/** Texts of the profile's documents and dialogs; only those the built code names stand here (placeholders in Russian and English). */
enum class OfferStringKey(private val ru: String, private val en: String) : RuEnTranslations {
    Help("Инструкция", "Instruction"),
    OfferAgreement("Договор оферты", "Offer agreement"),
    PrivacyPolicy("Политика конфиденциальности", "Privacy policy"),
    LogOutOfYourProfile("Выйти из профиля?", "Log out of your profile?"),
    NewFuelService("Новый топливный сервис", "New fuel service"),
    SaveFivePercentsOnFuel("Экономия 5% на топливе", "Save 5% on fuel"),
    VATRefund("Возврат НДС", "VAT refund"),
    BuyFuelInstallments("Топливо в рассрочку", "Buy fuel in installments"),
    Try("Попробовать", "Try"),
    WithoutVAT("Без НДС", "Without VAT"),
    WithVATPercentage("НДС %s", "VAT %s"),
    DataPartiallyLoaded("Данные загружены не полностью", "Data partially loaded"),
    PleaseRefreshPage("Обновите страницу", "Please refresh the page"),
    EnterYourNicknameInTelegram("Укажите ник в Telegram", "Enter your nickname in Telegram"),
    UserNameInTelegram("Имя пользователя в Telegram", "User name in Telegram"),
    AZSWB("АЗС WB", "WB gas stations");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
