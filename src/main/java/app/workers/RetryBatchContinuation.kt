/*
 * Forwards all of its constructor values to j4_2.f, with the count as the final argument, and
 * returns Unit once that call returns, so a caller sees completion but no result.
 */
package app.workers

import app.batch.BatchCallback
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import clock.ClockProvider
import app.connectivity.LoadingDataSource
import settings.SettingsStore
import app.courier.data.DownloadRepository
import app.office.store.AvailableBoxRepository
import app.request2.SyncRepository
import com.google.android.gms.internal.measurement.j4_2

class RetryBatchContinuation(
    private var count: Int,
    private val account: SyncRepository,
    private val timestamp: Long,
    private val version: Long?,
    private val listener: Function1<*, *>,
    private val callback: BatchCallback,
    private val repository: RemoteDataSource,
    private val policy: AvailableBoxRepository,
    private val clock: DownloadRepository,
    private val mapper: LoadingDataSource,
    private val logger: SyncStore,
    private val cache: SettingsStore,
    private val store: ClockProvider,
    private val job: Function1<*, *>,
) {
    suspend fun run(): Any? {
        j4_2.f(
            account, timestamp, version, listener, callback,
            repository, policy, clock, mapper, logger, cache, store, job, count,
        )
        return Unit
    }
}
