/*
 * Holds the profile screens' fixed texts, one constant per label, each with a Russian and an
 * English text. The texts are read through RuEnTranslations, which this enum implements by
 * returning the matching stored text.
 */
package app.profile3

import app.locale2.RuEnTranslations

/** Texts of the profile tab's and the personal data's plainest bodies (DriverScreens.ProfileScreen, PersonalDataContent, LogScreen, DocumentContent, ClaimsDialog, NewOffersScreen, DriversOnExchangeScreen, OffersBySupplierScreen, BidScreens.SupplierScreen; placeholders in Russian and English). */
enum class ProfileTexts(private val ru: String, private val en: String) : RuEnTranslations {
    Title("Профиль", "Profile"),
    PersonalData("Личные данные", "Personal data"),
    Carrier("Перевозчик", "Carrier"),
    NewOffers("Новые предложения", "New offers"),
    Claims("Претензии", "Claims"),
    FuelCards("Топливные карты", "Fuel cards"),
    DisputableSituations("Спорные ситуации", "Disputable situations"),
    Support("Вопросы и поддержка", "FAQ and support"),
    Instruction("Инструкция", "Instruction"),
    OfferAgreement("Договор оферты", "Offer agreement"),
    PrivacyPolicy("Политика конфиденциальности", "Privacy policy"),
    AppVersion("Версия приложения", "App version"),
    LogOut("Выйти", "Log out"),
    ErrorReporting("Сообщить об ошибке", "Report an error"),
    Logs("Журналы работы", "Logs"),
    Restart("Перезапустить", "Restart"),
    Back("Назад", "Back"),
    Open("Открыть", "Open"),
    /**
     * The hint gives the date as eight digits with no separators, so 1 March 2024 is typed as
     * 01032024.
     */
    DateFrom("С (ддммгггг)", "From (ddmmyyyy)"),
    DateTo("По (ддммгггг)", "To (ddmmyyyy)"),
    ShowClaims("Показать", "Show"),
    ClaimNumber("Претензия №", "Claim No."),
    SupplierId("ID перевозчика", "Carrier ID"),
    LeaveCarrier("Отказаться от перевозчика", "Leave the carrier"),
    TelegramNickname("Ник в Telegram", "Telegram nickname"),
    /**
     * This text only describes the nickname rule of 5 to 32 characters: a Latin first letter, then
     * letters, digits or underscores. No check is made here.
     */
    TelegramNicknameError("От 5 до 32 символов: латинская буква, затем буквы, цифры или _", "5 to 32 characters: a Latin letter, then letters, digits or _"),
    BankDetails("Банковские реквизиты", "Bank details"),
    Loading("Загрузка…", "Loading…"),
    NoOffers("Предложений пока нет", "No offers yet"),
    PhoneSearch("Поиск по номеру телефона", "Search by phone number"),
    Working("Работает", "Working"),
    NotWorking("Не работает", "Not working"),
    SendOffer("Отправить предложение", "Send offer"),
    ShowMore("Показать ещё", "Show more"),
    Telegram("Telegram-канал водителей", "Drivers' Telegram channel"),
    NewOffersOnPortal("Новые предложения — на портале", "New offers are on the portal"),
    OpenPortal("Перейти на портал", "Open the portal"),
    /**
     * The semicolon ends the entries; the overrides below apply to every constant.
     */
    DriversOnExchange("Водители на бирже", "Drivers on the exchange");

    /**
     * Returns the first constructor text unchanged, so Title gives "Профиль".
     */
    override fun getRu(): String = ru

    /**
     * Returns the second text, so Title gives "Profile".
     */
    override fun getEn(): String = en
}
