package ru.wb.quatalio.cache

/**
 * The getINN row of UserTable: the stored taxpayer number, null when none is stored.
 */
data class GetINN(
    val inn: String?
)
