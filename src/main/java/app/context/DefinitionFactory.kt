/*
 * Implements a two-argument function whose behaviour is fixed by the integer kind given at
 * construction. Most kinds treat the arguments as a Koin Scope and ParametersHolder and build one
 * object, resolving each constructor dependency from that scope. Other kinds add a coroutine
 * context element to a context, pass a Boolean through, or read a FaqTab's postId. The only state
 * is kind, so calls share nothing, but each caller must pass the argument types its kind expects
 * or a cast throws ClassCastException.
 */
package app.context

import app.bluetooth.DeviceConnectionManager
import app.bluetooth.settings.BluetoothSettingsViewModel
import app.connectivity.SoundPlayer
import app.connectivity.TorchController
import app.jallavik.AnalyticsTracker
import app.scan2.ScannerViewModel
import app.veltavel.CashOrderSyncer
import app.veltavel.LocationRepository
import clock.ClockProvider
import app.brirenia.LazyStateHolder
import app.connectivity.LoadingDataSource
import app.connectivity.PermissionChecker
import app.connectivity.DeviceInfo
import app.content.blocks.FaqTab
import app.courier.data.DownloadRepository
import app.filecache.DocumentFileStore
import app.launchmode.Navigator
import app.talmevia.FetchProvider
import app.talmevia.TalmeViaDao
import app.talmevia.TalmeViaService
import settings.SettingsStore
import photo.PhotoScreenViewModel
import kotlin.coroutines.CoroutineContext
import scanner.navigation.PhotoScreen
import app.scope.ScopeHolder
import app.navigation.Navigator2
import app.loading.LoadingViewModel
import app.registry.ComponentRegistry
import app.store.MemoryStore
import app.store.EventStore

/**
 * Shared body of several two-argument functions; [kind] selects which one runs.
 */
