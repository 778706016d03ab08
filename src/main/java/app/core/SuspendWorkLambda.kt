/*
 * Bundles four unrelated suspend jobs behind one invoke, picked by an integer kind fixed by
 * whichever constructor built the instance. Kind 0 shares one lazily started async result per tag
 * through a TaggedHolder. Kind 1 syncs shipment packages into a ShipmentViewModel, trimming or
 * padding the secondary entries to a limit, and then fetches entries. Kind 2 posts a document
 * image as multipart form data and wraps the reply in an ApiResultHolder. The last kind builds a
 * session start event that carries the Crashlytics and performance data collection states.
 */
package app.core

import android.util.Log
import app.account.ClientSetupLambda
import app.account.UserManagementClient
import app.bootstrap.ServiceLocatorHelper
import app.entries.EntryApi
import app.misc.TaggedHolder
import app.network.request.ApiRequest
import app.shipment.ShipmentViewModel
import app.shipment2.Package
import app.shipment2.Packages
import app.support.compressImage
import app.support.executeRequest
import app.ui.common.ApiResultHolder
import app.workers.SuspendTask
import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber
import app.config3.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormPart
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Headers
import io.ktor.http.encodedPath
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import ru.wb.api.userManagement.data.network.entities.RecognizedResponse
import tender.entities.ResponseMapper
import zh.f0_2
import zh.g0_2
import zh.j0_2
import zh.l0_2

/**
 * The primary constructor is private, so only the secondary constructors below create instances,
 * and each one sets the fields that its kind later unwraps with !!.
 */
