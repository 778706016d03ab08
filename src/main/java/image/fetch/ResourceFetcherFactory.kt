/*
 * Three fetcher variants, chosen by kind, decide whether they accept an object and wrap it in a
 * one-item flow. Kind 1 accepts existing regular File objects and emits the file paired with the
 * config. Kinds 0 and 2 accept an ImageRequest by URI scheme and emit it unchanged.
 */
package image.fetch

import android.content.Context
import app.coroutine2.MultiSourceFlow
import app.database.ConfigHolder
import app.fetch2.FetcherFactory
import image.cache.CachePolicy
import image.request.ImageRequest
import java.io.File
import kotlin.reflect.KClass

internal class ResourceFetcherFactory(val kind: Int) : FetcherFactory {

    // Holds the data source, or the Context for the resource variant.
    private var cachePolicy: Any = if (kind == 1) CachePolicy.Disk else CachePolicy.Disk
    private val dataClass: KClass<*> = if (kind == 1) File::class else ImageRequest::class

    /**
     * The Context variant is kind 2, so it accepts android.resource URIs.
     */
    constructor(context: Context) : this(kind = 2) {
        this.cachePolicy = context
    }

    /**
     * The object must be of the type given by fetchClass(), or the cast throws ClassCastException.
     */
    override fun canHandle(o: Any) = when (kind) {
        0 -> {
            // "file" scheme
            o as ImageRequest
            o.uri.scheme == "file"
        }
        1 -> {
            // existing regular file
            o as File
            o.exists() && o.isFile
        }
        else -> {
            // "android.resource" scheme
            o as ImageRequest
            o.uri.scheme == "android.resource"
        }
    }

    override fun fetchClass(): KClass<*> = dataClass

    override fun createFlow(o: Any, config: ConfigHolder) = when (kind) {
        0 -> {
            o as ImageRequest
            MultiSourceFlow { emit(o) }
        }
        1 -> {
            o as File
            MultiSourceFlow { emit(o to config) }
        }
        else -> {
            o as ImageRequest
            MultiSourceFlow { emit(o) }
        }
    }
}
