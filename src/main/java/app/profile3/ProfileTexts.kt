package app.profile3

import app.locale2.RuEnTranslations

/** Texts of the profile tab's plainest body (DriverScreens.ProfileScreen; placeholders in Russian and English). */
enum class ProfileTexts(private val ru: String, private val en: String) : RuEnTranslations {
    Title("Профиль", "Profile"),
    PersonalData("Личные данные", "Personal data"),
    Carrier("Перевозчик", "Carrier"),
    NewOffers("Новые предложения", "New offers"),
    MyTeam("Моя команда", "My team"),
    FuelCards("Топливные карты", "Fuel cards"),
    DisputableSituations("Спорные ситуации", "Disputable situations"),
    Support("Вопросы и поддержка", "FAQ and support"),
    Instruction("Инструкция", "Instruction"),
    OfferAgreement("Договор оферты", "Offer agreement"),
    PrivacyPolicy("Политика конфиденциальности", "Privacy policy"),
    AppVersion("Версия приложения", "App version"),
    LogOut("Выйти", "Log out");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
