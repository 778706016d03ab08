/*
 * Maps notification section results into news feed state held by the given
 * NotificationEventsEffects. The list overload rebuilds pending events from the messages, while
 * the ErrorInfo overload only reports the failure. Both clear refreshing.
 */
package app.newsfeed

import app.datetime.formatDateMillis
import app.datetime.formatTimeMillis
import app.datetime.parseToMillis
import app.errors.reportError
import app.label.ActionType2
import app.locale2.Translations
import app.model3.ErrorInfo
import app.notification2.NotificationSectionMessage
import java.util.Locale

class NewsListMapper(val viewModel: NotificationEventsEffects) {
    suspend operator fun invoke(notificationSectionMessages: List<NotificationSectionMessage>) {
        // Assigning the whole list replaces earlier items instead of appending to them.
        viewModel.pendingEvents.value =
            notificationSectionMessages.map { message ->
                message.run {
                    // Uppercasing uses Locale.ROOT so the category does not change with the device
                    // locale, and a message counts as read whenever readAT is set.
                    NotificationSectionMessageViewState(
                        id = id.toString(),
                        category = categoryName?.uppercase(Locale.ROOT),
                        title = title,
                        content = content,
                        isRead = readAT != null,
                        url = url,
                        date = parseToMillis(message.createdAT).let { millis ->
                            millis?.run {
                                // Creation time becomes a translated phrase built from separate
                                // date and time strings. If parseToMillis yields null, the date is
                                // an empty string.
                                Translations.translateWithArgs(
                                    ActionType2.At,
                                    formatDateMillis(this),
                                    formatTimeMillis(this)
                                )
                            }
                        }.orEmpty()
                    )
                }
            }
        // The refresh indicator (set by a reload) goes off once the messages are in.
        viewModel.updateState { copy(isRefreshing = false) }
    }

    suspend operator fun invoke(newsItemResponse: ErrorInfo) {
        // On failure the refresh indicator goes off before the error is reported.
        viewModel.updateState { copy(isRefreshing = false) }
        reportError(newsItemResponse)
    }
}
