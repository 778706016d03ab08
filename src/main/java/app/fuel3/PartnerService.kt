/*
 * Derives the current user's driver position from the page cache, after checks on merged locations
 * and a premium state. The position is available both as a one-shot lookup and as a flow of
 * transitions. resolveStatus feeds isSecondTier, while loadCachedUser pairs successive distinct
 * positions.
 */
package app.fuel3

import app.cart.model.TaskType
import app.veltavel.CashOrderSyncer
import app.veltavel.LocationRepository
import app.domain2.DriverInfoDomain
import app.domain2.DriverPosition
import app.pages.PageCache
import app.settings.ConfigKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import settings.SettingsStore

class PartnerService(
    private val session: PageCache,
    private val prefs: LocationRepository,
    private val userRepo: CashOrderSyncer,
    private val userStore: SettingsStore
) {
    suspend fun fetchProfile(): DriverInfoDomain? = session.getPageInfo()?.driverInfo

    /**
     * Checks run in order and short-circuit: unmerged locations or a non-premium state yield NONE
     * before the page cache is read.
     */
    suspend fun resolveStatus(): DriverPosition = when {
        !prefs.loadLocationsMerged() -> DriverPosition.NONE
        !isPremium() -> DriverPosition.NONE
        else -> {
            session.getPageInfo()?.getDriverRole(userStore.getLong(ConfigKey.ID_USER)) ?: DriverPosition.NONE
        }
    }

    suspend fun isSecondTier() = resolveStatus() == DriverPosition.SECOND

    // A missing state or one without an id counts as premium.
    private suspend fun isPremium(): Boolean =
        userRepo.fetchState()?.takeIf { it.id != 0L }?.let { it.taskType == TaskType.SC_SC } ?: true

    // Emits (previous, current) pairs of the cached user's driver position.
    suspend fun loadCachedUser(): Flow<Pair<DriverPosition?, DriverPosition>> {
        // When locations are not merged the id becomes null before it is passed to getDriverRole.
        val cachedUserId = userStore.getLong(ConfigKey.ID_USER)?.takeIf { prefs.loadLocationsMerged() }
        return session.cache.observe()
            .map { act -> act?.waybill?.getDriverRole(cachedUserId) ?: DriverPosition.NONE }
            .distinctUntilChanged()
            .scan(Pair<DriverPosition?, DriverPosition>(null, DriverPosition.NONE)) { previous, current ->
                Pair(previous.second, current)
            }
            .drop(1)
    }
}
