/*
 * The news feed's one intent, carrying the link of a tapped notification.
 */
package ru.wb.quatalio.domain.screens.newsFeed

import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class NewsFeedViewIntent : ViewIntent() {
    data class OnClickNotificationOpenLink(val link: String) : NewsFeedViewIntent()
}
