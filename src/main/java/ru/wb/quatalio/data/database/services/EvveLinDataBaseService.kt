/*
 * Stores and reads per-user, per-office access records through SQLDelight queries, converting
 * between the sealed access model and flat table rows. Saving flattens each access variant into
 * one row shape, with a type tag and nullable columns. Reading rebuilds the variant from that tag.
 * All database work runs on Dispatchers.IO, through withContext or through mapToList for the
 * reactive stream, and every query is scoped by userId.
 */
package ru.wb.quatalio.data.database.services

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import ru.wb.quatalio.cache.EvvelinAccess
import ru.wb.quatalio.data.database.dataBase
import ru.wb.quatalio.domain.contracts.database.EvveLinDatabaseServiceContract
import ru.wb.quatalio.domain.entities.model.EvveLin
import ru.wb.quatalio.domain.entities.model.EvveLinAccess
import ru.wb.quatalio.domain.entities.model.EvveLinAccess.Code
import ru.wb.quatalio.domain.entities.model.EvveLinAccess.Link
import ru.wb.quatalio.domain.entities.model.EvveLinAccess.None
import ru.wb.quatalio.domain.entities.model.EvveLinAccessType

object EvveLinDataBaseService : EvveLinDatabaseServiceContract {

    /**
     * SQLDelight's asFlow re-emits whenever the queried table changes, so each emission is a
     * freshly executed getAll list, mapped row by row into domain objects.
     */
    override suspend fun getFlowEvveLinAccess(userId: Long): Flow<List<EvveLin>> {
        return dataBase.evvelinAccessQueries
            .getAll(userId)
            .asFlow()
            .mapToList(Dispatchers.IO)
            .map { list ->
                list.map {
                    it.toDomain()
                }
            }
    }

    override suspend fun getListEvveLinAccess(userId: Long): List<EvveLin> = withContext(Dispatchers.IO) {
        dataBase.evvelinAccessQueries.getAll(userId).executeAsList().map {
            it.toDomain()
        }
    }

    /**
     * Returns null when no row matches the user and office pair. executeAsOneOrNull throws if more
     * than one row matches.
     */
    override suspend fun getEvveLinAccessById(userId: Long, officeId: Long): EvveLin? = withContext(Dispatchers.IO) {
        dataBase.evvelinAccessQueries
            .getById(userId, officeId)
            .executeAsOneOrNull()
            ?.toDomain()
    }

    /**
     * Columns that a variant does not use are written as null, so the type tag alone decides which
     * columns hold meaningful data.
     */
    override suspend fun saveEvveLinAccess(userId: Long, access: EvveLinAccess, officeId: Long) = withContext(Dispatchers.IO) {
        when(access) {

            is Code -> dataBase.evvelinAccessQueries.saveEvvelin(
                officeId = officeId,
                userId = userId,
                type = EvveLinAccessType.CODE,
                code = access.code,
                link = null,
                ssid = null,
                passcode = null,
            )

            is Link -> dataBase.evvelinAccessQueries.saveEvvelin(
                officeId = officeId,
                userId = userId,
                type = EvveLinAccessType.LINK,
                code = null,
                link = access.link,
                ssid = access.ssid,
                passcode = access.passcode,
            )

            // None is an object, so it is matched by equality rather than an is check.
            None -> dataBase.evvelinAccessQueries.saveEvvelin(
                officeId = officeId,
                userId = userId,
                type = EvveLinAccessType.NONE,
                code = null,
                link = null,
                ssid = null,
                passcode = null
            )
        }
    }

    /**
     * Removes only this user's rows.
     */
    override suspend fun deleteAll(userId: Long) = withContext(Dispatchers.IO) {
        dataBase.evvelinAccessQueries.deleteAll(userId)
    }


    /**
     * A null column is mapped to an empty string, so a CODE row with no stored code still yields a
     * Code value instead of failing.
     */
    private fun EvvelinAccess.toDomain(): EvveLin {
        return EvveLin(
            officeId = this.officeId,
            access = when(this.type) {
                EvveLinAccessType.NONE -> None
                EvveLinAccessType.CODE -> Code(this.code ?: "")
                EvveLinAccessType.LINK -> Link(
                    link = this.link ?: "",
                    ssid = this.ssid ?: "",
                    passcode = this.passcode ?: ""
                )
            }
        )
    }
}
