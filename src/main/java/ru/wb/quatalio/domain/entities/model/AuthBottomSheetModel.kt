/*
 * Bundles a bottom sheet state with an optional sticker and an optional TTL value.
 */
package ru.wb.quatalio.domain.entities.model

import ru.wb.quatalio.domain.entities.PrimaryBottomSheet

data class AuthBottomSheetModel(
    val bottomSheetState: PrimaryBottomSheet,
    val sticker: String?,
    val ttlTo: Long?,
)
