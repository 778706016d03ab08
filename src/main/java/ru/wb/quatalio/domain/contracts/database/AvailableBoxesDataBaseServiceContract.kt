/*
 * Keeps a list of box ids with add, read and delete, not keyed by user.
 */
package ru.wb.quatalio.domain.contracts.database

interface AvailableBoxesDataBaseServiceContract {

    suspend fun addBoxes(boxes: List<Long>)

    suspend fun getBoxes(): List<Long>

    suspend fun delete()
}
