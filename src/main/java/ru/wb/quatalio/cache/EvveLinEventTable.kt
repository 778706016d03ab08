package ru.wb.quatalio.cache

/**
 * One row of EvveLinEventTable; get returns these for a user, and several rows may share a userId.
 */
data class EvveLinEventTable(
    val userId: Long,
    val officeId: Long,
    val event: String,
)
