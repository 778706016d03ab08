/*
 * A single class bundles several unrelated roles, each chosen by the constructor that fixes kind
 * and decides what primary and secondary hold. The roles are an HTTP statement over a request
 * builder and client, a scanner listener that forwards results, a transport backend registry read
 * from service meta-data, an install-attribution logger, a scheduled-task canceller and a shape
 * value holder. For the HTTP role, execute goes through resolveResult, which runs a copy of the
 * stored builder, saves the response and closes the session. collectWithRetry instead uses
 * awaitResult, hands the live response to a block and closes it afterwards. Each method casts
 * primary or secondary to the type its own role expects, so calling a method meant for another
 * role fails at the cast.
 */
package app.http4

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk
import app.cache.decode.DecodeTask
import binding.SessionBinding
import body.isSaved
import body.skipSaveBodyKey
import cache.EntryTable
import client.RequestClient
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import config.ConfigEntry
import app.core.cancel.CancellationUtils
import app.barcode2.Point2
import attribution.AttributionDataDto
import attribution.AttributionResultDto
import io.ktor.utils.io.l0_2
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import layout.NodeOwner
import logging.AppLogger
import messages.ErrorMessage
import persist.save
import quirks.QuirkRegistry
import refs.RefArray
import app.http.request.RequestBuilder
import app.label.ResourceProvider
import ru.melrovio.analytics.WBAnalytics2Impl
import app.scanner.ResultListener
import android.bluetooth.le.ScanResult
import shape.ShapeValue
import androidx.compose.runtime.ValueHolder
import state.holderOf
import work.AttributionStore
import work.ScheduledTask
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.InvocationTargetException
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.ContinuationInterceptor

/**
 * Shared holder whose [kind] decides which role it plays and how [primary] and [secondary] are used.
 */
class CallExecutor : ResultListener {
    /**
     * The fixed constructors set 0 for HTTP, 1 for a session binding, 2 for the barcode listener,
     * 3 for a shape, 7 for the backend registry, 8 for the quirk config and 9 for attribution. The
     * Int constructors store whatever value they are given, and toString is the only member that
     * reads kind.
     */
    val kind: Int
    var primary: Any? = null
    var secondary: Any? = null

    constructor(view: DecoratedBarcodeView, c: ResultListener) {
        this.kind = 2
        this.secondary = view
        this.primary = c
    }

    constructor(context: Context) {
        this.kind = 7
        this.secondary = null
        this.primary = context
    }

    constructor(context: String?) {
        kind = 8
        // Both fields come from outside lookups, so this role keeps no state of its own beyond
        // what the registry and ConfigEntry return.
        primary = QuirkRegistry.instance.get(ExtraSupportedOutputSizeQuirk::class.java)
        secondary = ConfigEntry(context, 11, false)
    }

    constructor(c: SessionBinding) {
        this.kind = 1
        this.secondary = c
        this.primary = null
    }

