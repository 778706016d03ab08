/*
 * Wraps one object in `delegate` and puts many unrelated adapters behind it: a preview surface
 * handler, a JSON-style encoder, a connection-pool sweeper, an image memory-cache lookup and key
 * builder, PDF viewer callbacks, JPEG copy and encode steps for camera captures, an event-listener
 * registration, class resolution, a watched-block runner and prefetch schedulers. Each method
 * casts `delegate` to the one type it needs, so a given instance only works for the methods that
 * match the object it was built with. The only state the methods share is `delegate`, which
 * `runAndWatch` can replace; the companion functions take their input explicitly.
 */
package app.camera

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.os.BadParcelableException
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.util.Log
import android.util.Pair
import android.util.Rational
import android.util.Size
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import app.media.session.a1_2
import app.media.session.d1_2
import app.media.session.j1_2
import app.media.session.x0_2
import app.media.session.x1_2
import com.google.android.gms.internal.measurement.h1_2
import com.google.android.gms.internal.measurement.k1_2
import com.google.crypto.tink.shaded.protobuf.n1_2
import com.rajat.pdfviewer.PdfViewerActivity
import app.ui3.o_2
import e3.h2_2
import e3.p1_2
import e3.p_2
import app.azs.w_2
import app.ui4.f0_2
import app.ui4.i0
import app.ui4.r_2
import app.prefetch.w0_2
import g8.t0_2
import app.net.builder.n0_2
import kotlin.jvm.internal.x_2
import collections.q_2
import app.di4.v_2
import types.alias.y_2
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.Serializable
import java.io.StringWriter
import java.net.Socket
import java.nio.Buffer
import java.util.Arrays
import java.util.Objects
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

class Wrapper : w_2, dh.a_2, j1_2 {
    /**
     * The single shared target; its runtime type decides which methods can be called, since each
     * method casts it and a mismatched or null value makes the cast throw.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Builds an `i4.a_2` from the shared `hu.e_2.l` runner and the given size and duration, which
     * `closeIdleConnections` later casts back.
     */
    constructor(size: Int, duration: Long, unit: TimeUnit) {
        val taskRunner = hu.e_2.l
        delegate = i4.a_2(taskRunner, size, duration, unit)
    }

    constructor(serializable: Serializable) {
        delegate = serializable
    }

    constructor(value: Any?) {
        delegate = value
    }

    constructor()

    /**
     * Handles a surface request on the executor from the view's context: when `hu.b_2.D()` is
     * false, the same request is re-posted there and this call returns at once, so the rest only
     * runs on the path where the check passes.
     */
    override fun a(request: x1_2) {
        if (!hu.b_2.D()) {
            f6.c_2.c((delegate as r_2).context).execute(d1.s_2(16, this, request))
            return
        }
        mp.a0_2.m("PreviewView", "Surface requested by Preview.")
        val camera = request.e
        (delegate as r_2).k_2 = camera.q()
        // The viewport gets the aspect ratio of the camera's rect; for example, a 1920 by 1080
        // rect gives the ratio 1920/1080. The rect itself is written under the viewport's lock.
        val viewport = (delegate as r_2).i
        val rect = camera.q().i()
        viewport.a = Rational(rect.width(), rect.height())
        synchronized(viewport) {
            viewport.c = rect
        }
        // The callback runs on the context executor with the camera and request bound in.
        request.c(f6.c_2.c((delegate as r_2).context), ad.b_2(this, camera, request, 5))
        val view = delegate as r_2
        val implementation = view.b
        val mode = view.a
        // A new implementation is built when the current one is not an `f0_2`, or when `r_2.c`
        // chooses the alternative for this request and mode; `r_2.c` is checked again to choose
        // between `i0` and `f0_2`.
        if (implementation !is f0_2 || r_2.c(request, mode)) {
            val target = delegate as r_2
            val preferAlternative = r_2.c(request, target.a)
            val owner = delegate as r_2
            val transform = owner.d
            val newImplementation: g1.s_2
            if (preferAlternative) {
                val alternative = i0(owner, transform)
                newImplementation = alternative
                // The alternative starts with `i` cleared and a fresh empty reference in `k`.
                alternative.i = false
                alternative.k = AtomicReference()
            } else {
                newImplementation = f0_2(owner, transform)
            }
            target.b = newImplementation
        }
        val source = delegate as r_2
        // The observer is built for the current implementation, so it has to be created after the
        // swap above; it is stored in `g` and registered before the implementation receives the
        // request.
        val observer = g1.j_2(camera.q(), source.f, source.b)
        (delegate as r_2).g.set(observer)
        camera.b().b(f6.c_2.c((delegate as r_2).context), observer)
        (delegate as r_2).b.e(request, ad.b_2(this, observer, camera, 6))
        val parent = delegate as r_2
        // The child view `c` is added once; `indexOfChild` returns -1 only while it is absent, so
        // repeated requests do not add it twice.
        if (parent.indexOfChild(parent.c) == -1) {
            val container = delegate as r_2
            container.addView(container.c)
        }
    }

