package app.tasks

import app.jallavik.AnalyticsTracker
import app.settings.ConfigKey
import settings.SettingsStore

/**
 * Logs that the driver asked to reject the task (before the confirmation dialog), with the user's
 * id from [settings]. Guess: the tree holds no event name for it; the name follows the
 * program's click events.
 */
fun notifyRejectRequested(settings: SettingsStore) {
    val params = mapOf("user_id" to (settings.getLong(ConfigKey.ID_USER)?.toString() ?: ""))
    settings.getKoin().get<AnalyticsTracker>(AnalyticsTracker::class, null, null).wbAnalytics.value.logEvent("reject_task_click", params)
}
