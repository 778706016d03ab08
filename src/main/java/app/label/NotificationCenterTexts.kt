package app.label

import app.locale2.RuEnTranslations

/**
 * Texts of the notification centre tab and the screens it opens (the news, the notification
 * section and one message), whose bodies stand in no file: plain placeholders in Russian and
 * English (Notifications and NoNotifications as G3's WBStringNewsFeed has them).
 */
enum class NotificationCenterTexts(private val ru: String, private val en: String) : RuEnTranslations {
    Title("Центр уведомлений", "Notification centre"),
    News("Новости", "News"),
    Notifications("Уведомления", "Notifications"),
    SupportTickets("Обращения в поддержку", "Support tickets"),
    Help("Помощь", "Help"),
    NoNotifications("Уведомлений нет", "No notifications"),
    LoadError("Не удалось загрузить", "Could not load");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
