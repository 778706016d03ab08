/*
 * Serves the stored user record, held in a lazily obtained config store, through suspend getters,
 * a flow and update methods. Each getter loads the record afresh and returns null or false while
 * none is stored. The update methods use transform, so they create a record when none exists and
 * otherwise copy the current one with one field changed. runSync calls its collaborators one after
 * another, starting with this class's own store.
 */
package app.veltavel

import api.dto.DocumentsStatusResponse
import app.account.UserManagementClient
import app.account.fetchDocumentStatuses
import app.address.model.UserInfo
import org.koin.core.component.KoinComponent
import app.talmevia.CacheStoreProvider
import app.talmevia.FetchProvider
import app.talmevia.TalmeViaDao
import app.model.ParticipantType
import app.model.UserModel
import app.model3.LegalForm
import app.store.UserStore
import app.store2.ConfigStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import lorvotor.LorvoTorStoreRepository
import app.model3.SuccessResult
import org.koin.core.component.get
import session.RecordRepository

class LocationRepository(
    private val locationSync: LorvoTorStoreRepository,
    private val cacheSync: RecordRepository,
    private val remoteSync: SyncStore,
    private val uploader: CashOrderSyncer,
    private val fetchProvider: FetchProvider,
    private val pendingStore: TalmeViaDao,
    private val storeService: LocationStoreService,
    private val cleaner: RemoteDataSource,
    private val syncState: RemoteActionRunner,
    private val settings: EntryStore,
) : KoinComponent {

    private val serviceLazy = lazy(CacheStoreProvider(17, this))

    // Resets every dependent store in a fixed order.
    suspend fun runSync() {
        // The steps run in sequence, so an exception in any step stops the ones after it from
        // running.
        getSyncClient().reset()
        storeService.storeLazy.value.reset()
        locationSync.fetchStore()
        cleaner.flush()
        uploader.scheduleReset()
        remoteSync.syncAll()
        pendingStore.getClient().reset()
        (fetchProvider.configLazy.value as ConfigStore<*>).reset()
        cacheSync.load()
        syncState.client.reset()
        (settings.lazyRunner.value as ConfigStore<*>).reset()
    }

    /** The current task as stored on the device (RemoteDataSource's store), null while none is. */
    suspend fun getCurrentTask() = cleaner.getProfile()

    suspend fun getLatestLocation(): Any? {
        // Returns the driverId from the stored info. The result is null when there is no record or
        // no info.
        val userStore = getSyncClient().load() as UserStore?
        return userStore?.info?.driverId
    }

    /** The stored user's info (null before the profile is loaded). */
    suspend fun getLocationState(): UserInfo? = (getSyncClient().load() as UserStore?)?.info

    @Suppress("UNCHECKED_CAST")
    fun getSyncClient(): ConfigStore<UserStore> = serviceLazy.value as ConfigStore<UserStore>

    suspend fun getLastUpdateTime(): Long? {
        // Returns the record's id field, or null when nothing is stored.
        val userStore = getSyncClient().load() as UserStore?
        return userStore?.id
    }

    suspend fun getLocations(): UserModel? {
        val userStore = getSyncClient().load() as UserStore?
        return userStore?.let { it.toUserModel() }
    }

    /**
     * The documents' verification statuses the user-management service keeps, asked once each time
     * the flow is collected; none while they cannot be asked.
     */
    @Suppress("UNCHECKED_CAST")
    val verificationStatus: Flow<List<DocumentsStatusResponse>>
        get() = flow { emit(((get<UserManagementClient>().fetchDocumentStatuses() as? SuccessResult)?.value as List<DocumentsStatusResponse>?).orEmpty()) }

    fun observeLocations(): Flow<UserModel?> {
        // Maps each value the store emits to a model, and a null record stays null.
        return getSyncClient().observe().map { it?.toUserModel() }
    }

    suspend fun updateLastSeen(userId: Long) {
        // The record passed to update carries only the id, with its other fields left at
        // UserStore's defaults.
        getSyncClient().update(UserStore(id = userId))
    }

    suspend fun loadLocationsMerged(): Boolean {
        // True only for the two driver-staff participant types. When no user is stored the result
        // is false, because null is not in the list.
        val items = listOf(ParticipantType.DRIVER_STAFF, ParticipantType.DRIVER_STAFF_LAST_MILE) as Iterable<*>
        val model = getLocations()
        return model?.userType in items
    }

    suspend fun isEnabled(): Boolean {
        // Comparing with true makes a missing record, missing info or null isTitular yield false.
        val userStore = getSyncClient().load() as UserStore?
        return userStore?.info?.isTitular == true
    }

    suspend fun isSelfEmployed(): Boolean {
        // Returns false when any link in the status chain is null.
        val userStore = getSyncClient().load() as UserStore?
        return userStore?.status?.userType?.legalType == LegalForm.SELF_EMPLOYED
    }

    suspend fun updateLabel(id: Long, label: String) {
        // Example: with no stored record, updateLabel(5, "x") stores UserStore(5, inn = "x"). With
        // a stored record, only inn changes and the record keeps its own id.
        getSyncClient().transform { it?.copy(inn = label) ?: UserStore(id, inn = label) }
    }

    suspend fun saveLocation(id: Long, info: UserInfo) {
        getSyncClient().transform { it?.copy(info = info) ?: UserStore(id, info) }
    }
}
