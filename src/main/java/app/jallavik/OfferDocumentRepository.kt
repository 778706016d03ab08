/*
 * Serves PDFs from a "pdf" folder under the device cache directory and downloads them when they
 * are absent: an offer, a waybill for track numbers, or a document by URL. Each loader hashes its
 * key into a file name and prunes every other file in the folder when that name differs from
 * currentPdfKey. On a hit it returns a SuccessResult holding the cached path; otherwise it hands
 * off to downloadWithRetry. The config, settings and device dependencies resolve lazily and are
 * shared by all loaders.
 */
package app.jallavik

import org.koin.core.component.KoinComponent
import app.connectivity.DeviceInfo
import app.brirenia.ApiConfig
import app.label.Level2
import app.label.SupportAction
import app.api.ApiCallContext
import app.support.Clock2
import org.koin.core.component.get
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.locale2.Translations
import app.logging.Log2
import app.model3.Failure
import app.model3.SuccessResult
import app.paths.joinPath
import app.shipping.WaybillRequest
import app.prileria.EndpointSuspendLambda
import app.prileria.SettingsRepository
import app.workers.BackgroundTaskCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.FileSystem
import okio.Path

class OfferDocumentRepository : KoinComponent {

    /**
     * Starts null, so the first load on an instance always prunes the folder, and any load under a
     * different name prunes it again.
     */
    var currentPdfKey: String? = null

    /**
     * Factory index 0, the ApiConfig, held as Any, so each use casts it; the two fields below are
     * index 1 (SettingsRepository) and index 2 (DeviceInfo).
     */
    private val configProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyDependencyFactory(this, 0))

    private val offerService by lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyDependencyFactory(this, 1))

    private val lazyDependency by lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyDependencyFactory(this, 2))

    val httpClient = lazy { get<ApiCallContext>().client }

    val apiClient: DeviceInfo
        get() = lazyDependency as DeviceInfo

    /**
     * For example, "abc" hashes to 96354, giving "96354.pdf"; a negative hash keeps its minus
     * sign, and two keys with equal hashes share one file.
     */
    fun pdfFileName(source: String): String {
        return "${source.hashCode()}.pdf"
    }

    fun isFileCached(path: Path): Boolean {
        return FileSystem.SYSTEM.metadataOrNull(path)?.isRegularFile ?: false
    }

    /**
     * Removes leftover .tmp files as well; if listing or a delete throws, for instance when the
     * folder does not exist yet, the whole folder goes, the kept file with it.
     */
    fun deleteOtherPdfs(keepFileName: String) {
        try {


            val listFiles =
                FileSystem.SYSTEM.list(apiClient.cacheDirPath().joinPath("pdf"))

            listFiles.filter {
                it.name != keepFileName

            }.forEach {
                FileSystem.SYSTEM.delete(it, true)
            }
        } catch (e: Exception) {
            FileSystem.SYSTEM.deleteRecursively(apiClient.cacheDirPath().joinPath("pdf"))
        }
    }

    suspend fun loadOfferContent(offerId: Int): Any {
        val config = configProvider as ApiConfig

        // The name is hashed from this whole URL, so a different protocol or base URL gives a new
        // cache entry; for offerId 7 the URL ends in .../offer/content/7.
        val url = Clock2.currentProtocol().name + "://" + config.getCommonBaseUrl() + "/" + "user-management/api/v1/public/offer/content/$offerId"

        Log2.debug("download offer url = $url")

        val fileName = pdfFileName(url)

        val cacheFile = apiClient.cacheDirPath().joinPath("pdf", fileName)


        if (currentPdfKey != fileName) {
            deleteOtherPdfs(fileName)
        }

        if (isFileCached(cacheFile)) {
            currentPdfKey = fileName

            Log2.debug("pdf from $cacheFile")

            return SuccessResult(cacheFile.toString())
        }

        return downloadWithRetry(
            url = url,
            route = null,
            fileName = fileName,
            errorText = Translations.translate(Level2.OfferLoadError),
            supportText = Translations.translate(SupportAction.ContactSupport)
        )
    }


    suspend fun loadWaybillPdf(trackNumbers: List<String>): Any {

        // Gets the download URL from EndpointSuspendLambda with the SettingsRepository on
        // Dispatchers.IO; any non-String result makes the cast throw.
        val pdfUrl = withContext(
            context = Dispatchers.IO,
            block = { suspendCoroutineUninterceptedOrReturn<Any?> { c -> EndpointSuspendLambda(offerService as SettingsRepository, null, 0).invoke(this, c) } }
        ) as String

        // joinToString separates with ", ", so ["A", "B"] becomes "A, B"; the same numbers in
        // another order give another file.
        val fileName = pdfFileName(trackNumbers.joinToString())

        val cacheFile = apiClient.cacheDirPath().joinPath("pdf", fileName)

        if (currentPdfKey != fileName) {
            deleteOtherPdfs(fileName)
        }

        if (isFileCached(cacheFile)) {
            currentPdfKey = fileName

            Log2.debug("pdf from $cacheFile")

            return SuccessResult(cacheFile.toString())
        }

        return downloadWithRetry(
            url = pdfUrl,
            route = WaybillRequest(trackNumbers),
            fileName = fileName,
            errorText = Translations.translate(Level2.WaybillTNLoadError),
            supportText = Translations.translate(SupportAction.ContactSupport)
        )
    }

    /**
     * A document of the files host (the profile's document screen) as a PDF in the cache's pdf
     * folder, as loadOfferContent keeps the offer: served from there once stored, else downloaded.
     */
    suspend fun loadDocument(url: String): Any {
        val fileName = pdfFileName(url)
        val cacheFile = apiClient.cacheDirPath().joinPath("pdf", fileName)
        if (currentPdfKey != fileName) deleteOtherPdfs(fileName)
        if (isFileCached(cacheFile)) return SuccessResult(cacheFile.toString()).also { currentPdfKey = fileName }
        return downloadWithRetry(url, null, fileName, Translations.translate(Level2.FailedToLoadDocument), Translations.translate(SupportAction.ContactSupport))
    }

    suspend fun downloadWithRetry(
        url: String,
        route: WaybillRequest?,
        fileName: String,
        errorText: String,
        supportText: String,
    ): Any {
        val headers = (configProvider as ApiConfig).getCommonHeaders()

        val maxRetries = 10

        val info = apiClient.cacheDirPath().joinPath("pdf", fileName)

        // The scratch file is named per URL and sits beside the final path, which is why pruning
        // also clears stale temp files.
        val tmp = apiClient.cacheDirPath().joinPath("pdf", "${url.hashCode()}.tmp")
        val retryCount = Ref.IntRef()
        val result = Ref.ObjectRef<String>()
        // This loop never changes retryCount itself; it ends only once retryCount.element reaches
        // maxRetries, and only the task, which receives the ref, can change it.
        while (retryCount.element < maxRetries) {
            withContext(
                context = Dispatchers.IO,
                block = { BackgroundTaskCoroutine(
                    route,
                    this@OfferDocumentRepository,
                    url,
                    tmp,
                    info,
                    retryCount,
                    fileName,
                    result,
                    headers as Map<String, String>
                ).invoke(this) }
            )
        }

        // After all retries, check the result
        val pdfResult = result.element

        // A null means no run stored a path, so the translated error and support texts are
        // returned in a Failure.
        return if (pdfResult != null) {
            SuccessResult(pdfResult)
        } else {
            Failure("", errorText, null, supportText)
        }
    }
}
