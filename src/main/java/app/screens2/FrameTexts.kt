package app.screens2

import app.locale2.RuEnTranslations

/** Texts of the frame around every screen: the bottom bar's tabs and the connection's sheet and alert (placeholders in Russian and English). */
enum class FrameTexts(private val ru: String, private val en: String) : RuEnTranslations {
    Work("Работа", "Work"),
    Balance("Баланс", "Balance"),
    NotificationCenter("Уведомления", "Notifications"),
    Profile("Профиль", "Profile"),
    NoConnection("Нет подключения к интернету", "No internet connection"),
    NoConnectionHint("Проверьте сеть и попробуйте ещё раз", "Check the network and try again"),
    Retry("Повторить", "Retry"),
    ConnectionRestored("Подключение восстановлено", "Connection restored");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