    /**
     * With 10, both fields get a new EntryTable. With 11, both get a LinkedHashMap. Any other
     * value gets a RefArray with 16 empty slots plus a ReferenceQueue.
     */
    constructor(kind: Int) {
        if (kind != 10) {
            if (kind != 11) {
                primary = RefArray(0, arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Any?>()
            } else {
                primary = LinkedHashMap<Any?, Any?>()
                secondary = LinkedHashMap<Any?, Any?>()
            }
        } else {
            primary = EntryTable()
            secondary = EntryTable()
        }
        this.kind = kind
    }

    constructor(client: AppLogger, request: AttributionStore?) {
        this.kind = 9
        this.primary = client
        this.secondary = request
    }

    constructor(client: NodeOwner, request: ShapeValue?) {
        this.kind = 3
        this.primary = client
        // The shape is wrapped with holderOf, and getValue reads it back through that holder.
        this.secondary = holderOf(request)
    }

    /**
     * Only kind is set here, so primary and secondary stay null and the impl flag is ignored.
     */
    constructor(kind: Int, impl: Boolean) {
        this.kind = kind
    }

    constructor(kind: RequestBuilder, resolver: RequestClient) {
        this.kind = 0
        this.primary = kind
        this.secondary = resolver
    }

    /**
     * The cancelled flag is set before the future is cancelled with interruption allowed. Clearing
     * primary afterwards makes a second call do nothing, because the cast then yields null.
     */
    fun cancelScheduled() {
        val task = this.primary as ScheduledTask?
        if (task != null) {
            (task.cancelled as AtomicBoolean).set(true)
            (task.future as ScheduledFuture<*>).cancel(true)
        }
        this.primary = null
    }

    /**
     * The install event is marked as logged only after analytics.logEvent returns. Any failure
     * other than cancellation is logged and swallowed, leaving the mark unset so a later call
     * tries again.
     */
    suspend fun logAppInstall(
        analytics: WBAnalytics2Impl,
        onParameters: suspend (AttributionDataDto?) -> Unit
    ) {
        try {
            val store = secondary as AttributionStore
            val alreadyLogged = withContext(Dispatchers.IO) { store.isInstallLogged() }
            if (alreadyLogged) {
                (primary as AppLogger).log(ResourceProvider(17))
                return
            }
            val result = withContext(Dispatchers.IO) { (secondary as AttributionStore).loadAttribution() }
            val parameters = result?.parameters
            // onParameters is skipped entirely when the result or its parameters are missing, but
            // it receives null when the parameters fail to decode.
            if (parameters != null) {
                val currentStore = secondary as AttributionStore
                val decoded = try {
                    Json.decodeFromJsonElement(AttributionDataDto.serializer(), parameters)
                } catch (e: Exception) {
                    (currentStore.logger as AppLogger).logError(e, ErrorMessage(18))
                    null
                }
                onParameters(decoded)
            }
            // Falls back to an empty object when there is no result or it does not encode to an object.
            val eventParams = result?.let {
                Json.encodeToJsonElement(AttributionResultDto.serializer(), it) as? JsonObject
            } ?: JsonObject(emptyMap())
            analytics.logEvent("app_install", eventParams)
            (primary as AppLogger).log(DecodeTask(0, result))
            val finalStore = secondary as AttributionStore
            withContext(Dispatchers.IO) { finalStore.markInstallLogged() }
        } catch (e: CancellationException) {
            // Cancellation is rethrown here so the Throwable catch below cannot swallow it.
            throw e
        } catch (e: Throwable) {
            (primary as AppLogger).logError(e, ResourceProvider(18))
        }
    }

    /**
     * The job is completed first, and join then waits for its children to finish. Unsaved content
     * is passed to l0_2.b, and any failure from that call is ignored.
     */
    suspend fun closeSession(second: ClientResponse) {
        val job = second.coroutineContext.job as CompletableJob
        job.complete()
        if (!isSaved(second)) {
            try {
                l0_2.b(second.content)
            } catch (t: Throwable) {
                // Cancelling the unread content is best effort.
            }
        }
        job.join()
    }

    /**
     * The block runs on the response's own ContinuationInterceptor. The finally block closes the
     * session even when the block throws, and cancellation leaves through
     * CancellationUtils.unwrap.
     */
    suspend fun <T> collectWithRetry(block: suspend (ClientResponse) -> T): T {
        try {
            val response = awaitResult()
            try {
                return withContext(response.coroutineContext[ContinuationInterceptor]!!) {
                    block(response)
                }
            } finally {
                closeSession(response)
            }
        } catch (e: CancellationException) {
            throw CancellationUtils.unwrap(e)
        }
    }

    suspend fun execute(): ClientResponse {
        return resolveResult()
    }

    /**
     * Points are appended to view.b.g only while it holds fewer than 20 entries. For example, 25
     * points arriving at an empty list keep the first 20, and the wrapped listener still receives
     * all 25.
     */
    override fun onPossibleResultPoints(list: List<Point2>) {
        for (p in list) {
            val view = secondary as DecoratedBarcodeView
            val viewfinder = view.b
            if (viewfinder.g.size < 20) {
                viewfinder.g.add(p)
            }
        }
        val listener = primary as ResultListener
        listener.onPossibleResultPoints(list)
    }

    override fun onBarcodeResult(result: ScanResult) {
        val listener = primary as ResultListener
        listener.onBarcodeResult(result)
    }

    /**
     * The stored builder is copied with takeFrom, so repeated calls reuse the same request
     * unchanged. The saved response is returned after the original call's session is closed.
     */
    suspend fun resolveResult(): ClientResponse {
        try {
            val builder = RequestBuilder()
            val source = primary as RequestBuilder
            builder.takeFrom(source)
            val call = (secondary as RequestClient).execute(builder)
            val response = save(call).response
            closeSession(call.response)
            return response
        } catch (e: CancellationException) {
            throw CancellationUtils.unwrap(e)
        }
    }

    suspend fun awaitResult(): ClientResponse {
        try {
            val builder = RequestBuilder()
            val source = primary as RequestBuilder
            builder.takeFrom(source)
            // The request is tagged with skipSaveBodyKey, unlike resolveResult, which saves the
            // call instead, and the response is returned without being closed.
            builder.attributes.put(skipSaveBodyKey, Unit)
            return (secondary as RequestClient).execute(builder).response
        } catch (e: CancellationException) {
            throw CancellationUtils.unwrap(e)
        }
    }

    /**
     * A null secondary means the map has not been loaded yet. The value 128 is
     * PackageManager.GET_META_DATA. Every failure path caches an empty map, so meta-data is read
     * at most once per instance.
     */
    operator fun get(backendName: String): CctBackendFactory? {
        if (secondary == null) {
            val context = primary as Context
            val metadata = try {
                val pm = context.packageManager
                if (pm == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    null
                } else {
                    val sInfo = pm.getServiceInfo(ComponentName(context, TransportBackendDiscovery::class.java), 128)
                    if (sInfo != null) sInfo.metaData
                    else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                null
            }
            val map = if (metadata == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                emptyMap<String, String?>()
            } else {
                val hashMap = HashMap<String, String?>()
                for (key in metadata.keySet()) {
                    val value = metadata.get(key)
                    // Only String values under keys starting with "backend:" count. For example,
                    // "backend:com.x.F" = "cct, alt" maps both "cct" and "alt" to "com.x.F",
                    // dropping the 8-character prefix and skipping blank items.
                    if (value is String && key.startsWith("backend:")) {
                        for (item in (value as String).split(",")) {
                            val trimmed = item.trim { it <= ' ' }
                            if (trimmed.isNotEmpty()) hashMap.put(trimmed, key.substring(8))
                        }
                    }
                }
                hashMap
            }
            this.secondary = map
        }
        // An unknown backend name returns null without any attempt to load a class.
        val className = (secondary as Map<*, *>)[backendName] as String? ?: return null
        return try {
            // The factory is built through its no-argument constructor, and each reflection
            // failure listed below is logged and turned into null.
            Class.forName(className).asSubclass(CctBackendFactory::class.java).getDeclaredConstructor().newInstance() as CctBackendFactory?
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
            null
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
            null
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
            null
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate ".plus(className), e)
            null
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate ".plus(className), e)
            null
        }
    }

    /**
     * This only works on instances from the NodeOwner constructor, whose secondary is the holder.
     */
    fun getValue(): ShapeValue {
        return (secondary as ValueHolder).value as ShapeValue
    }

    override fun toString(): String {
        return when (kind) {
            // Only the HTTP role gets custom text, built from the stored builder's url.
            0 -> "HttpStatement[" + (primary as RequestBuilder).url + "]"
            else -> super.toString()
        }
    }
}
