package app.notices

import app.alerts.AlertStatus

/**
 * Status drives how each notice is shown.
 */
data class Notice(
    val id: String,
    val title: String,
    val message: String,
    val createdAt: String,
    val status: AlertStatus,
) : ResultSource
