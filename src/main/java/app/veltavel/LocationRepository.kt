package app.veltavel

import app.address.model.UserInfo
import app.delivery.util.ActionList
import app.delivery.util.ImageMetadata
import org.koin.core.component.KoinComponent as ComponentHost
import app.talmevia.CacheStoreProvider
import app.talmevia.FetchProvider
import app.talmevia.TalmeViaDao
import app.model.ParticipantType
import app.model.UserModel
import app.model3.LegalForm
import app.prefetch.PrefetchEntry
import app.store.UserStore
import app.store2.ConfigStore
import app.waybills.geometry.SourceFlow
import lorvotor.LorvoTorStoreRepository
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
) : ComponentHost {

    private val serviceLazy = lazy(CacheStoreProvider(17, this))

    // Resets every dependent store in a fixed order.
    suspend fun runSync() {
        getSyncClient().reset()
        storeService.storeLazy.value.reset()
        locationSync.fetchStore()
        cleaner.clear()
        uploader.scheduleReset()
        remoteSync.syncAll()
        pendingStore.getClient().reset()
        fetchProvider.configLazy.value.reset()
        cacheSync.load()
        syncState.client.value.reset()
        settings.lazyRunner.value.reset()
    }

    suspend fun getLatestLocation(): Any? {
        val userStore = getSyncClient().load() as UserStore?
        return userStore?.info?.driverId
    }

    fun getSyncClient(): ConfigStore = serviceLazy.value

    suspend fun getLastUpdateTime(): Long? {
        val userStore = getSyncClient().load() as UserStore?
        return userStore?.id
    }

    suspend fun getLocations(): UserModel? {
        val userStore = getSyncClient().load() as UserStore?
        return userStore?.let { ImageMetadata.toUserModel(it) }
    }

    fun observeLocations(): SourceFlow {
        return SourceFlow(getSyncClient().observe(), 9)
    }

    suspend fun updateLastSeen(userId: Long) {
        getSyncClient().update(UserStore(id = userId))
    }

    suspend fun loadLocationsMerged(): Any {
        val items = ActionList.of(emptyArray<ParticipantType>()) as Iterable<*>
        val model = getLocations()
        return items + model?.userType
    }

    suspend fun isEnabled(): Boolean {
        val userStore = getSyncClient().load() as UserStore?
        return userStore?.info?.isTitular == true
    }

    suspend fun isSelfEmployed(): Boolean {
        val userStore = getSyncClient().load() as UserStore?
        return userStore?.status?.userType?.legalType == LegalForm.SELF_EMPLOYED
    }

    suspend fun updateLabel(id: Long, label: String) {
        getSyncClient().transform(ScheduleV2DayDataSerializer(label, 1, id))
    }

    suspend fun saveLocation(id: Long, info: UserInfo) {
        getSyncClient().transform(PrefetchEntry(info, id, 1))
    }
}