class DefinitionFactory(@JvmField val kind: Int) : Function2<Any, Any, Any> {
    /**
     * The when picks exactly one branch per call, and a kind with no branch throws
     * IllegalStateException before either argument is cast.
     */
    override fun invoke(
        first: Any,
        second: Any,
    ): Any {
        // Each value of kind from 0 to 28 has its own branch, and every other value, negative ones
        // included, runs the auto-request preview in the else branch (the kinds not built yet and
        // that branch wait in DefinitionFactory.2.kt and throw here).
        return when (kind) {
            // This branch returns first unchanged and only checks that second is a CoroutineContext.Element.
            0 -> {
                val result = first as Boolean
                // A second argument that is not a CoroutineContext.Element makes this cast throw,
                // so the Boolean is returned only for matching input.
                second as CoroutineContext.Element
                result
            }

            // CoroutineContext.plus replaces any element that has the same key, so a context
            // holding CoroutineName("a") plus CoroutineName("b") ends up named "b".
            1 -> {
                (first as CoroutineContext).plus(second as CoroutineContext.Element)
            }

            // Kind 2 has the same body as kind 1, so both kinds give equal results for equal
            // input.
            2 -> {
                (first as CoroutineContext).plus(second as CoroutineContext.Element)
            }

            3 -> {
                // Each Koin get call here passes a null qualifier and null parameters, so it
                // resolves the scope's unqualified definition for that class.
                val koin = first as org.koin.core.scope.Scope
                val params = second as org.koin.core.parameter.ParametersHolder
                val settingsStore = koin.get(SettingsStore::class, null, null) as SettingsStore
                val deviceInfo = koin.get(DeviceInfo::class, null, null) as DeviceInfo
                val documentFileStore = koin.get(DocumentFileStore::class, null, null) as DocumentFileStore
                // The arguments go in the order the constructor declares, which is not the order
                // they were fetched in.
                return LazyStateHolder(
                    settingsStore,
                    documentFileStore,
                    deviceInfo
                )
            }

            // Kinds 4, 5, 6, 7, 8, 21, 22 and 23 call constructors with no arguments, so nothing
            // is looked up in the scope and every call returns a new instance.
            4 -> {
                val koin = first as org.koin.core.scope.Scope
                val params = second as org.koin.core.parameter.ParametersHolder
                return DownloadRepository()
            }

            6 -> {
                val koin = first as org.koin.core.scope.Scope
                val params = second as org.koin.core.parameter.ParametersHolder
                return TalmeViaDao()
            }

            7 -> {
                val koin = first as org.koin.core.scope.Scope
                val params = second as org.koin.core.parameter.ParametersHolder
                return FetchProvider()
            }

            8 -> {
                val koin = first as org.koin.core.scope.Scope
                val params = second as org.koin.core.parameter.ParametersHolder
                return TalmeViaService()
            }

            10 -> {
                val koin = first as org.koin.core.scope.Scope
                val params = second as org.koin.core.parameter.ParametersHolder
                // The four lookups run left to right in constructor order, so a lookup that fails
                // stops the later ones from running.
                return BluetoothSettingsViewModel(
                    koin.get(Navigator::class, null, null) as Navigator,
                    koin.get(PermissionChecker::class, null, null) as PermissionChecker,
                    koin.get(LoadingDataSource::class, null, null) as LoadingDataSource,
                    koin.get(DeviceConnectionManager::class, null, null) as DeviceConnectionManager
                )
            }

            12 -> {
                val koin = first as org.koin.core.scope.Scope
                val params = second as org.koin.core.parameter.ParametersHolder
                val companion: Any = ScannerViewModel.Companion
                // Nine dependencies are resolved in the order of the constructor's parameters, and
                // the view model is built only if every lookup succeeds.
                return ScannerViewModel(
                    koin.get(Navigator::class, null, null) as Navigator,
                    koin.get(TorchController::class, null, null) as TorchController,
                    koin.get(ClockProvider::class, null, null) as ClockProvider,
                    koin.get(PermissionChecker::class, null, null) as PermissionChecker,
                    koin.get(SoundPlayer::class, null, null) as SoundPlayer,
                    koin.get(DeviceConnectionManager::class, null, null) as DeviceConnectionManager,
                    koin.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                    koin.get(LocationRepository::class, null, null) as LocationRepository,
                    koin.get(CashOrderSyncer::class, null, null) as CashOrderSyncer
                )
            }

            13 -> {
                val koin = first as org.koin.core.scope.Scope
                val params = (second as org.koin.core.parameter.ParametersHolder)
                // The PhotoScreen comes from the first injected parameter, not from the scope, so
                // the caller must supply it when requesting the view model. An empty parameter
                // list throws IndexOutOfBoundsException.
                return PhotoScreenViewModel(
                    params.values[0] as PhotoScreen,
                    koin.get(Navigator::class, null, null) as Navigator,
                    koin.get(PermissionChecker::class, null, null) as PermissionChecker,
                    koin.get(DocumentFileStore::class, null, null) as DocumentFileStore
                )
            }

            14 -> {
                // Only the FaqTab's postId becomes the result, though first must still be an Int
                // or the cast throws.
                first as Int
                val faqTab = second as FaqTab
                return faqTab.postId
            }

            // Branch order does not matter here, because each constant matches one kind, so kind 5
            // is reached even though it is listed after 14.
            5 -> {
                val koin = first as org.koin.core.scope.Scope
                val params = second as org.koin.core.parameter.ParametersHolder
                return ScopeHolder()
            }

            9 -> {
                val koin = first as org.koin.core.scope.Scope
                val params = second as org.koin.core.parameter.ParametersHolder
                // The scope's Navigator is the only dependency Navigator2 receives.
                return Navigator2(
                    koin.get(Navigator::class, null, null) as Navigator
                )
            }

            11 -> {
                val koin = first as org.koin.core.scope.Scope
                val params = second as org.koin.core.parameter.ParametersHolder
                val navigator = koin.get(Navigator::class, null, null) as Navigator
                val loadingDataSource = koin.get(LoadingDataSource::class, null, null) as LoadingDataSource
                // The navigator is fetched first but passed second, matching LoadingViewModel's
                // parameter order.
                return LoadingViewModel(
                    loadingDataSource,
                    navigator,
                )
            }

            21 -> {
                val koin = first as org.koin.core.scope.Scope
                val params = second as org.koin.core.parameter.ParametersHolder
                return ComponentRegistry()
            }

            22 -> {
                val koin = first as org.koin.core.scope.Scope
                val params = second as org.koin.core.parameter.ParametersHolder
                return MemoryStore()
            }

            23 -> {
                val koin = first as org.koin.core.scope.Scope
                val params = second as org.koin.core.parameter.ParametersHolder
                return EventStore()
            }

            // The other kinds wait in DefinitionFactory.2.kt for the classes they name.
            else -> throw IllegalStateException("DefinitionFactory kind $kind waits in DefinitionFactory.2.kt")
        }
    }

    /**
     * The first argument is dropped and kind comes from the second, so DefinitionFactory(99, 3)
     * behaves exactly like DefinitionFactory(3).
     */
    constructor(ignored: Int, kind: Int) : this(kind)
}
