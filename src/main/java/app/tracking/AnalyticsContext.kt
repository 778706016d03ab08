package app.tracking

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The office and the screen the current work was opened from, sent with the scanner's analytics
 * events (office_id, source_screen); [current] is null while no screen has set one, and the
 * events then carry empty strings.
 */
data class AnalyticsContext(
    val officeId: String,
    val sourceScreen: String,
) {
    companion object {
        val current = MutableStateFlow<AnalyticsContext?>(null)
    }
}
