/*
 * Stores a per-user auth bottom-sheet state with an optional sticker and optional ttlTo. getState
 * returns a non-null AuthBottomSheetModel, and clear takes no user id.
 */
package ru.wb.quatalio.domain.contracts.database

import ru.wb.quatalio.domain.entities.PrimaryBottomSheet
import ru.wb.quatalio.domain.entities.model.AuthBottomSheetModel

interface AuthBottomSheetStateDatabaseContract {

    suspend fun setState(
        userId: Long,
        bottomSheetState: PrimaryBottomSheet,
        sticker: String?,
        ttlTo: Long?
    )

    suspend fun getState(userId: Long): AuthBottomSheetModel

    suspend fun clear()
}
