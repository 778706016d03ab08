package app.newsfeed

import app.core.coroutines.UiAction

/**
 * The notification section's reload (its list pulled down, or the error content's update button):
 * the messages are asked for again with the refresh indicator shown (NotificationEventsEffects).
 */
object ReturnBoxViewModel : UiAction
