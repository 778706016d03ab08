/*
 * Each constant pairs a Russian and an English text for the profile area, and the enum implements
 * RuEnTranslations by handing those two strings back through getRu and getEn. The texts are fixed
 * at construction and do not change, so a constant gives the same text on every call. Other code
 * picks a text by naming a constant, so renaming a constant breaks those references, while the
 * strings themselves can be edited freely.
 */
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
    /**
     * The single %s appears in both languages, so the Russian and English forms take the same one
     * argument; filling it with "20%" reads "VAT 20%" in English.
     */
    WithVATPercentage("НДС %s", "VAT %s"),
    DataPartiallyLoaded("Данные загружены не полностью", "Data partially loaded"),
    PleaseRefreshPage("Обновите страницу", "Please refresh the page"),
    EnterYourNicknameInTelegram("Укажите ник в Telegram", "Enter your nickname in Telegram"),
    UserNameInTelegram("Имя пользователя в Telegram", "User name in Telegram"),
    AZSWB("АЗС WB", "WB gas stations"),
    FullName("ФИО", "Full name"),
    EntranceNumber("Номер для входа", "Login number"),
    ChangeYourPhoneNumber("Чтобы сменить номер, обратитесь в поддержку", "To change your phone number, contact support"),
    ContactNumber("Контактный номер", "Contact number"),
    BankDetails("Банковские реквизиты", "Bank details"),
    BankDetailsDescription("Сюда приходят выплаты", "Payouts are sent here"),
    ActivityForm("Форма деятельности", "Form of activity"),
    OtherDocuments("Другие документы", "Other documents"),
    SocialNetwork("Соцсети", "Social network"),
    DeleteProfile("Удалить профиль", "Delete profile"),
    DeleteProfileRequest("Мы свяжемся с вами в Telegram, чтобы удалить профиль", "We will contact you in Telegram to delete the profile"),
    Edit("Исправить", "Edit"),
    Close("Закрыть", "Close"),
    Save("Сохранить", "Save"),
    DriverLicense("Водительское удостоверение", "Driver's license"),
    Inn("ИНН", "Taxpayer number (INN)"),
    DriverLicenseSentForVerification("Водительское удостоверение отправлено на проверку", "Driver's license sent for verification"),
    MyTeam("Моя команда", "My team"),
    Proposals("Предложения", "Proposals");

    /**
     * Returns the first constructor argument; the enum itself does no lookup or fallback.
     */
    override fun getRu(): String = ru

    /**
     * Returns the second constructor argument, the English text.
     */
    override fun getEn(): String = en
}
