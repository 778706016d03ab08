/*
 * One notice entry, with its creation time kept as a string.
 */
package app.notices

import model.account.AlertStatus

data class Notice(
    val id: String,
    val title: String,
    val message: String,
    val createdAt: String,
    val status: AlertStatus,
) : ResultSource