    fun attach(dispatcher: h8.e_2) {}

    /**
     * Only performs the cast, so it throws when `delegate` is null or is not a `p_2`.
     */
    fun checkDelegate() {
        delegate as p_2
    }

    /**
     * Builds a writer context from the four settings of the `fh.d_2` delegate, writes the value,
     * calls `j()`, flushes and returns the accumulated text.
     */
    fun encodeToString(value: Any?): String {
        val writer = StringWriter()
        try {
            val config = delegate as fh.d_2
            val context = fh.e_2(writer, config.a, config.b, config.c, config.d)
            context.h(value)
            context.j()
            context.b.flush()
        } catch (e: IOException) {
            // Writing into a StringWriter does not fail; the partial output is returned as is.
        }
        return writer.toString()
    }

    /**
     * Posts the path to the activity's UI thread through `runOnUiThread`, so the caller may be on
     * any thread.
     */
    override fun e(path: String) {
        val activity: Activity = delegate as PdfViewerActivity
        activity.runOnUiThread(d1.s_2(3, activity, path))
    }

    /**
     * Sweeps the pool's queue; a connection whose `p` list is empty is taken out of the queue,
     * marked through `j` and its socket is collected, all under that connection's own lock.
     */
    fun closeIdleConnections() {
        val pool = delegate as i4.a_2
        val iterator = (pool.e as ConcurrentLinkedQueue<*>).iterator()
        while (iterator.hasNext()) {
            val connection = iterator.next() as iu.n_2
            val socket: Socket? = synchronized(connection) {
                if (connection.p.isEmpty()) {
                    iterator.remove()
                    connection.j = true
                    connection.e
                } else {
                    null
                }
            }
            // The socket is handed to `fu.g_2.c` outside the lock, so the connection monitor is
            // not held during that call.
            if (socket != null) {
                fu.g_2.c(socket)
            }
        }
        // After a sweep that empties the queue, `a()` is called on the pool's `c` object.
        if ((pool.e as ConcurrentLinkedQueue<*>).isEmpty()) {
            (pool.c as hu.d_2).a()
        }
    }

