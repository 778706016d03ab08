/*
 * Creates objects for the kind chosen at construction, with two kinds of input. Kinds 4, 5, 10,
 * 13, 15 and 23 treat the first argument as a Koin scope, look up each constructor argument in it
 * by class, and pass the results in. Kind 27 turns one mutable state into a saved form. Kind 28
 * walks a hash table of registries and gathers what each one saves into a single map.
 */
package app.di3

// The kept-out part of FactoryDispatcher (FactoryDispatcher.kt builds kinds 0-3, 6-9, 11, 12, 14, 16-22, 24-26,
// else): the Koin kinds 4, 5, 10, 13, 15
// and 23, over classes that other parts keep out (PhotoUploadTask, EvreTroChecker, AdaptiveLocationPoller) or that
// stand in no file and take those (CreatePhotoViewModel, DeliveryFlow, ConfigCoordinator), and kinds 27 and 28,
// Compose's saveable internals (the served Compose holds them). Nothing built makes these kinds.

import android.content.Context
import app.veltavel.CashOrderSyncer
import app.checkout.Contact
import clock.ClockProvider
import app.collections.SnapshotMutableState
import app.connectivity.LoadingDataSource
import app.context.CoroutineScope
import org.koin.core.scope.Scope as ServiceKey
import app.coroutines3.EvreTroChecker
import app.di.qualifier.NamedQualifier
import app.tasks5.DispatchTask
import app.tasks5.PhotoUploadTask
import app.dispatch9.SaveContext
import app.dispatch9.SavedEntry
import app.dispatch9.SaverScope
import lorvotor.LorvoTorStoreRepository
import app.errors.Checks
import app.fetch.FetchConfig
import app.filecache.DocumentFileStore
import app.flow2.DeliveryFlow
import app.headers.HeaderBuilder
import location.AdaptiveLocationPoller
import app.location.NetworkMonitor
import app.location.source.LocationSource
import app.veltavel.LocationRepository
import app.pages.PageCache
import app.launchmode.Navigator as StackNavigator
import app.navigation.screens.CreatePhotoScreen
import app.driver.request.HttpRequester
import app.office.store.AvailableBoxRepository
import app.photocapture.CreatePhotoViewModel
import app.settings.SettingsHolder
import app.savers.StateSavers
import app.session.SessionRepository
import settings.SettingsStore
import app.state.MutableState
import app.state.SavedMutableState
import app.veltavel.SyncStore
import app.courier.data.DownloadRepository
import app.headers.LazyComponents
import app.veltavel.RemoteDataSource
import app.request2.SyncRepository
import app.violations.ScopedTaskHost
import app.waybill.ConfigCoordinator
import app.prileria.SettingsRepository

