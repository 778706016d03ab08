/*
 * Holds the resumption state for StartupSync.synchronize. Its fields keep values that must survive
 * across suspension, and invokeSuspend re-enters synchronize with this object when the coroutine
 * resumes. The Suppress annotation lets the file extend the standard library's internal
 * ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.checkout

import app.account.UserManagementClient
import app.checkout.model.DeliveryHeader
import app.veltavel.CashOrderSyncer
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.veltavel.StoreSyncService
import app.fetch.FetchConfig
import app.headers.LazyComponents
import app.driver.request.HttpRequester
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.z_2
import app.talmevia.TalmeViaDao
import news.NewsRepository
import app.request.NotificationApiHolder
import app.request2.SyncRepository
import results.DataResult
import settings.PreferenceStore
import startup.StartupSync

// Continuation state of StartupSync.synchronize; ContinuationImpl is internal to the standard library.
class SyncJob(completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    /**
     * Every field starts as zero, null or false and none is set in this class, so their contents
     * come only from code that holds this continuation.
     */
    var spilledLong: Long = 0L
    var client: UserManagementClient? = null
    var locationRepository: LocationRepository? = null
    var preferenceStore: PreferenceStore? = null
    var notificationApiHolder: NotificationApiHolder? = null
    var storeSyncService: StoreSyncService? = null
    var remoteDataSource: RemoteDataSource? = null
    var fetchConfig: FetchConfig? = null
    var cashOrderSyncer: CashOrderSyncer? = null
    var lazyComponents: LazyComponents? = null
    var talmeViaDao: TalmeViaDao? = null
    var syncRepository: SyncRepository? = null
    var httpRequester: HttpRequester? = null
    var newsRepository: NewsRepository? = null
    var accountResult: DataResult<*>? = null
    var savedValue: Any? = null
    var savedItem: Any? = null
    var savedEntry: Any? = null
    var savedData: Any? = null
    var savedObject: Any? = null
    var deliveryHeader: DeliveryHeader? = null
    var ref: z_2? = null
    var flag: Boolean = false
    var savedInt: Int = 0
    var result: Any? = null
    /**
     * Records which suspension point to resume at; the sign bit set in invokeSuspend marks a
     * resumption, so the index sits in the lower bits.
     */
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        // Keeps the value or failure delivered on resumption so synchronize can read it.
        this.result = result
        label = label or Int.MIN_VALUE
        // The zero, null and false arguments carry no data here; passing this as the last argument
        // makes synchronize resume from the saved fields, and it may return the suspension marker.
        return StartupSync.synchronize(
            0L,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            false,
            null,
            this
        )
    }
}
