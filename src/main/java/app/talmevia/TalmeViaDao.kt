/*
 * Keeps one lock access record per office in a list-backed config store. Reads find the record by
 * officeId and convert it with EvveLinMapper. Writes build a record from the LockAccess subtype
 * and insert it, or replace the existing one.
 */
package app.talmevia

import app.evvelin.EvveLin
import app.evvelin.Code
import app.evvelin.Link
import app.evvelin.LockAccess
import app.evvelin.LockAccessType
import app.evvelin.NoneAccess
import app.evvelin.UndefinedAccess
import app.model.codes.EvveLinAccessStore
import app.store2.loadList
import app.store2.replaceItems
import app.talmevia.EvveLinMapper
import org.koin.core.component.KoinComponent
import app.store2.ConfigStore

class TalmeViaDao : KoinComponent {
    @Suppress("UNCHECKED_CAST")
    private val clientLazy = lazy {
        // The store is built on the first use of client, and the cast is unchecked.
        CacheStoreProvider(2, this).invoke() as ConfigStore<List<EvveLinAccessStore>>
    }
    /**
     * Renames the JVM getter so it does not share the name getClient with the public function
     * below.
     */
    @get:JvmName("clientStore") private val client by clientLazy

    fun getClient(): ConfigStore<List<EvveLinAccessStore>> = client
    suspend fun findLockStat(officeId: Long): EvveLin? {
        // Returns null when no record has this officeId; if several match, the first one wins.
        return client.loadList().find { it.officeId == officeId }?.let { EvveLinMapper.toAnnotation(it) }
    }

    suspend fun saveLockStat(access: LockAccess, officeId: Long) {
        // Only Link fills link, ssid and passcode, and only Code fills code; the other subtypes
        // set just the type. This when is an expression, so a new LockAccess subtype needs a
        // branch here before the code compiles.
        val entity = when (access) {
            is Link -> EvveLinAccessStore(
                officeId = officeId,
                type = LockAccessType.LINK,
                link = access.link,
                ssid = access.ssid,
                passcode = access.passcode
            )
            is Code -> EvveLinAccessStore(
                officeId = officeId,
                type = LockAccessType.CODE,
                code = access.code
            )
            is NoneAccess -> EvveLinAccessStore(
                officeId = officeId,
                type = LockAccessType.NONE
            )
            is UndefinedAccess -> EvveLinAccessStore(
                officeId = officeId,
                type = LockAccessType.UNDEFINED
            )
        }
        val list = client.loadList()
        // Upsert: the first record with the same officeId is replaced in place, so the order is
        // kept; otherwise the new record is appended. With offices [3, 5], saving 5 replaces index
        // 1, while saving 9 gives [3, 5, 9].
        val existingIdx = list.indexOfFirst { it.officeId == officeId }
        val result = list.toMutableList()
        if (existingIdx >= 0) {
            result[existingIdx] = entity
        } else {
            result.add(entity)
        }
        // The rebuilt list holds every record that was loaded plus the change, so clearing the
        // store before writing it drops nothing that was read.
        client.reset()
        client.replaceItems(result)
    }
}