// Диспетчер лямбд: фабрики зависимостей, превью экранов и сохранение состояния
class FactoryDispatcher(val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The first argument is the Koin scope for the object-building kinds and the SaverScope for
     * kind 27, and kind 28 ignores it. The second argument is ignored by the object-building
     * kinds, is the state for kind 27 and is the SaveContext for kind 28.
     */
    override fun invoke(scope: Any?, p: Any?): Any? = when (kind) {
        4 -> {
            // If scope is not a Koin Scope, this cast throws ClassCastException before anything is
            // looked up.
            val services = scope as ServiceKey
            // Each get call passes a null qualifier and null parameters, so it returns the
            // definition registered for that class without a name. Koin throws if that class has
            // no definition in the scope.
            PhotoUploadTask(
                services.get<ScopedTaskHost>(ScopedTaskHost::class, null, null),
                services.get<LocationRepository>(LocationRepository::class, null, null),
                services.get<DocumentFileStore>(DocumentFileStore::class, null, null)
            )
        }
        5 -> {
            val services = scope as ServiceKey
            EvreTroChecker(
                services.get<ScopedTaskHost>(ScopedTaskHost::class, null, null),
                services.get<PageCache>(PageCache::class, null, null)
            )
        }
        10 -> {
            val services = scope as ServiceKey
            // PhotoUploadTask and CreatePhotoScreen are looked up in the same scope as everything
            // else, so both must be registered there or this kind fails.
            CreatePhotoViewModel(
                services.get<ScopedTaskHost>(ScopedTaskHost::class, null, null),
                services.get<LocationRepository>(LocationRepository::class, null, null),
                services.get<DocumentFileStore>(DocumentFileStore::class, null, null),
                services.get<StackNavigator>(StackNavigator::class, null, null),
                services.get<PhotoUploadTask>(PhotoUploadTask::class, null, null),
                services.get<CreatePhotoScreen>(CreatePhotoScreen::class, null, null)
            )
        }
        13 -> {
            val services = scope as ServiceKey
            DeliveryFlow(
                services.get<ScopedTaskHost>(ScopedTaskHost::class, null, null),
                services.get<LocationRepository>(LocationRepository::class, null, null),
                services.get<EvreTroChecker>(EvreTroChecker::class, null, null),
                services.get<DispatchTask>(DispatchTask::class, null, null),
                services.get<Contact>(Contact::class, null, null),
                services.get<StackNavigator>(StackNavigator::class, null, null)
            )
        }
        15 -> {
            val services = scope as ServiceKey
            // All 22 dependencies are fetched into locals first. The constructor call puts
            // navigator after httpRequester, not where it was fetched, so only the argument list
            // has to follow ConfigCoordinator's parameter order.
            val cashOrderSyncer = services.get<CashOrderSyncer>(CashOrderSyncer::class, null, null)
            val remoteDataSource = services.get<RemoteDataSource>(RemoteDataSource::class, null, null)
            val availableBoxRepository = services.get<AvailableBoxRepository>(AvailableBoxRepository::class, null, null)
            val downloadRepository = services.get<DownloadRepository>(DownloadRepository::class, null, null)
            val syncRepository = services.get<SyncRepository>(SyncRepository::class, null, null)
            val syncStore = services.get<SyncStore>(SyncStore::class, null, null)
            val loadingDataSource = services.get<LoadingDataSource>(LoadingDataSource::class, null, null)
            val headerBuilder = services.get<HeaderBuilder>(HeaderBuilder::class, null, null)
            val settingsStore = services.get<SettingsStore>(SettingsStore::class, null, null)
            val lazyComponents = services.get<LazyComponents>(LazyComponents::class, null, null)
            val lorvoTor = services.get<LorvoTorStoreRepository>(LorvoTorStoreRepository::class, null, null)
            val locationRepository = services.get<LocationRepository>(LocationRepository::class, null, null)
            val taskHost = services.get<ScopedTaskHost>(ScopedTaskHost::class, null, null)
            val navigator = services.get<StackNavigator>(StackNavigator::class, null, null)
            val settingsRepository = services.get<SettingsRepository>(SettingsRepository::class, null, null)
            val clockProvider = services.get<ClockProvider>(ClockProvider::class, null, null)
            val settingsHolder = services.get<SettingsHolder>(SettingsHolder::class, null, null)
            val fetchConfig = services.get<FetchConfig>(FetchConfig::class, null, null)
            val httpRequester = services.get<HttpRequester>(HttpRequester::class, null, null)
            val sessionRepository = services.get<SessionRepository>(SessionRepository::class, null, null)
            val dispatchTask = services.get<DispatchTask>(DispatchTask::class, null, null)
            val evreTroChecker = services.get<EvreTroChecker>(EvreTroChecker::class, null, null)
            ConfigCoordinator(
                cashOrderSyncer, remoteDataSource, availableBoxRepository, downloadRepository, syncRepository,
                syncStore, loadingDataSource, headerBuilder, settingsStore, lazyComponents, lorvoTor,
                locationRepository, taskHost, settingsRepository, clockProvider, settingsHolder, fetchConfig,
                httpRequester, navigator, sessionRepository, dispatchTask, evreTroChecker
            )
        }
        23 -> {
            val services = scope as ServiceKey
            AdaptiveLocationPoller.shared
            val context = services.get<Context>(Context::class, null, null)
            val locationSource = services.get<LocationSource>(LocationSource::class, null, null)
            val networkMonitor = services.get<NetworkMonitor>(NetworkMonitor::class, null, null)
            // Only this lookup uses a qualifier, so a CoroutineScope registered without the name
            // "DefaultScope" does not satisfy it.
            val coroutineScope = services.get<CoroutineScope>(CoroutineScope::class, null, NamedQualifier("DefaultScope"))
            AdaptiveLocationPoller(context, locationSource, networkMonitor, coroutineScope)
        }
        27 -> {
            val saverScope = scope as SaverScope
            val state = p as MutableState
            var saved: Any? = null
            // Only a SnapshotMutableState can be saved this way. Any other MutableState goes to
            // Checks.fail, and saved stays null if that call returns.
            if (state is SnapshotMutableState) {
                val value = state.value
                // The value saver's save function is cast to a two-argument function and called
                // with the scope and the current value. A null result means the value cannot be
                // saved, so kind 27 returns null and builds no wrapper.
                val savedValue = (StateSavers.valueSaver.save as Function2<Any?, Any?, Any?>).invoke(saverScope, value)
                if (savedValue != null) {
                    // The state's policy is stored next to the saved value.
                    saved = SavedMutableState(savedValue, state.policy)
                }
            } else {
                Checks.fail("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
            }
            saved
        }
        28 -> {
            // Kind 28 writes each registry's saved entries into savedStates under its key. It
            // returns that map, or null when the map ends up empty.
            val context = p as SaveContext
            val savedStates = context.savedStates
            val registries = context.registries
            val keys = registries.keys
            val values = registries.values
            val metadata = registries.metadata
            // Metadata has one long per group of eight slots plus one extra long. So a metadata
            // array of size 3 gives lastIndex 1, and groups 0 and 1 are scanned.
            val lastIndex = metadata.size - 2
            // Обход заполненных слотов хеш-таблицы реестров
            if (lastIndex >= 0) {
                var group = 0
                while (true) {
                    var slots = metadata[group]
                    // 0x8080808080808080 selects the high bit of each byte. A byte keeps its high
                    // bit in the result only when its own high bit is set and its lowest bit is
                    // clear. The group is skipped only when all eight bytes match that pattern, so
                    // no slot in it can be occupied.
                    if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                        // This gives 8 for every group before the last and 7 for the last one.
                        // With lastIndex 1, group 0 gives (-1).inv() = 0, shifted to 0, so 8
                        // slots; group 1 gives (0).inv() = -1, shifted to 1, so 7 slots.
                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                        for (slot in 0 until count) {
                            // The lowest byte of slots is the current slot's control byte, and a
                            // value below 128 marks an occupied slot. Its index is group times
                            // eight plus slot, so group 1, slot 3 reads index 11.
                            if ((0xffL and slots) < 128L) {
                                val index = (group shl 3) + slot
                                val key = keys[index]
                                // Each value must be a SavedEntry or the cast throws. An empty
                                // result removes the key, so savedStates does not keep an entry
                                // from an earlier save.
                                val saved = (values[index] as SavedEntry).performSave()
                                if (saved.isEmpty()) {
                                    savedStates.remove(key)
                                } else {
                                    savedStates[key] = saved
                                }
                            }
                            // Shifting right by eight bits brings the next slot's control byte
                            // into the low byte.
                            slots = slots shr 8
                        }
                        // Only the last group has fewer than eight slots, so this break ends the
                        // scan right after it.
                        if (count != 8) {
                            break
                        }
                    }
                    // This check is also reached for skipped groups, so the scan still stops when
                    // the last group has no occupied slot.
                    if (group == lastIndex) {
                        break
                    }
                    group++
                }
            }
            // An empty result is reported as null rather than as an empty map.
            if (savedStates.isNotEmpty()) savedStates else null
        }
    }
}
