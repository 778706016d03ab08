/*
 * Stores the auth bottom sheet state per user id through the database queries, running each call
 * on the IO dispatcher. On read, a missing row or any stored name other than InputCode maps to
 * PhoneNumber, and the expiry, kept as text, is parsed back to a Long.
 */
package ru.wb.quatalio.data.database.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.wb.quatalio.data.database.getDataBase
import ru.wb.quatalio.domain.contracts.database.AuthBottomSheetStateDatabaseContract
import ru.wb.quatalio.domain.entities.PrimaryBottomSheet
import ru.wb.quatalio.domain.entities.model.AuthBottomSheetModel

object AuthBottomSheetStateDatabaseService : AuthBottomSheetStateDatabaseContract {
	
	override suspend fun getState(userId: Long): AuthBottomSheetModel {
		return withContext(Dispatchers.IO) {
			val bottomSheetState = getDataBase().authBottomSheetQueries.getState(userId).executeAsOneOrNull()
			
			AuthBottomSheetModel(
				bottomSheetState = when (bottomSheetState?.bottomSheetState) {
					"InputCode" -> PrimaryBottomSheet.InputCode
					else -> PrimaryBottomSheet.PhoneNumber
				},
				sticker = bottomSheetState?.sticker,
				ttlTo = bottomSheetState?.ttlTo?.toLong()
			)
		}
	}
	
	override suspend fun setState(
		userId: Long,
		bottomSheetState: PrimaryBottomSheet,
		sticker: String?,
		ttlTo: Long?
	) {
		withContext(Dispatchers.IO) {
			// Stores the enum name, which getState matches as text; ttlTo is stored as a string,
			// and null stays null.
			getDataBase().authBottomSheetQueries.setState(
				userId,
				bottomSheetState.name,
				sticker,
				ttlTo?.toString()
			)
		}
	}
	
	override suspend fun clear() {
		withContext(Dispatchers.IO) {
			getDataBase().authBottomSheetQueries.clear()
		}
	}
}