    /**
     * Looks the key up in the strong map first and then in the weak lists, drops the entry when
     * its image fails `a()`, and returns the hit only if it passes the checks in `isValid`; null
     * means a miss or a rejected entry.
     */
    @Suppress("UNCHECKED_CAST")
    fun getCached(request: jc.g_2, key: ec.a_2, size: kc.h_2, scale: kc.g_2): ec.b_2? {
        val policy = request.i
        val precision = request.q
        // When `policy.a()` is false, the cache is not read and the result is null.
        if (policy.a()) {
            val cache = (delegate as vb.p_2).c()
            var value: ec.b_2?
            if (cache != null) {
                synchronized(cache.c) {
                    val strongEntry = ((cache.a.c as ec.f_2).c as LinkedHashMap<Any?, Any?>)[key] as ec.e_2?
                    value = if (strongEntry != null) {
                        ec.b_2(strongEntry.a, strongEntry.b)
                    } else {
                        null
                    }
                    // The weak side keeps a list per key; the first entry whose referent is still
                    // reachable wins, and `d()` runs on the weak cache after every scan, hit or
                    // miss.
                    if (value == null) {
                        val weakCache = cache.b
                        val entries = (weakCache.c as LinkedHashMap<Any?, Any?>)[key] as ArrayList<*>?
                        if (entries != null) {
                            val count = entries.size
                            var index = 0
                            while (true) {
                                if (index >= count) {
                                    value = null
                                    break
                                }
                                val entry = entries[index] as ec.g_2
                                val image = entry.a.get() as vb.j_2?
                                value = if (image != null) {
                                    ec.b_2(image, entry.b)
                                } else {
                                    null
                                }
                                if (value != null) {
                                    break
                                }
                                index++
                            }
                            weakCache.d()
                        } else {
                            value = null
                        }
                    }
                    val found = value
                    // An image whose `a()` is false is removed from both maps under the same lock;
                    // the strong size is reduced by the entry's weight from `g`, and `c` is called
                    // with the key, the removed value and null.
                    if (found != null && !found.a.a()) {
                        synchronized(cache.c) {
                            val strongCache = cache.a.c as ec.f_2
                            val removed = (strongCache.c as LinkedHashMap<Any?, Any?>).remove(key)
                            if (removed != null) {
                                strongCache.b = strongCache.d() - strongCache.g(key, removed)
                                strongCache.c(key, removed, null)
                            }
                            (cache.b.c as LinkedHashMap<Any?, Any?>).remove(key)
                        }
                    }
                }
            } else {
                value = null
            }
            val result = value
            if (result != null) {
                val image = result.a
                val bitmapImage = if (image is vb.a_2) image else null
                val valid = run isValid@{
                    if (bitmapImage != null) {
                        val config = bitmapImage.a.config
                        // A bitmap with HARDWARE config is rejected unless the request's
                        // `jc.i_2.f` option is true; a null config is treated as ARGB_8888 and
                        // passes.
                        if ((config ?: Bitmap.Config.ARGB_8888) == Bitmap.Config.HARDWARE &&
                            !(vb.l_2.d(request, jc.i_2.f) as Boolean)
                        ) {
                            return@isValid false
                        }
                    }
                    // A key that recorded its size must match the requested size exactly as text;
                    // otherwise the sampled flag and precision decide whether dimensions are
                    // checked.
                    val sizeKey = key.b["coil#size"] as String?
                    if (sizeKey != null) {
                        if (sizeKey != size.toString()) {
                            return@isValid false
                        }
                    } else {
                        val sampledValue = result.b["coil#is_sampled"]
                        val sampled = if (sampledValue is Boolean) sampledValue else null
                        // `&&` binds tighter than `||`, so dimensions are checked if the entry was
                        // sampled, or if the size differs from `kc.h_2.c` and precision is not
                        // INEXACT.
                        if ((sampled ?: false) || size != kc.h_2.c && precision != kc.d_2.INEXACT) {
                            val width = image.g()
                            val height = image.e()
                            val maxSize = if (image is vb.a_2) {
                                vb.l_2.d(request, jc.h_2.b) as kc.h_2
                            } else {
                                kc.h_2.c
                            }
                            val requestWidthDimension = size.a
                            // A dimension that is not a `kc.a_2` counts as Int.MAX_VALUE, and each
                            // target is the smaller of the request and the `kc.h_2` read from the
                            // request option for `vb.a_2` images.
                            val requestWidth = if (requestWidthDimension is kc.a_2) requestWidthDimension.a else Int.MAX_VALUE
                            val maxWidthDimension = maxSize.a
                            val targetWidth = Math.min(
                                requestWidth,
                                if (maxWidthDimension is kc.a_2) maxWidthDimension.a else Int.MAX_VALUE
                            )
                            val requestHeightDimension = size.b
                            val requestHeight = if (requestHeightDimension is kc.a_2) requestHeightDimension.a else Int.MAX_VALUE
                            val maxHeightDimension = maxSize.b
                            val targetHeight = Math.min(
                                requestHeight,
                                if (maxHeightDimension is kc.a_2) maxHeightDimension.a else Int.MAX_VALUE
                            )
                            var multiplier = targetWidth.toDouble() / width
                            val heightMultiplier = targetHeight.toDouble() / height
                            // If either target is unbounded, FIT is used whatever the requested
                            // scale is.
                            val effectiveScale =
                                if (targetWidth != Int.MAX_VALUE && targetHeight != Int.MAX_VALUE) scale else kc.g_2.FIT
                            // FILL keeps the larger ratio and FIT the smaller; `difference` is
                            // measured on the side that was chosen. Example: a 400 by 200 image
                            // with targets 200 by 100 under FIT gives ratios 0.5 and 0.5, so
                            // multiplier 0.5 and difference 100.
                            val difference: Int = when (effectiveScale) {
                                kc.g_2.FILL -> if (multiplier > heightMultiplier) {
                                    Math.abs(targetWidth - width)
                                } else {
                                    multiplier = heightMultiplier
                                    Math.abs(targetHeight - height)
                                }
                                kc.g_2.FIT -> if (multiplier < heightMultiplier) {
                                    Math.abs(targetWidth - width)
                                } else {
                                    multiplier = heightMultiplier
                                    Math.abs(targetHeight - height)
                                }
                            }
                            // A difference of at most 1 always passes; otherwise EXACT needs a
                            // ratio of exactly 1.0 and INEXACT needs at most 1.0, so the example
                            // above fails EXACT and passes INEXACT.
                            if (difference > 1) {
                                when (precision) {
                                    kc.d_2.EXACT -> if (multiplier != 1.0) {
                                        return@isValid false
                                    }
                                    kc.d_2.INEXACT -> if (!(multiplier <= 1.0)) {
                                        return@isValid false
                                    }
                                }
                            }
                        }
                    }
                    true
                }
                if (valid) {
                    return result
                }
            }
        }
        return null
    }

