package app.strings.common

import app.locale2.RuEnTranslations

/**
 * Texts of the notification centre and the screens it opens, under the names the first commit's
 * bodies read (app/ui7/ComposeScreenLambda2's renderSupportSection and the news list): plain
 * placeholders in Russian and English (NotificationsIsAbsent and ButWeWillDefinitelyWriteToYou as
 * G3's WBStringNewsFeed has them).
 */
enum class NotificationStrings(private val ru: String, private val en: String) : RuEnTranslations {
    EventsTitle("Уведомления", "Notifications"),
    NewsFeedTitle("Новости", "News"),
    SubcategorySupport("Поддержка", "Support"),
    ReportViolationTitle("Сообщить о нарушении", "Report a violation"),
    NotificationsIsAbsent("Уведомлений нет", "No notifications"),
    ButWeWillDefinitelyWriteToYou("Но мы обязательно вам напишем", "But we will definitely write to you"),
    FnsNoticesTitle("Уведомления ФНС", "Tax service notices"),
    NoticeIsNew("Новое", "New");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