class SuspendWorkLambda private constructor(
    private val kind: Int,
    private val holder: TaggedHolder? = null,
    private val task: SuspendTask? = null,
    private val viewModel: ShipmentViewModel? = null,
    private val key: String? = null,
    private val limit: Int? = null,
    private val entryApi: EntryApi? = null,
    private val title: String? = null,
    private val onResult: (suspend (Any?) -> Unit)? = null,
    private val onFailure: (suspend () -> Unit)? = null,
    private val request: ApiRequest? = null,
    private val client: UserManagementClient? = null,
    private val imageBytes: ByteArray? = null,
    private val publisher: j0_2? = null,
    private val sessionDetails: f0_2? = null,
) {
    /**
     * Kind 0: the receiver passed to invoke must be the CoroutineScope that the shared job is
     * started in.
     */
    constructor(holder: TaggedHolder, key: String, task: SuspendTask) :
        this(kind = 0, holder = holder, key = key, task = task)

    /**
     * Kind 1: the receiver must be a Packages value; a null limit turns off trimming and padding.
     */
    constructor(
        viewModel: ShipmentViewModel,
        key: String,
        limit: Int?,
        entryApi: EntryApi,
        title: String,
        onResult: suspend (Any?) -> Unit,
        onFailure: suspend () -> Unit,
    ) : this(
        kind = 1,
        viewModel = viewModel,
        key = key,
        limit = limit,
        entryApi = entryApi,
        title = title,
        onResult = onResult,
        onFailure = onFailure,
    )

    /**
     * Kind 2: docType is stored in the key field, and the receiver is ignored.
     */
    constructor(request: ApiRequest, client: UserManagementClient, docType: String, imageBytes: ByteArray) :
        this(kind = 2, request = request, client = client, key = docType, imageBytes = imageBytes)

    /**
     * invoke sends every kind other than 0, 1 and 2 to the session start branch, and this
     * constructor's kind 3 goes there.
     */
    constructor(publisher: j0_2, sessionDetails: f0_2) :
        this(kind = 3, publisher = publisher, sessionDetails = sessionDetails)

    /**
     * A receiver of the wrong type fails the cast with ClassCastException before any work starts.
     */
    suspend operator fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> runTaggedHolder(receiver as CoroutineScope, holder!!, key!!, task!!)
        1 -> runShipmentPackages(receiver as Packages)
        2 -> runUploadDocument(request!!, client!!, key!!, imageBytes!!)
        else -> runSessionStart(publisher!!, sessionDetails!!)
    }

    // Shares one lazily started job per tag; a cancelled job is replaced by a new one.
    private suspend fun runTaggedHolder(scope: CoroutineScope, holder: TaggedHolder, tag: String, task: SuspendTask): Any? {
        // The lookup and insertion run between holder.mutex's b() and a(null) calls, and a(null)
        // sits in finally so that it runs even if async throws.
        val mutex = holder.mutex
        mutex.b()
        val deferred: Deferred<Any?>
        try {
            var existing = holder.secondary[tag]
            // Only a missing or cancelled entry is replaced. A completed or failed entry is
            // reused, so later callers get its stored value or exception and the task does not run
            // again for that tag.
            if (existing == null || existing.isCancelled) {
                existing = scope.async(start = CoroutineStart.LAZY) { task.execute() }
                holder.secondary[tag] = existing
            }
            deferred = existing
        } finally {
            mutex.a(null)
        }
        return deferred.await()
    }

    private suspend fun runShipmentPackages(packages: Packages): Any {
        val repo = viewModel!!
        val key = key!!
        val limit = limit
        // Primary packages are always synced in full; only the secondary packages are subject to
        // the limit.
        repo.syncPrimaryEntries(key, packages.packages)
        // A null, zero or negative limit syncs every secondary package unchanged.
        if (limit == null || limit <= 0) {
            repo.syncSecondaryEntries(key, packages.secondaryPackages)
        } else {
            // The branch is chosen by how many secondary entries are already stored, not by how
            // many have arrived.
            val list = repo.loadSecondaryEntries(key)
            if (list.size <= limit) {
                if (list.size == limit) {
                    repo.syncSecondaryEntries(key, packages.secondaryPackages)
                } else if (list.size < limit) {
                    // Pads the list up to the limit with placeholder entries that have negative ids.
                    val extended = ArrayList<Package>(packages.secondaryPackages)
                    // The count of placeholders uses the incoming list size. With limit 5 and 2
                    // incoming packages, ids "-1", "-2" and "-3" are added, giving 5; with 5 or
                    // more incoming, nothing is added.
                    for (i in 0 until limit - packages.secondaryPackages.size) {
                        extended.add(Package((-(i + 1)).toString(), 0, 64, ""))
                    }
                    repo.syncSecondaryEntries(key, extended)
                }
            } else {
                // At most limit secondary packages are kept; fewer are kept as they arrive.
                repo.entryStore().clear()
                // Example: with limit 3, 4 stored entries and 5 incoming packages, the store is
                // cleared and the first 3 incoming packages are synced.
                repo.syncSecondaryEntries(key, packages.secondaryPackages.take(limit))
            }
        }
        val api = entryApi!!
        val title = title!!
        val onResult = onResult!!
        val onFailure = onFailure!!
        // The fetch runs only after syncing. On error the view model is told first and onFailure
        // runs after it; the fetched result reaches the caller only through onResult.
        executeRequest(
            request = { api.fetchEntries(key, title) },
            onSuccess = { result -> onResult(result) },
            onError = { error ->
                repo.onRequestFailed(key, error)
                onFailure()
            },
        )
        return Unit
    }

    private suspend fun runUploadDocument(request: ApiRequest, client: UserManagementClient, docType: String, imageBytes: ByteArray): ApiResultHolder<*> {
        // This label stays empty for any docType other than the two checked below, and it is still
        // sent as the doc_type part.
        var docTypeLabel = ""
        val protocol = vn.j0_2.d
        return try {
            val httpClient = HttpClient(zm.g_2.a, ClientSetupLambda(client, 0))
            val builder = HttpRequestBuilder()
            i3.n0_2.w(builder, vn.e_2.a)
            builder.url.protocol = protocol
            // The host comes from the client's settings, and the path and method come from the
            // ApiRequest; ClientSetupLambda with 1 fills in the headers.
            builder.url.host = client.settings().host()
            builder.url.encodedPath = request.path
            ClientSetupLambda(client, 1).invoke(builder.headers)
            builder.method = request.method
            val parts = ArrayList<FormPart<*>>()
            if (docType == "passport_main") {
                docTypeLabel = "\u041f\u0430\u0441\u043f\u043e\u0440\u0442 \u0420\u0424"
            } else if (docType == "driving_licence") {
                docTypeLabel = "\u0412\u0423"
            }
            val textHeaders = Headers.build {
                append("Content-Type", "text/plain")
            }
            parts.add(FormPart("doc_type", docTypeLabel, textHeaders))
            // The image part carries the compressed bytes rather than imageBytes itself; for
            // docType "passport_main" its filename is "passport_main_compress".
            val compressed = compressImage(imageBytes)
            val imageHeaders = Headers.build {
                append("Content-Type", "image/*")
                append("Content-Disposition", "filename=\"${docType}_compress\"")
            }
            parts.add(FormPart("image", compressed, imageHeaders))
            builder.body = MultiPartFormDataContent(formData(*parts.toTypedArray()))
            val response = HttpStatement(builder, httpClient).execute()
            val status = response.status.value
            // Only 2xx statuses are decoded as RecognizedResponse and mapped through
            // ResponseMapper(15). For example, a 404 yields Failure(24, 404, request.path, body
            // text, null).
            if (status in 200..299) {
                val mapper: (RecognizedResponse) -> Any? = ResponseMapper(15)
                val recognized = response.body<RecognizedResponse>()
                ApiResultHolder.Success(mapper.invoke(recognized))
            } else {
                val path = request.path
                val body = response.bodyAsText(Charsets.UTF_8)
                ApiResultHolder.Failure(24, response.status.value, path, body, null)
            }
        } catch (e: CancellationException) {
            // This catch comes first because CancellationException is itself an Exception: the
            // next catch would otherwise swallow it and break coroutine cancellation.
            throw e
        } catch (e: Exception) {
            // Any other Exception while building, sending or decoding ends here, and logError's value
            // becomes the result.
            ServiceLocatorHelper.logError(e, protocol, request.path, null)
        }
    }

    private suspend fun runSessionStart(publisher: j0_2, details: f0_2): Any {
        // When j0_2.a(publisher) is false, no event is built and Unit is returned.
        if (!j0_2.a(publisher)) {
            return Unit
        }
        val installationId = zh.x_2.c.a(publisher.b)
        val firebaseApp = publisher.a
        val settings = publisher.c
        val subscribers = ai.c_2.a.b()
        // The event type is SESSION_START. Each SDK state below is COLLECTION_SDK_NOT_INSTALLED
        // when its subscriber is absent from the map, and otherwise enabled or disabled according
        // to isDataCollectionEnabled().
        val event = g0_2(
            zh.m_2.SESSION_START,
            l0_2(
                details.a,
                details.b,
                details.c,
                details.d,
                zh.k(
                    when (val performance = subscribers[ai.d_2.PERFORMANCE] as CrashlyticsAppQualitySessionsSubscriber?) {
                        null -> zh.j_2.COLLECTION_SDK_NOT_INSTALLED
                        else -> if (performance.isDataCollectionEnabled()) zh.j_2.COLLECTION_ENABLED else zh.j_2.COLLECTION_DISABLED
                    },
                    when (val crashlytics = subscribers[ai.d_2.CRASHLYTICS] as CrashlyticsAppQualitySessionsSubscriber?) {
                        null -> zh.j_2.COLLECTION_SDK_NOT_INSTALLED
                        else -> if (crashlytics.isDataCollectionEnabled()) zh.j_2.COLLECTION_ENABLED else zh.j_2.COLLECTION_DISABLED
                    },
                    settings.a(),
                ),
                installationId.a,
                installationId.b,
            ),
            zh.h0_2.a(firebaseApp),
        )
        // A RuntimeException from publisher.d.a(event) is logged and dropped, so the method still
        // returns Unit; other throwables propagate.
        try {
            publisher.d.a(event)
            Log.d("SessionFirelogPublisher", "Successfully logged Session Start event.")
        } catch (e2: RuntimeException) {
            Log.e("SessionFirelogPublisher", "Error logging Session Start event to DataTransport: ", e2)
        }
        return Unit
    }
}
