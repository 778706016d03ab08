package app.workers

import app.jallavik.OfferDocumentRepository as DocumentRepository
import io.ktor.client.request.prepareGet
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.readBytes
import io.ktor.http.HttpMethod
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import logging.AppLog
import okio.FileSystem
import okio.Path
import okio.buffer

/**
 * One class serves four jobs chosen by kind; each constructor stores its arguments in the shared
 * untyped fields, and each run method casts them back in the same slot order, so slots must stay
 * in step with their constructor. Kind 3 (the file download) is built here; kinds 0-2 (the
 * navigation runner, the map content and the odometer statuses) wait in BackgroundTaskCoroutine.2.kt.
 */
class BackgroundTaskCoroutine {
    val kind: Int
    var mapContext: Any? = null
    var dispatcher: Any? = null
    var loader: Any? = null
    var fetcher: Any? = null
    var request: Any? = null
    var repository: Any? = null
    var session: Any? = null
    var client: Any? = null
    var tracker: Any? = null
    var callback: Any? = null
    val params: Any?

    constructor(
        body: Any?,
        documents: DocumentRepository,
        downloadUrl: String,
        tempPath: Path,
        targetPath: Path,
        attempts: Ref.IntRef,
        fileName: String,
        result: Ref.ObjectRef<String>,
        requestHeaders: Map<String, String>
    ) {
        kind = 3
        loader = body
        fetcher = documents
        request = downloadUrl
        repository = tempPath
        session = targetPath
        client = attempts
        tracker = fileName
        callback = result
        params = requestHeaders
    }

    /**
     * Kinds 0 to 2 (kept out in BackgroundTaskCoroutine.2.kt) throw; any other kind, in practice 3,
     * runs the download.
     */
    suspend operator fun invoke(scope: Any?): Any? = when (kind) {
        0, 1, 2 -> throw IllegalStateException("BackgroundTaskCoroutine kind $kind is kept out (BackgroundTaskCoroutine.2.kt)")
        else -> runDownload()
    }

    // One download attempt; on failure the temp file is removed and the attempt counter advanced.
    @Suppress("UNCHECKED_CAST")
    private suspend fun runDownload(): Any {
        // Shared counter owned by the caller; this method reads and advances it but never resets
        // it below its current value except on success.
        val attempts = client as Ref.IntRef
        val requestHeaders = params as Map<String, String>
        val documents = fetcher as DocumentRepository
        val body = loader
        val targetPath = session as Path
        val tempPath = repository as Path
        val downloadUrl = request as String
        try {
            val httpClient = documents.httpClient.value
            // A non-null body selects a JSON POST; a null body selects a plain GET with the same
            // caller-supplied headers.
            val response = if (body != null) {
                httpClient.preparePost {
                    method = HttpMethod.Post
                    url(downloadUrl)
                    for ((key, value) in requestHeaders) {
                        headers.append(key, value)
                    }
                    // Appended after the caller headers, so a caller-supplied Content-Type would
                    // produce a duplicate header rather than being replaced.
                    headers.append("Content-Type", "application/json")
                    setBody(body)
                }.execute()
            } else {
                httpClient.prepareGet(downloadUrl) {
                    for ((key, value) in requestHeaders) {
                        headers.append(key, value)
                    }
                }.execute()
            }
            // Any status other than exactly 200, including other 2xx codes, is treated as a
            // failure and goes through the retry path.
            if (response.status.value != 200) {
                throw Exception("Failed to download file: " + response.status)
            }
            // Sink is opened without append, so each attempt overwrites whatever a previous
            // attempt left at the temp path.
            // The pdf folder of the cache is made by nothing else: the first download makes it.
            tempPath.parent?.let { FileSystem.SYSTEM.createDirectories(it) }
            FileSystem.SYSTEM.sink(tempPath, false).buffer().use { sink ->
                val bytes = response.readBytes()
                sink.write(bytes)
            }
            // The body is first written fully to the temp path and then moved over the target, so
            // the target only ever holds a complete download.
            FileSystem.SYSTEM.atomicMove(tempPath, targetPath)
            // Marks success by setting the counter to the limit of 10, so a caller looping while
            // attempts < 10 stops retrying; the catch block uses the same limit.
            attempts.element = 10
            documents.currentPdfKey = tracker as String
            AppLog.info("Success download pdf $targetPath")
            (callback as Ref.ObjectRef<String>).element = targetPath.toString()
            return Unit
        } catch (e: Exception) {
            // Removes a partial temp file so a failed attempt never leaves truncated bytes behind;
            // the target file is untouched because it is only replaced by the move.
            FileSystem.SYSTEM.delete(tempPath, false)
            AppLog.warn("Download incomplete or failed: $downloadUrl", e)
            val attempt = attempts.element + 1
            attempts.element = attempt
            // After the tenth failure the method returns without the 5 s pause; e.g. attempts 9 ->
            // 10 ends here, while 3 -> 4 logs a retry and waits.
            if (attempt >= 10) {
                return Unit
            }
            AppLog.warn("Retrying download: $downloadUrl. Attempt $attempt")
            // Fixed 5000 ms pause before the next attempt; the retry itself is driven by the
            // caller, since this method returns after one try.
            delay(5000L)
        }
        return Unit
    }
}
