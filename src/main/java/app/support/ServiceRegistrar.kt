/*
 * Holds one Android Context and serves several separate needs from it: choosing a MediaCodec
 * adapter, starting an emoji-compat load on a background thread, listing AGC registrars declared
 * as service metadata, loading typefaces, wiring a ComponentBuilder graph, package queries and
 * rating image formats. The secondary constructors set the context, while the no-argument
 * constructor leaves it unset. Only createAdapter and buildComponent test for that, so the other
 * methods need a context first.
 */
package app.support

import agc.AgcServiceRegistrar
import android.content.ComponentName
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Binder
import android.os.Build
import android.os.Process
import android.util.Log
import android.util.TypedValue
import androidx.fragment.app.e_2
import checks.NullChecks
import codec.MediaCodecFactory
import com.google.android.gms.internal.measurement.i4_2
import com.huawei.agconnect.core.ServiceDiscovery
import config.Coupon
import errors.FontErrors
import factories.CombinedProvider
import factories.FactoryProvider
import features.FeatureRegistry
import fontcallbacks.FontLoadCallbackImpl
import fonts.FontLoadCallback
import fonts.FontsCompat
import formats.FormatSupport
import images.GifImage
import keys.TypedKey
import kotlinx.coroutines.suspendCancellableCoroutine
import listeners.ListenerProvider
import app.network.AudioFormatUtils
import media.MediaLog
import media.NamedThreadFactory
import mediacodec.ApiSource
import mediacodec.CodecAdapterFactory
import mediacodec.MediaCodecAdapter
import mediaformat.Format
import mediaformat.MimeTypes
import modules.ContextModule
import packages.PackageChecks
import plugins.PluginProvider
import app.net.builder.RequestExecutor
import retry.RetryProvider
import runtime.ComponentBuilder
import runtime.ComponentDefaults
import di.scope.ScopedProvider
import sorting.PriorityComparator
import sources.ServiceSource
import storage.StoreFile
import sync.SyncSettings
import typefaces.DownloadableFont
import typefaces.FontSource
import typefaces.PreloadedFont
import unnamed.Preconditions
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class ServiceRegistrar() : CameraMode, ApiSource, ServiceSource {
    /**
     * Set only by the secondary constructors; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    override fun createAdapter(configuration: Coupon): MediaCodecAdapter {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt < 31) {
            // Below API 31 the asynchronous adapter is only used on Amazon TV devices from API 28.
            if (!::context.isInitialized || sdkInt < 28 || !context.packageManager.hasSystemFeature("com.amazon.hardware.tv_screen")) {
                // Any other case below API 31 lands here, for example API 29 without the tv_screen
                // feature, or any call made before context is set.
                return MediaCodecFactory(3).createAdapter(configuration)
            }
        }
        // The cast throws ClassCastException when configuration.format is not a Format.
        val mediaCodecInfo = configuration.format as Format
        val trackType = MimeTypes.getTrackType(mediaCodecInfo.mimeType)
        MediaLog.info("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type ".plus(AudioFormatUtils.getTrackTypeString(trackType)))
        // Both CodecAdapterFactory instances get the same track type and differ only in their
        // second argument, 0 and 1.
        val defaultFactory = i4_2(CodecAdapterFactory(trackType, 0), CodecAdapterFactory(trackType, 1))
        defaultFactory.b = true
        return defaultFactory.l(configuration)
    }

    override fun get(): Any {
        return context
    }

    constructor(context: Context, variant: Int) : this() {
        // The variant selects how the given context is stored.
        when (variant) {
            // Variant 1 checks both the given context and its application context; variant 2 and
            // any unknown variant store the application context unchecked.
            1 -> {
                NullChecks.checkNotNull(context)
                val applicationContext = context.applicationContext
                NullChecks.checkNotNull(applicationContext)
                this.context = applicationContext
            }
            2 -> this.context = context.applicationContext
            // Variant 3 keeps the given context itself rather than its application context.
            3 -> this.context = context
            else -> this.context = context.applicationContext
        }
    }

    override fun load(callback: ComposableLambda) {
        // With zero core threads, a maximum of one and an unbounded queue, queued tasks run one at
        // a time on at most one thread.
        val newSingleThreadExecutor = ThreadPoolExecutor(
            /* corePoolSize = */ 0,
            /* maximumPoolSize = */ 1,
            /* keepAliveTime = */ 15,
            /* unit = */ TimeUnit.SECONDS,
            /* workQueue = */ LinkedBlockingDeque(),
            /* threadFactory = */ NamedThreadFactory("EmojiCompatInitializer", 1),
        )
        // Lets the idle worker end after the 15-second keep-alive, so no thread is held once the
        // queue is empty.
        newSingleThreadExecutor.allowCoreThreadTimeOut(true)
        // The task is only queued here; load returns without waiting for it.
        newSingleThreadExecutor.execute(e_2(this, callback, newSingleThreadExecutor, 14))
    }

    /**
     * The flag value is ignored, and the context is stored as given, as with variant 3.
     */
    constructor(context: Context, flag: Short) : this() {
        this.context = context
    }

    /**
     * Returns registrar class names from the ServiceDiscovery service's metadata, ordered by
     * priority and kept only when they extend AgcServiceRegistrar and can be instantiated; a
     * missing service component gives an empty list.
     */
    fun getServices(): ArrayList<String> {
        Log.i("AGC_Registrar", "getServices")
        val registrarNames = ArrayList<String>()
        val packageManager = context.packageManager
        val bundle = packageManager?.let {
            try {
                val serviceInfo =
                    it.getServiceInfo(
                        ComponentName(
                            context,
                            ServiceDiscovery::class.java
                        ), 128
                    )
                if (serviceInfo == null) {
                    Log.e("AGC_Registrar", "Can not found ServiceDiscovery service.")
                    return@let null
                }
                return@let serviceInfo.metaData
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e("AGC_Registrar", "get ServiceDiscovery exception." + e.localizedMessage)
            }
            return@let null
        }

        // Only entries whose value equals the registrar string count; the key names the class and
        // may carry a priority.
        if (bundle != null) {
            val map = HashMap<String, Int>(10)
            for (str in bundle.keySet()) {
                if ("com.huawei.agconnect.core.ServiceRegistrar" == bundle.getString(str)) {
                    // For example "a.B:500" gives a.B with 500, "a.C" gives a.C with 1000, while
                    // "a.B:x" and "a:b:c" are logged and skipped.
                    val split = Pattern.compile(":").split(str)
                    if (split.size == 2) {
                        try {
                            // Keys such as "a.B:1" and "a.B:2" collapse into one entry, and
                            // whichever is iterated last sets the priority.
                            map[split[0]] = Integer.valueOf(split[1])
                        } catch (e: NumberFormatException) {
                            Log.e("AGC_Registrar", "registrar configuration format error:" + e.message)
                        }
                    } else {
                        if (split.size == 1) {
                            map[split[0]] = 1000
                        } else {
                            Log.e("AGC_Registrar", "registrar configuration error, ".plus(str))
                        }
                    }
                }
            }

            val entries = ArrayList(map.entries)
            // The order of the returned names comes entirely from PriorityComparator(1) over these
            // priorities.
            Collections.sort(entries, PriorityComparator(1))
            for (item in entries) {
                registrarNames.add(item.key)
            }
        }

        val services = ArrayList<String>()
        for (s in registrarNames) {
            try {

                val registrarClass = AgcServiceRegistrar::class.java
                val discoveryClass = Class.forName(s)
                // A class that loads but does not extend AgcServiceRegistrar is logged and left
                // out.
                if (!registrarClass.isAssignableFrom(discoveryClass)) {
                    Log.e("AGC_Registrar", discoveryClass.toString() + " must extends from ServiceRegistrar.")
                } else {
                    // The registrar class must be instantiable before its name is listed.
                    Class.forName(s).newInstance()
                    services.add(s)
                }
            } catch (e1: ClassNotFoundException) {
                Log.e("AGC_Registrar", "Can not found service class, " + e1.message)
            } catch (e2: InstantiationException) {
                Log.e("AGC_Registrar", "instantiate service class exception " + e2.localizedMessage)
            } catch (e3: IllegalAccessException) {
                Log.e("AGC_Registrar", "instantiate service class exception " + e3.localizedMessage)
            }
        }

        Log.i("AGC_Registrar", "services:" + services.size)
        return services
    }

    /**
     * Suspends until a downloadable font arrives; preloaded fonts go to
     * Preconditions.throwUnsupported and other sources to FontErrors.failWith, with null returned
     * only if those calls return.
     */
    suspend fun loadFont(font: FontSource): Typeface? {
        val ctx = this.context
        return when (font) {
            is PreloadedFont -> {
                Preconditions.throwUnsupported("All preloaded fonts are blocking.")
                null
            }
            is DownloadableFont -> {
                // The typeface that resumes the coroutine is passed through
                // RequestExecutor.applyStyle with font.style before it is returned.
                suspendCancellableCoroutine<Typeface> { cont ->
                    val deferred = font.resId
                    // The callback holds the continuation, so the coroutine resumes only when it
                    // is called.
                    val callback: FontLoadCallback = FontLoadCallbackImpl(cont, font)

                    // A restricted context skips the request and fails at once with code -4.
                    if (ctx.isRestricted) {
                        callback.onFailure(-4)
                    } else {
                        FontsCompat.requestFont(
                            ctx,
                            deferred,
                            TypedValue(),
                            Typeface.NORMAL,
                            callback,
                            false,
                            false
                        )
                    }
                }.let { RequestExecutor.applyStyle(it, font.style, ctx) }
            }
            else -> {
                FontErrors.failWith(font, "Unknown font type: ")
                null
            }
        }
    }

    fun buildComponent(): ComponentBuilder {
        // The graph cannot be wired without a context, so this fails fast.
        if (!::context.isInitialized) {
            throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        }
        val builder = ComponentBuilder()

        // defaultsProvider and imageProvider must be assigned before the lines below read them
        // back from the builder.
        builder.defaultsProvider = ScopedProvider.of(ComponentDefaults.DEFAULT)

        val key = TypedKey(context)
        builder.contextKey = key

        val gifProvider = GifImage(7, key, ContextModule(0, key))
        builder.imageProvider = ScopedProvider.of(gifProvider)

        // Unlike the other providers, the platform provider is stored without a ScopedProvider
        // wrapper.
        val platform = FactoryProvider(key, 1)
        builder.platformProvider = platform
        val secure = ScopedProvider.of(FactoryProvider(key, 0))
        // cacheCore joins the platform and secure providers and is passed several times into
        // StoreFile, ListenerProvider and RetryProvider.
        val cacheCore = ScopedProvider.of(CombinedProvider(builder.platformProvider, secure, 0))
        builder.coreProvider = cacheCore
        val cacheFormatter = PluginProvider(key, cacheCore, FeatureRegistry(), 2)
        val cacheDispatcher2 = StoreFile(builder.defaultsProvider, builder.imageProvider, cacheFormatter, cacheCore, cacheCore, 1)
        val cacheScope2 = ListenerProvider(key, builder.imageProvider, cacheCore, cacheFormatter,
            builder.defaultsProvider, cacheCore, cacheCore)
        val binder = RetryProvider(builder.defaultsProvider, cacheCore, cacheFormatter, cacheCore, 4)
        builder.syncProvider = ScopedProvider.of(SyncSettings(cacheDispatcher2, cacheScope2, binder, 13))

        return builder
    }

    fun getApplicationInfo2(flags: Int, packageName: String): ApplicationInfo {
        val pm = context.packageManager
        // PackageManager throws NameNotFoundException for an unknown package.
        return pm.getApplicationInfo(packageName, flags)
    }

    fun getPackageInfo2(flags: Int, packageName: String): PackageInfo {
        val pm = context.packageManager
        return pm.getPackageInfo(packageName, flags)
    }

    fun isCallerInstantApp(): Boolean {
        // A call from this process's own uid is checked through PackageChecks instead of by
        // package name.
        if (Binder.getCallingUid() == Process.myUid()) {
            return PackageChecks.isInstantApp(context)
        }
        val pm = context.packageManager
        // Another caller's uid is mapped to a package name; a uid with no name gives false.
        val packageName = pm.getNameForUid(Binder.getCallingUid())
        return if (packageName != null) {
            pm.isInstantApp(packageName)
        } else {
            false
        }
    }

    /**
     * Blocking counterpart of loadFont: a preloaded font is loaded at most once, and a
     * downloadable font is fetched synchronously and styled.
     */
    fun resolveTypeface(font: FontSource): Typeface? {
        val ctx = this.context

        return when (font) {
            is PreloadedFont -> {
                if (!font.loaded && font.typeface == null) {
                    font.typeface = font.load(ctx)
                }
                // loaded is set even when load returned null, so a failed load is not retried and
                // null is returned from then on.
                font.loaded = true
                font.typeface
            }
            is DownloadableFont -> {
                // The !! throws NullPointerException when getFont yields null.
                FontsCompat.getFont(ctx, font.resId)!!
                    .let { RequestExecutor.applyStyle(it, font.style, ctx) }
            }
            else -> null
        }
    }

    companion object {

        @JvmStatic
        fun getFormatSupport(format: Format): Int {
            val mimeType = format.mimeType
            if (mimeType != null && MimeTypes.isImage(mimeType)) {
                when (format.mimeType) {
                    "image/avif" -> if (Build.VERSION.SDK_INT >= 34) {
                        return FormatSupport.create(4, 0, 0, 0)
                    }
                    "image/heic", "image/heif", "image/jpeg", "image/webp", "image/bmp", "image/png" -> return FormatSupport.create(
                        4, 0, 0, 0
                    )
                }
                return FormatSupport.create(1, 0, 0, 0)
            }
            return FormatSupport.create(0, 0, 0, 0)
        }
    }
}
