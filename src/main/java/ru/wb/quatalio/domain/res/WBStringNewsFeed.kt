/*
 * Lists fixed Russian notification texts: a view button, a heading, and an empty-state message
 * with a reassuring follow-up line.
 */
package ru.wb.quatalio.domain.res

sealed class WBStringNewsFeed(
    override val ru: String,
) : WBString {
    class WatchButton : WBStringBasket(ru = "Посмотреть")

    class Notification : WBStringBasket(ru = "Уведомления")

    class ButWeWillDefinitelyWriteToYou : WBStringBasket(ru = "Но мы обязательно вам напишем")

    class NotificationsIsAbsent : WBStringBasket(ru = "Уведомлений нет")
}
