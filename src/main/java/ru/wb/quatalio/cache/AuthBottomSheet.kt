/*
 * Row of the AuthBottomSheet table: per-user sheet state, sticker and TTL text.
 */
package ru.wb.quatalio.cache

data class AuthBottomSheet(
    val userId: Long,
    val bottomSheetState: String?,
    val sticker: String?,
    val ttlTo: String?,
)
