/*
 * Keeps the available box ids in a local table, where each write replaces the whole list.
 */
package ru.wb.quatalio.data.database.services

import io.github.aakira.napier.Napier

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.wb.quatalio.data.database.getDataBase
import ru.wb.quatalio.domain.contracts.database.AvailableBoxesDataBaseServiceContract

object AvailableBoxesDataBaseService : AvailableBoxesDataBaseServiceContract {
	
	override suspend fun addBoxes(boxes: List<Long>) {
		withContext(Dispatchers.IO) {
			try {
				// The delete and the inserts run in one transaction, so a failing insert rolls
				// back and keeps the earlier list; the error is only logged.
				getDataBase().availableBoxQueries.transaction {
					getDataBase().availableBoxQueries.deleteAll()
					boxes.forEach { getDataBase().availableBoxQueries.addBox(it) }
				}
			} catch (e: Throwable) {
				Napier.d("AvailableBoxesDataBaseService.addBoxes error: ${e.message}")
			}
		}
	}
	
	override suspend fun getBoxes(): List<Long> {
		// Unlike the other calls, this query runs on the caller's dispatcher.
		return getDataBase().availableBoxQueries.getBoxes().executeAsList()
	}
	
	override suspend fun delete() {
		withContext(Dispatchers.IO) {
			getDataBase().availableBoxQueries.deleteAll()
		}
	}
}
