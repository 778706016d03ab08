/*
 * Runs one of seven jobs, chosen by kind each time run() is called. Each kind reads its inputs
 * from receiver, arg and arg2, cast to the types it needs, plus the integer i. A kind outside 0 to
 * 6 does nothing, and a wrong input type ends in a ClassCastException.
 */
package app.review

// The rest of the R8-merged FlowWorker (kinds 0-6: the review's submit, shared collectors, the config
// store's read, device connections, the QR check's unloading, an iteration loop, the photo pages'
// sync), moved unchanged beside kind 7, the waybill (TTN) document's load that FlowWorker.kt keeps;
// out of the build (see build-excluded.txt).

import access.suspension.SuspensionActionCoroutine
import app.account.model.Flow2
import app.account.model.MutableStateFlowFactory
import app.arrival.selection.SuspendActionContinuation
import app.bluetooth.DeviceConnectionManager
import app.checkins.CoroutineBlock
import app.checkout.model.DeliveryInfo
import app.context.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import app.context.JobHandle
import app.coroutines3.ListMappingLambda
import app.coroutines3.TimeoutLevel
import app.courier.connection.ConnectionInfo
import app.courier.model.CheckQrModel
import app.delivery.domain.Page
import app.delivery.domain.UploadStatus
import app.flow9.IterationCollector
import app.flow9.IterationState
import app.flow9.JobStream
import app.label.Level2
import app.map3.AnimationSpecs
import app.model3.SuccessResult
import app.model3.TaskAction
import app.network2.Closeables
import app.photos.PhotoSyncTask
import app.settings.IndexMappingFlow
import app.store2.ConfigStore
import app.store2.SourceReadLambda
import app.ui.common2.UiHelper
import app.variant.Variant
import cash.CashSyncFlow
import app.claims.ClaimsCategory
import composer.ComposerHelper
import dispatch.IoDispatcher
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.z_2
import androidx.compose.ui.layout.MeasureScope
import navigator.azs.AzsFlagsMapping
import scan.location.ScanLocationCallback
import sink.ResultSink
import java.util.concurrent.atomic.AtomicInteger

class FlowWorker(private val kind: Int, private val i: Int, private val receiver: Any?, private val arg: Any?, private val arg2: Any?) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val reviewPrompt = receiver as ReviewPrompt
                val str = arg as String
                val reviewApi = reviewPrompt.reviewApi
                val str2 = i.toString()
                val length = str.length
                // i is sent as text together with a flag for a non-empty comment and the comment's
                // length, so "ok" gives true and 2, and "" gives false and 0. The last review is
                // updated only after both sends.
                reviewApi.sendSubmit(str2, if (length > 0) true else false, length, "support")
                reviewApi.sendSupportSubmit(str2, length)
                reviewPrompt.updateLastReview(arg2 as TaskAction)
            }
            1 -> {
                val disposed = arg as AtomicInteger
                val shared = arg2 as ResultSink
                // Every collector of the array shares this counter, and each one lowers it in
                // finally, so the count falls even when collection throws. Only the collector that
                // brings it to zero closes the sink: with a counter of 3, the third one to end
                // closes it.
                try {
                    (receiver as Array<Flow2>)[i].collect(MeasureScope(shared, i, 1))
                } finally {
                    if (disposed.decrementAndGet() == 0) {
                        shared.close(null)
                    }
                }
            }
            2 -> {
                val configStore = arg2 as ConfigStore
                val mutex = configStore.mutex
                // The lock is taken before try, so unlock runs only for a held lock. The finally
                // releases it even if the read on the IO dispatcher throws, so the next caller is
                // not left waiting.
                mutex.lock()
                try {
                    CoroutineLauncher.withContext(IoDispatcher, SourceReadLambda(configStore, null))
                } finally {
                    mutex.unlock(null)
                }
            }
            3 -> {
                // When i is zero or less, no devices are collected.
                if (i > 0) {
                    val deviceConnectionManager = receiver as DeviceConnectionManager
                    MutableStateFlowFactory.collectEach(IndexMappingFlow(deviceConnectionManager.devices, 18), CoroutineBlock(arg as ConnectionInfo, deviceConnectionManager, arg2 as CoroutineScope, null, 15))
                }
            }
            4 -> {
                val checkQrModel = receiver as CheckQrModel
                // If the lambda for the chosen branch is null, it is skipped without error, and
                // the other branch does not run.
                if (checkQrModel.unloadingAllowed) {
                    (arg as (suspend () -> Unit)?)?.invoke()
                } else {
                    (arg2 as (suspend (ScanLocationCallback) -> Unit)?)?.invoke(ScanLocationCallback(i))
                }
            }
            5 -> {
                val iterationState = receiver as IterationState
                val callback = arg2 as JobStream
                while (true) {
                    // Only OnIterationFinish with an inactive job in arg uses i. With i = 4, the
                    // collector is built with 4 and mode 1 and runs through the composer helper of
                    // the current coroutine context, while every other case runs unbounded through
                    // runScoped.
                    val limitedParallelism = when (iterationState) {
                        IterationState.OnIterationFinish -> {
                            if ((arg as JobHandle).isActive()) Integer.MAX_VALUE
                            else i
                        }
                        else -> Integer.MAX_VALUE
                    }
                    val eventData =
                        (if (limitedParallelism == Integer.MAX_VALUE) {
                            AnimationSpecs.runScoped(IterationCollector(callback, limitedParallelism, 0))
                        } else {
                            ComposerHelper.forContext(coroutineContext).execute(IterationCollector(callback, limitedParallelism, 1))
                        }) as Boolean
                    // The loop repeats while each pass returns true and stops at the first false.
                    if (!eventData) return
                }
            }
            6 -> {
                val photoSyncTask = arg2 as PhotoSyncTask
                val input = photoSyncTask.pageStore.getAllPages()
                val target = ArrayList<Page>()
                for (element in input) {
                    // Only pages not yet SENT have their images cached. onSynced is called once
                    // after the pass, even when no page is left.
                    if ((element as Page).state != UploadStatus.SENT) {
                        target.add(element)
                    }
                }
                val iterator = target.iterator()
                while (iterator.hasNext()) {
                    photoSyncTask.pageStore.cacheImage(iterator.next().fileName)
                }
                photoSyncTask.syncCallback.onSynced()
            }
        }
    }
}
