package app.headers

import app.model3.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The coroutine members of LazyComponents whose bodies build, as the Kotlin callers name them
// (LazyComponents.2.java holds the R8 forms of all five; the others wait there).

/** The check-in QR of office [officeId] for prileria [prileriaId], requested on the IO dispatcher. */
suspend fun LazyComponents.processBatch(officeId: Int, prileriaId: Long): ApiResult =
    withContext(Dispatchers.IO) { TargetQrFetcher(officeId, prileriaId, this@processBatch).invoke(this) }