    fun getConfig(): h8.j_2? {
        return null
    }

    fun getPayload(): h8.c_2 {
        return delegate as h8.c_2
    }

    /**
     * Searches the include or exclude choices for each candidate, depth first with inclusion tried
     * first, so earlier candidates are preferred; with candidates A and B the tried sets are
     * {A,B}, {A}, {B} and {}.
     */
    fun resolveFeatures(config: d1_2, candidates: ArrayList<*>, index: Int, selected: List<*>): f0.e_2 {
        if (index >= candidates.size) {
            // At the end of the list, the required features in `config.g` are combined with the
            // selected ones, and each feature must pass `b(config, cameraInfo)` before the whole
            // group is checked through `n1_2.G`.
            val features = hy.k.S(config.g as Set<*>, selected as Iterable<*>)
            mp.a0_2.m(
                "DefaultFeatureGroupResolver",
                "getFeatureListResolvedByPriority: features = " + features + ", useCases = " + (config.e as List<*>)
            )
            val cameraInfo = delegate as h0.i0
            val group = d0.c_2(features)
            val iterator = features.iterator()
            while (true) {
                if (!iterator.hasNext()) {
                    // Only an IllegalArgumentException or `m0.e_2` from the group check is logged
                    // and turned into `f0.b_2.a`; other exceptions propagate.
                    try {
                        n1_2.G(cameraInfo, config, group)
                    } catch (e: IllegalArgumentException) {
                        mp.a0_2.n("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e)
                        break
                    } catch (e: m0.e_2) {
                        mp.a0_2.n("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e)
                        break
                    }
                    return f0.a_2(d0.c_2(features))
                }
                val feature = iterator.next() as c0.b_2
                if (!feature.b(config, cameraInfo)) {
                    mp.a0_2.m("CameraInfoInternal", "$feature is not supported.")
                    break
                }
            }
            return f0.b_2.a
        }
        val next = index + 1
        // First try with the candidate at this index added, then without it.
        val result = resolveFeatures(config, candidates, next, so.o_2.k1(selected as Collection<*>, candidates[index]))
        // Only an `f0_2.a_2` result ends the search; any other result falls back to the branch
        // without this candidate.
        if (result is f0.a_2) {
            return result
        }
        return resolveFeatures(config, candidates, next, selected)
    }

    override fun k() {}

    fun getSchemeId(): UUID {
        return x7.g_2.a
    }

    fun getState(): Int {
        return 1
    }

    /**
     * Calls the activity's `h` with true and then `m(false)`.
     */
    override fun n() {
        val activity = delegate as PdfViewerActivity
        PdfViewerActivity.h(activity, true)
        activity.m(false)
    }

    /**
     * Returns null when caching is DISABLED or when no keyer gives a key; otherwise the key text
     * is paired with the request extras.
     */
    fun createCacheKey(request: jc.g_2, data: Any, options: jc.n_2, eventListener: vb.f_2): ec.a_2? {
        val policy = request.i
        val extras = request.d
        if (policy != jc.b_2.DISABLED) {
            val keyers = (delegate as vb.p_2).c.c
            val count = keyers.size
            var index = 0
            var cacheKey: String?
            while (true) {
                if (index >= count) {
                    cacheKey = null
                    break
                }
                val entry = keyers[index] as ro.m_2
                val keyer = entry.a as cc.a_2
                // Keyers are tried in list order, and only those whose `w(data)` accepts the data
                // are run; the first non-null key ends the loop.
                if ((entry.b as mp.d_2).w(data)) {
                    cacheKey = when (keyer.a) {
                        // Keyer 0 only keys `android.resource` URIs and appends the uiMode bits
                        // under mask 0x30, so a change in those bits yields a different key.
                        0 -> {
                            val uri = data as v_2
                            if (uri.c == "android.resource") {
                                val configuration = options.a.resources.configuration
                                uri.toString() + ":" + (configuration.uiMode and 0x30)
                            } else {
                                null
                            }
                        }
                        1 -> {
                            val uri = data as v_2
                            val scheme = uri.c
                            // Keyer 1 only accepts URIs with no scheme or the file scheme and a
                            // non-null `e`; it rejects file URIs whose first segment, as
                            // `vb.l_2.g` gives it, is android_asset, and URIs for which the
                            // `jc.h_2.c` option is false.
                            if (scheme != null && scheme != "file" || uri.e == null) {
                                null
                            } else if (uri.c == "file" && so.o_2.V0(vb.l_2.g(uri)) == "android_asset" ||
                                !(vb.l_2.e(options, jc.h_2.c) as Boolean)
                            ) {
                                null
                            } else {
                                // The key is the URI text, then a dash, then the `g` value from
                                // the file system lookup, so a changed value gives a new key; a
                                // null value is written as "null".
                                val path = vb.l_2.f(uri)
                                if (path != null) {
                                    val fileSystem = options.f
                                    val lastModified = fileSystem.y(t6.w_2.f(path)).g as Long?
                                    "$uri-$lastModified"
                                } else {
                                    null
                                }
                            }
                        }
                        else -> (data as v_2).a
                    }
                    if (cacheKey != null) {
                        break
                    }
                }
                index++
            }
            if (cacheKey == null) {
                return null
            }
            // When the request's `jc.h_2.a` list is not empty, the requested size is stored under
            // `coil#size` in a copy of the extras, which is the value `getCached` compares.
            if (!(vb.l_2.d(request, jc.h_2.a) as List<*>).isEmpty()) {
                val map = LinkedHashMap(extras)
                map["coil#size"] = options.b.toString()
                return ec.a_2(cacheKey, map)
            }
            return ec.a_2(cacheKey, extras)
        }
        return null
    }

    /**
     * Posts the error to the activity's UI thread.
     */
    override fun onError(error: Throwable) {
        val activity: Activity = delegate as PdfViewerActivity
        activity.runOnUiThread(d1.s_2(2, activity, error))
    }

    /**
     * Logs the sink error and forwards it through the renderer dispatcher's handler; when that
     * handler is null, the error is only logged.
     */
    fun onSinkError(error: Exception) {
        a8.a_2.e("MediaCodecAudioRenderer", "Audio sink error", error)
        val dispatcher = (delegate as t0_2).Y1
        val handler = dispatcher.a
        if (handler != null) {
            handler.post(g8.r_2(dispatcher, error, 7))
        }
    }

    override fun q(page: Int, pageCount: Int) {}

    /**
     * Copies the first plane's bytes into a new array, trimming them when
     * `IncorrectJpegMetadataQuirk` is present, and keeps the packet's metadata and the given
     * format.
     */
    fun copyJpeg(input: g0.b_2, format: Int): r0.b_2 {
        val packet = input.a
        val processor = delegate as nt.q_2
        val image = packet.a as a1_2
        val quirk = processor.b as IncorrectJpegMetadataQuirk?
        var start = 0
        var bytes: ByteArray
        // With the quirk, the whole buffer capacity is copied first, and rewinding the buffer
        // makes `get` start at position 0.
        if (quirk != null) {
            val buffer = image.s()[0].n()
            val capacity = buffer.capacity()
            bytes = ByteArray(capacity)
            (buffer as Buffer).rewind()
            buffer.get(bytes)
            var searchIndex = 2
            var offset = 2
            // Walk the JPEG segments; if they do not lead to a start-of-scan marker,
            // cut the data at the next start-of-image marker instead.
            while (true) {
                // A segment starts with a -1 byte; its two following length bytes are big-endian
                // and exclude the marker, so bytes 0x00 and 0x11 move the offset forward by 17 + 2
                // = 19.
                if (offset + 4 <= capacity && bytes[offset].toInt() == -1) {
                    if (bytes[offset + 1].toInt() != -38) {
                        // When the walk reaches the start-of-scan byte, control falls through to
                        // the copy with `start` still 0, which keeps the data from the beginning
                        // up to `limit`.
                        offset += (((bytes[offset + 2].toInt() and 0xff) shl 8) or (bytes[offset + 3].toInt() and 0xff)) + 2
                        continue
                    }
                } else {
                    while (true) {
                        val next = searchIndex + 1
                        // The fallback search begins at index 2; if no pair is found, `start`
                        // becomes -1 and the loop ends without a copy, leaving the full-capacity
                        // array.
                        if (next >= capacity) {
                            start = -1
                            break
                        }
                        if (bytes[searchIndex].toInt() == -1 && bytes[next].toInt() == -40) {
                            start = searchIndex
                            break
                        }
                        searchIndex = next
                    }
                    if (start == -1) {
                        break
                    }
                }
                bytes = Arrays.copyOfRange(bytes, start, buffer.limit())
                break
            }
        } else {
            // Without the quirk, the whole capacity is copied unchanged.
            val buffer = image.s()[0].n()
            bytes = ByteArray(buffer.capacity())
            (buffer as Buffer).rewind()
            buffer.get(bytes)
        }
        val exif = packet.b
        // The packet must carry Exif data; a null value throws here.
        Objects.requireNonNull(exif)
        val size = packet.d
        val cropRect = packet.e
        val rotation = packet.f
        val transform = packet.g
        val cameraResult = packet.h
        return r0.b_2(bytes, exif, format, size, cropRect, rotation, transform, cameraResult)
    }

    override fun s(progress: Int, current: Long, total: Long?) {
        PdfViewerActivity.h(delegate as PdfViewerActivity, true)
    }

    /**
     * Registers a listener once, comparing it with the first element of each stored pair under the
     * list's lock; a duplicate is logged and ignored.
     */
    fun registerEventListener(listener: xg.b_2) {
        val client = delegate as k1_2
        val listeners = client.c
        val wrapped: h1_2
        synchronized(listeners) {
            for (i in 0 until listeners.size) {
                if (listener == (listeners[i] as Pair<*, *>).first) {
                    Log.w("FA", "OnEventListener already registered.")
                    return
                }
            }
            wrapped = h1_2(listener)
            // The pair is stored before registration is attempted, so it stays in the list
            // whichever path registration takes.
            listeners.add(Pair(listener, wrapped))
        }
        // The direct call on `f` is tried first; the listed exception types are logged and passed
        // to the scheduled path through `client.c`, and any other exception is rethrown.
        if (client.f != null) {
            try {
                client.f.registerOnMeasurementEventListener(wrapped)
                return
            } catch (e: Exception) {
                if (e !is RemoteException && e !is BadParcelableException && e !is IllegalArgumentException &&
                    e !is IllegalStateException && e !is NetworkOnMainThreadException && e !is NullPointerException &&
                    e !is SecurityException && e !is UnsupportedOperationException
                ) {
                    throw e
                }
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            }
        }
        client.c(com.google.android.gms.internal.measurement.x0_2(client, wrapped, 3))
    }

    fun detach(dispatcher: h8.e_2) {}

    /**
     * Resolves a nested class through its declaring class, recursively, and looks it up by `O()`
     * in the outer descriptor's scope; when there is no declaring class, it looks the class up by
     * name through the delegate.
     */
    fun resolveClass(klass: bq.o_2): y_2? {
        val name = klass.M()
        if (name == null || pq.c_2.SOURCE != null) {
            val declaringClass = klass.n.declaringClass
            val outer = if (declaringClass != null) {
                bq.o_2(declaringClass)
            } else {
                null
            }
            if (outer != null) {
                val outerDescriptor = resolveClass(outer)
                val scope = outerDescriptor?.v()
                val classifier = scope?.a(klass.O(), dq.b_2.FROM_JAVA_LOADER)
                if (classifier is y_2) {
                    return classifier
                }
            } else if (name != null) {
                // Only the first fragment that `c(name.b())` returns is used; with none, the
                // result is null.
                val fragment = so.o_2.V0(hy.e_2.P((delegate as mq.d_2).c(name.b()))) as nq.p_2?
                if (fragment != null) {
                    val scope = fragment.j.d
                    return scope.v(klass.O(), klass)
                }
            }
        }
        return null
    }

    /**
     * Runs `block` while reads are watched for `channel` and returns what the block returns.
     */
    fun runAndWatch(channel: ks.k, block: gp.a_2): Any? {
        // The delegate is set to null when the manager is disposed of, so the message is reported
        // through `p1_2.b`.
        if ((delegate as d1.w_2?) == null) {
            p1_2.b("Called runAndWatch on a manager that has been disposed of")
        }
        val manager = delegate as d1.w_2
        // An `h2_2` tracks a single channel; a second, different channel turns it into an
        // `e3.a1_2`, and each scope it tracks is paired with the first channel.
        if (manager is h2_2) {
            val single = manager
            val current = single.f
            if (current != null && !current.equals(channel)) {
                val multi = e3.a1_2()
                val firstChannel = single.f
                if (firstChannel == null) {
                    p1_2.b("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val scopes = single.d
                val entries = multi.c
                // When `d` is null, only the scope `b` is carried over; otherwise every key stored
                // in `d` is carried over.
                if (scopes == null) {
                    val onlyScope = single.b
                    entries.add(e3.x0_2(onlyScope, firstChannel))
                } else {
                    val keys = scopes.b
                    val metadata = scopes.a
                    // The last group index is `size - 2`; a table with fewer than two metadata
                    // words has no groups to scan.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        // Scan the open-addressed table eight slots per metadata word.
                        while (true) {
                            var word = metadata[group]
                            // A word is skipped when the test gives 0x80 in every byte; otherwise
                            // a byte below 128 marks a slot whose key is copied.
                            if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // For groups before the last, `(group - lastGroup).inv()` is
                                // non-negative and the shift gives 0, so 8 slots are read; on the
                                // last group, `0.inv()` is -1, the shift gives 1 and 7 slots are
                                // read.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((word and 0xffL) < 128L) {
                                        val scope = keys[(group shl 3) + slot]
                                        entries.add(e3.x0_2(scope, firstChannel))
                                    }
                                    word = word shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                }
                // `e2` runs on the new manager and `h2` on the old one before the delegate is
                // replaced, so later calls use the multi-channel manager.
                multi.e2()
                single.h2()
                delegate = multi
            }
        }
        val active = delegate as d1.w_2
        val observer = active.t2(channel)
        val snapshot = s3.l_2.j().u(observer)
        active.d2(channel)
        // The previous value from `snapshot.j()` is restored before the snapshot is released by
        // `c()`, and both steps run in `finally` blocks, so an exception from the block still
        // releases it.
        val result = try {
            val previous = snapshot.j()
            try {
                block.invoke()
            } finally {
                s3.f_2.q(previous)
            }
        } finally {
            snapshot.c()
        }
        active.e2()
        return result
    }

    /**
     * Reads the layout state with the current snapshot entered through `q_2.h` and restored in
     * `finally`, then queues one prefetch request for each span of `index`; the list is empty if
     * there is no layout info yet.
     */
    fun schedulePrefetches(index: Int): ArrayList<Any?> {
        val requests = ArrayList<Any?>()
        val state = delegate as f2.w_2
        val snapshot = q_2.e()
        val readObserver = if (snapshot != null) {
            snapshot.e()
        } else {
            null
        }
        val previous = q_2.h(snapshot)
        try {
            // When `b` is set, the cached `c` is used instead of reading `e.value`.
            val layoutInfo = if (state.b) state.c else state.e.value as f2.m_2
            if (layoutInfo != null) {
                // The counter starts at 1 and is shared by every callback created in this call.
                val counter = x_2()
                counter.a = 1
                val spans = layoutInfo.k.invoke(index) as List<*>
                val count = spans.size
                for (i in 0 until count) {
                    val span = spans[i] as ro.m_2
                    val prefetchState = state.o
                    val itemIndex = (span.a as Number).toInt()
                    val constraints = (span.b as s5.a_2).a
                    // Each span gives the item index in `a` and the constraints in `b`; `false` is
                    // passed as the third argument.
                    requests.add(prefetchState.a(itemIndex, constraints, false, en.g_2(null, counter, spans, index, layoutInfo)))
                }
            }
        } finally {
            q_2.k(snapshot, previous, readObserver)
        }
        return requests
    }

    companion object {
        /**
         * Encodes the cropped image to JPEG and parses Exif from the encoded bytes; failures are
         * rethrown as `x0_2` with codes 1 and 0.
         */
        @JvmStatic
        @Throws(x0_2::class)
        fun encodeJpeg(input: g0.b_2): r0.b_2 {
            val packet = input.a
            val image = packet.a as a1_2
            val cropRect = packet.e
            val bytes: ByteArray
            try {
                bytes = n0_2.Y(image, cropRect, input.b, packet.f)
            } catch (e: q0.a_2) {
                throw x0_2(1, "Failed to encode the image to JPEG.", e)
            }
            val exif: j0.e_2
            try {
                val stream = ByteArrayInputStream(bytes)
                exif = j0.e_2(l7.g_2(stream))
            } catch (e: IOException) {
                throw x0_2(0, "Failed to extract Exif from YUV-generated JPEG", e)
            }
            // The output is crop-sized, and its rect starts at the origin because the bytes
            // already hold only the cropped area.
            val size = Size(cropRect.width(), cropRect.height())
            val rect = Rect(0, 0, cropRect.width(), cropRect.height())
            val rotation = packet.f
            val transform = packet.g
            // The transform is shifted by the crop origin, so with crop left 100 and top 50 a
            // source point at (100, 50) maps to (0, 0).
            val matrix = Matrix(transform)
            matrix.postTranslate(-cropRect.left.toFloat(), -cropRect.top.toFloat())
            val cameraResult = packet.h
            return r0.b_2(bytes, exif, 256, size, rect, rotation, matrix, cameraResult)
        }

        @JvmStatic
        fun schedulePrefetch(index: Int, wrapper: Wrapper): w0_2 {
            val state = wrapper.delegate as e2.w_2
            val snapshot = q_2.e()
            val readObserver = snapshot?.e()
            val previous = q_2.h(snapshot)
            val layoutInfo = try {
                state.f.value as o_2
            } finally {
                q_2.k(snapshot, previous, readObserver)
            }
            return state.q.a(index, layoutInfo.j, state.d, d50.d_2(index, layoutInfo))
        }
    }
}
