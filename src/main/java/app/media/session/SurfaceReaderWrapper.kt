/*
 * Implements the h0.r1_2 interface but also serves three other roles, each set up by a constructor
 * that fills the same untyped fields: a proxy list walked by a cursor, an image reader that
 * forwards calls to a wrapped reader under one lock, an interceptor chain, and a per-content-type
 * cache of media source factories. Each method casts the shared fields to the types its own
 * constructor stored. It therefore works only on an instance built by that constructor, and with
 * any other a cast fails.
 */
package app.media.session

import android.view.Surface

import androidx.media3.exoplayer.hls.HlsMediaSource.Factory as HlsMediaSourceFactory

import app.media.session.a1_2
import app.media.session.h0_2
import app.media.session.q0_2
import app.media.session.r0_2

import java.net.Proxy
import java.net.URI
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Executor

// One holder shared by several roles; what each field holds depends on the constructor used.
class SurfaceReaderWrapper :
        h0.r1_2 {
    /**
     * Monitor in the reader role; holds the initial request in the interceptor role and the
     * factory config in the factory role.
     */
    var lock: Any
    var proxies: Any? = null
    /**
     * Proxy or interceptor cursor; in the reader role, the count of acquired images; in the
     * factory role, the value given to each new factory's d.
     */
    var index: Int = 0
    val delegate: Any
    var released: Boolean = false
    var listeners: Any? = null
    val cache: Any?

    private fun copyWith(index: Int = this.index, request: jc.g_2 = cache as jc.g_2): SurfaceReaderWrapper {
        // Copies every chain field except index and request, so each step keeps the same initial
        // request, interceptors, size and listener.
        return SurfaceReaderWrapper(lock as jc.g_2, delegate as List<*>, index, request, proxies as kc.h_2,
                listeners as vb.f_2, released
        )
    }

    // Picks the proxies to try for the address's URL, falling back to a direct connection.
    constructor(
            address: eu.a_2, routeStore: i8.j_2, call: iu.m_2, fastFallback: Boolean
    ) {
        delegate = address
        cache = routeStore
        released = fastFallback
        lock = emptyList<Any>()
        proxies = lock
        listeners = ArrayList<Any>()
        val url: eu.y_2 = address.h
        val uri: URI = url.i()
        // A URL without a host skips the selector and gets only NO_PROXY, and a null or empty
        // selector result also falls back to NO_PROXY.
        proxies =
                if (uri.host == null) fu.g_2.k(Proxy.NO_PROXY)
                else {
                    val selected: List<Proxy>? = address.g.select(uri)
                    if (!selected.isNullOrEmpty()) fu.g_2.j(selected) else fu.g_2.k(Proxy.NO_PROXY)
                }
        this.index = 0
    }


    constructor(reader: h0.r1_2) {
        lock = Any()
        index = 0
        released = false

        this.listeners = q0_2(2, this)

        delegate = reader
        // The surface is fetched once here, and close releases this same object.
        cache = reader.getSurface()
    }

    constructor(
            initialRequest: jc.g_2, interceptors: List<*>, index: Int, request: jc.g_2,
            size: kc.h_2, listener: vb.f_2, released: Boolean
    ) {
        lock = initialRequest
        delegate = interceptors
        this.index = index
        cache = request
        proxies = size
        listeners = listener
        this.released = released
    }

    /**
     * Both maps start empty; released true and index 3 are the values later applied to every
     * created factory.
     */
    constructor(factoryConfig: x8.k, factoryOption: t6.w_2) {
        lock = factoryConfig
        listeners = factoryOption
        delegate = HashMap<Int, vf.q_2<*>>()
        cache = HashMap<Int, o8.z_2>()
        released = true
        index = 3
    }

    // Runs the interceptor at the current position with a chain advanced by one, then checks its result.
    suspend fun proceed(): jc.j_2 {
        val current = index
        val interceptor = (delegate as List<*>)[current] as bc.h_2
        // With interceptors [A, B] and index 0, A receives a chain at index 1, and if A calls
        // proceed on it, B runs with a chain at index 2.
        val next = copyWith(current + 1)
        val result = interceptor.a(next) as jc.j_2
        // The returned request is compared with the initial request, and a disallowed change is
        // reported with the interceptor named.
        validateRequest(result.a(), interceptor)
        return result
    }

    // Wraps the acquired image and counts it as outstanding.
    override fun E0(): a1_2? {
        synchronized(lock) {
            val image: a1_2? = (delegate as h0.r1_2).E0()
            val wrapped: h0_2?
            if (image != null) {
                // The count rises only for a non-null image, and cancel closes at once only while
                // the count is still 0.
                index++
                wrapped = r0_2(image)
                wrapped.a(listeners as q0_2)
            } else {
                wrapped = null
            }
            return wrapped
        }
    }

    /**
     * With 2 proxies, index 2 and an empty listeners list, this is false.
     */
    fun hasMore(): Boolean =
        index < (proxies as List<*>).size || (listeners as ArrayList<*>).isNotEmpty()

    override fun b0(listener: h0.q1_2, executor: Executor) {
        // The listener is wrapped together with this instance before being passed down, still
        // under the lock.
        synchronized(lock) {
            (delegate as h0.r1_2).b0(ah.r_2(1, this, listener), executor)
        }
    }

    // Returns the cached factory for the content type, creating and configuring it on first use.
    fun getSourceForContentType(index: Int): o8.z_2 {
        val factories = cache as HashMap<Int, o8.z_2>
        // A factory already built for this type is returned as is, without the settings below
        // being applied again.
        val existing = factories[index]
        if (existing != null) {
            return existing
        }
        val suppliers = delegate as HashMap<Int, vf.q_2<*>>
        var supplier: vf.q_2<*>? = suppliers[index]
        if (supplier == null) {
            val dataSourceFactory = proxies as gk.l_2
            when (index) {
                0 -> {
                    // Dash, SmoothStreaming and RTSP factories are loaded by name, so
                    // Class.forName throws if their classes are absent at runtime; HLS is
                    // referenced directly.
                    val factoryClass = Class.forName(
                            "androidx.media3.exoplayer.dash.DashMediaSource\$Factory"
                    )
                            .asSubclass(o8.z_2::class.java)
                    supplier = o8.n_2(factoryClass, dataSourceFactory, 0)
                    suppliers[index] = supplier
                }
                1 -> {
                    val factoryClass = Class.forName(
                            "androidx.media3.exoplayer.smoothstreaming.SsMediaSource\$Factory"
                    )
                            .asSubclass(o8.z_2::class.java)
                    supplier = o8.n_2(factoryClass, dataSourceFactory, 1)
                    suppliers[index] = supplier
                }
                2 -> {
                    val factoryClass = HlsMediaSourceFactory::class.java
                            .asSubclass(o8.z_2::class.java)
                    supplier = o8.n_2(factoryClass, dataSourceFactory, 2)
                    suppliers[index] = supplier
                }
                3 -> {
                    val factoryClass = Class.forName(
                            "androidx.media3.exoplayer.rtsp.RtspMediaSource\$Factory"
                    )
                            .asSubclass(o8.z_2::class.java)
                    supplier = e8.l_2(5, factoryClass)
                    suppliers[index] = supplier
                }
                4 -> {
                    supplier = o8.n_2(this, dataSourceFactory, 3)
                    suppliers[index] = supplier
                }
                else -> {
                    t6.c1_2.d("Unrecognized contentType: $index")
                    supplier = null
                }
            }
        }

        // A new factory gets the listener option, the released flag and this.index, which is the
        // field, not the content-type parameter, before it is cached.
        val factory = supplier!!.get() as o8.z_2
        factory.c(listeners as t6.w_2)
        factory.b(released)
        factory.d(this.index)
        factories[index] = factory
        return factory
    }

    fun validateRequest(request: jc.g_2, interceptor: bc.h_2): Unit {
        // Checks run in order and return after the first report: context identity, data equal to
        // jc.l_2.a, then target, and the size resolver only while the target is unchanged.
        val initialRequest = lock as jc.g_2
        if (request.a !== initialRequest.a) {
            unnamed.d_2.g(interceptor, "' cannot modify the request's context.", "Interceptor '")
            return
        }
        if (request.b === jc.l_2.a) {
            unnamed.d_2.g(interceptor, "' cannot set the request's data to null.", "Interceptor '")
            return
        }
        if (request.c === initialRequest.c) {
            if (request.o !== initialRequest.o) {
                unnamed.d_2.g(interceptor, "' cannot modify the request's size resolver. Use `Interceptor.Chain.withSize` instead.", "Interceptor '")
            }
            return
        }
        unnamed.d_2.g(interceptor, "' cannot modify the request's target.", "Interceptor '")
    }

    /**
     * These getters forward to the wrapped reader under the same lock as image acquisition.
     */
    override fun e(): Int =
        synchronized(lock) {
            (delegate as h0.r1_2).e()
        }

    override fun g(): Int =
        synchronized(lock) {
            (delegate as h0.r1_2).g()
        }

    override fun getSurface(): Surface? =
        synchronized(lock) {
            (delegate as h0.r1_2).getSurface()
        }

    // Marks this as released and closes right away when no acquired image is outstanding.
    fun cancel() {
        synchronized(lock) {
            released = true
            (delegate as h0.r1_2).w()
            // While any acquired image is counted, close is not called here and only the
            // delegate's w runs.
            if (index == 0) {
                close()
            }
        }
    }

    override fun close() =
            synchronized(lock) {
                // Releases the surface taken in the constructor, skipping it if null, and then
                // closes the wrapped reader.
                val surface = cache as Surface?
                surface?.release()
                (delegate as h0.r1_2).close()
            }

    // Wraps the acquired image and counts it as outstanding.
    override fun n(): a1_2? {
        synchronized(lock) {
            val image: a1_2? = (delegate as h0.r1_2).n()
            val wrapped: h0_2?
            if (image != null) {
                // Uses the same counter as E0, so images from both calls share one count.
                index++
                wrapped = r0_2(image)
                wrapped.a(listeners as q0_2)
            } else {
                wrapped = null
            }
            return wrapped
        }
    }

    override fun q(): Int =
        synchronized(lock) {
            (delegate as h0.r1_2).q()
        }

    /**
     * cancel calls this while already holding the lock; the JVM monitor is reentrant, so the
     * nested lock does not block.
     */
    override fun w() =
        synchronized(lock) {
            (delegate as h0.r1_2).w()
        }

    override fun y0(): Int =
        synchronized(lock) {
            (delegate as h0.r1_2).y0()
        }
}
