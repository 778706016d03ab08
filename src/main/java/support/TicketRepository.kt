package support

import app.coroutines.ContinuationLambda
import app.shift2.ShiftDomain
import app.store2.ConfigStore
import di.ComponentHost
import dispatch.DispatchStore
import flows.BillingControlComponent
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.scan
import lookup.DependencyLookup
import providers.ConfigStoreProvider

class TicketRepository : ComponentHost {
    init {
        // The delegate is created, but its value is never read
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyLookup(2, this))
    }

    /**
     * ConfigStore is built on first access of service, not when the repository is constructed.
     */
    private val serviceLazy: Lazy<ConfigStore> = lazy(ConfigStoreProvider(1, this))

    val service: ConfigStore
        get() = serviceLazy.value

    suspend fun getPrimaryValue(): Any? = service.load()?.nextOpenShiftRequestTimeSeconds

    suspend fun getSecondaryValue(): Any? = service.load()?.shift

    suspend fun submit(input: ShiftDomain) {
        // Keeps every other field of the stored record and replaces only shift.
        runWithResult { current -> current.copy(shift = input) }
    }

    /**
     * A missing record or a null flag both read as false.
     */
    suspend fun hasPendingFlag(): Boolean = service.load()?.isRentCarOnboardingShown ?: false

    suspend fun isAvailable(): Boolean = service.load()?.isShiftAvailable == true

    // Emits pairs built from consecutive distinct values; the initial seed is skipped
    fun observeSummary() = BillingControlComponent(service.observe(), 13)
        .distinctUntilChanged()
        .scan(Pair(null, null), ContinuationLambda(3, null, 5))
        .drop(1)

    /**
     * Same pipeline as observeSummary but with selector 14, so it reacts to a different slice of
     * the stored record.
     */
    fun observeDetails() = BillingControlComponent(service.observe(), 14)
        .distinctUntilChanged()
        .scan(Pair(null, null), ContinuationLambda(3, null, 6))
        .drop(1)

    /**
     * With nothing stored yet, transform receives a default DispatchStore(false, null, null,
     * false) instead of null, so callers never handle a missing record.
     */
    suspend fun runWithResult(transform: (DispatchStore) -> Any?) {
        val store = service
        // The load and the later update are separate suspending calls, so another writer between
        // them can be overwritten by this update.
        val current = service.load() ?: DispatchStore(false, null, null, false)
        val updated = transform.invoke(current)
        store.update(updated)
    }
}
