/*
 * Runs one of five suspend jobs on receiver, picked by caseIndex. Page fetches of 10 items run on
 * the IO dispatcher at offset pageIndex * 10. Two branches pass pageIndex unscaled to a QR
 * coroutine. One branch opens the document-attachment camera.
 */
package app.paging

import kotlin.coroutines.jvm.internal.SuspendLambda
import app.quatevel.QuateVelViewModel
import app.checkin.ScToScUnloadingStaffViewModel
import app.di.factory.DriverLostFoundPageFetch
import app.headers.TargetQrCoroutine
import app.model.UserType
import app.navigation3.CameraScreen
import app.newsfeed.NewsPagingSource
import app.request2.QrCheckAndNewsFeedCoroutine
import app.unloading.ValbeBexService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

class SuspendTask(
    val receiver: Any,
    val pageIndex: Int,
    val caseIndex: Int,
) {
    // caseIndex selects which receiver type this task works on.
    suspend fun run(): Any? = when (caseIndex) {
        0 -> {
            val source = receiver as CachedPagingSource
            val repo = source.cache
            withContext(Dispatchers.IO) {
                // The offset is pageIndex * 10, so pageIndex 2 asks for 10 items from offset 20.
                DriverLostFoundPageFetch(repo, source.cacheId, 10, pageIndex * 10).invoke()
            }
        }
        1 -> {
            // Unlike the page fetches, pageIndex goes in here without scaling.
            val p = (receiver as ValbeBexService).lazyComponents
            withContext(Dispatchers.IO) { TargetQrCoroutine(pageIndex, p).invoke() }
        }
        2 -> {
            val p = (receiver as ScToScUnloadingStaffViewModel).lazyComponents
            withContext(Dispatchers.IO) { TargetQrCoroutine(pageIndex, p).invoke() }
        }
        3 -> {
            val vm = receiver as QuateVelViewModel
            // The lambda is handed to execute before navigation starts.
            vm.execute(SuspendLambda(pageIndex))
            val navigator = vm.navigator
            val requestId = vm.state.value.requestId
            // Locale.ROOT keeps the lowercased name the same on every device locale.
            val type = UserType.ATTACH_DOCUMENTS.name.lowercase(Locale.ROOT)
            navigator.navigate(
                CameraScreen(
                    UserType.ATTACH_DOCUMENTS,
                    "QuateVelScreenStateKey",
                    type,
                    requestId,
                )
            )
            // This branch yields Unit; the other branches return their fetch result.
            Unit
        }
        else -> {
            // Any caseIndex outside 0 to 3 lands here, and a receiver of another type throws
            // ClassCastException.
            val source = receiver as NewsPagingSource
            val repo = source.newsRepository
            withContext(Dispatchers.IO) {
                QrCheckAndNewsFeedCoroutine(repo, source.category, pageIndex * 10).invoke()
            }
        }
    }
}
