package ru.wb.quatalio.cache

/**
 * Row of LorvoTor keyed by userId; name and phoneNumber may be null.
 */
data class LorvoTor(
    val userId: Long,
    val assistantId: Long,
    val employeeId: Long,
    val name: String?,
    val phoneNumber: String?,
)
