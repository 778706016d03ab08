/*
 * Bundles many unrelated small roles into one class: each constructor sets the integer kind and
 * fills the four untyped slots target, cache, state and holder with that role's objects. Every
 * method casts the slots to the types its own role expects, so calling it on an instance built for
 * another kind throws at the cast. The roles include annotation-argument collectors that turn
 * visited values into constants, vectorized animation specs that reuse output vectors kept in the
 * slots, a camera crop-region zoom with a pending Completer, a socket wrapper, a bounded message
 * relay, a mutex-guarded history list, a URL cache lookup, a view-model store and a bitmap
 * subtitle parser. Several methods write back into the slots as lazily created buffers or
 * pending-operation state, so one instance serves a single role for its lifetime.
 */
package app.core5

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.util.Range
import android.view.autofill.AutofillManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.b1_2
import androidx.lifecycle.d1_2
import androidx.lifecycle.u0_2
import androidx.lifecycle.x0_2
import androidx.room.r_2
import com.google.crypto.tink.shaded.protobuf.n1_2
import com.huawei.hms.framework.common.Logger
import com.huawei.hms.framework.common.StringUtils
import com.huawei.hms.framework.network.grs.GrsBaseInfo
import androidx.compose.animation.core.AnimationVector
import app.animation.FloatDecaySpec
import androidx.compose.animation.core.VectorizedAnimationSpec
import app.annotationmodel.AnnotationDescriptor
import app.annotations.AnnotationArgumentVisitor
import app.annotations.AnnotationArrayArgumentVisitor
import app.annotations.AnnotationVisitor
import app.annotations.MemberSignature
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillTree
import app.callbacks.DispatchCallback
import app.cameracompat.CharacteristicsCompat
import app.cameracore.OperationCanceledException
import app.cameracore.RequestOptionsBuilder
import app.checks.Exceptions
import app.collections.Maps
import app.collectionutil.ListUtils
import app.common.AnimationHolder
import app.common.AnnotationLoader
import app.common.ZoomImpl
import app.concurrent.Completer
import app.config.OptionPriority
import app.constants.AnnotationValue
import app.constants.ClassLiteral
import app.constants.ClassValue
import app.constants.ConstantValue
import app.constants.ConstantValues
import app.constants.EnumValue
import app.constants.ErrorMessageValue
import app.constants.NormalClass
import app.constants.TypedArrayValue
import app.contexts.ContextOps
import app.coroutines.CoroutineBuilders
import app.coroutines.DispatcherHolder
import app.cues.Cue
import app.deserialization.DeserializationComponents
import app.descriptors.DeserializedClass
import androidx.lifecycle.viewmodel.CreationExtras
import app.extras.MutableExtras
import androidx.compose.animation.FlingCalculator
import app.functions.DescriptorFunction
import app.groups.FieldSet
import app.grs.GrsCache
import app.grs.GrsConfig
import app.grscontext.GrsRequestContext
import app.grslocal.LocalManagerFactory
import app.grsrequest.RequestController
import app.grsutil.CacheTimes
import app.history.HistoryEntry
import app.history.HistoryRepository
import app.imageloader.ComponentRegistry
import app.imageloader.Extras
import app.imageloader.ExtrasBuilder
import app.imageloader.ImageLoaderConfig
import app.imageloader.ImageLoaderImpl
import app.imageloader.LazyInitializer
import app.inject.Factory
import org.koin.core.instance.InstanceFactory
import app.io.Failures
import okio.Sink
import app.io.Source
import app.io.StreamSocket
import app.jobs.EntriesTask
import app.lambdas.LazyFunction
import androidx.compose.runtime.LazyValueHolder
import androidx.compose.ui.layout.LayoutCoordinates
import app.loader.AnnotationArgumentCollector
import app.locks.SyncLock
import app.logs.LogEvent
import app.mediautil.Consumer
import app.mediautil.MediaUtil
import app.mediautil.ParsableBytes
import app.members.MemberAnnotationCollector
import app.metadata.NameResolver
import app.model.ClassDescriptor
import app.model.Declaration
import app.model.ModuleDescriptor
import app.nameutil.NameResolverUtil
import app.names.ClassId
import app.names.Name
import app.observers.RegistryObserver
import app.paramutil.ParameterLookup
import app.pgs.PgsCueBuilder
import app.physics.FlingConstants
import app.physics.FlingSpline
import app.platform.AppInstance
import app.pointer.CancelCallback
import app.pointer.DispatchState
import app.pointer.InteropFilter
import app.pointer.MotionEventDispatch
import app.pointer.PointerChange
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.annotation.InspectableProperty.EnumEntry
import app.provider.Provider
import app.quality.QualitySelector
import app.request.RequestDefaults
import app.resolve.ClassRequest
import app.resolve.ModuleRef
import app.resolve.ResolverFunction
import app.resolve.SourceElements
import app.reflect.ClassRef
import app.request.RequestStatus
import app.samples.SampleQueue
import app.scheduling.IoScheduler
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState.Scope
import app.sessions.SessionBinder
import app.sessions.SessionsComponent
import app.settings.SessionSettings
import app.socketio.SocketSink
import app.socketio.SocketSource
import app.source.SourceElement
import app.storage.LazyValue
import app.storage.MemoizedFunction
import app.storage.StorageManager
import app.subtitles.CuesWithTiming
import app.subtitles.OutputOptions
import app.subtitles.SubtitleParser
import app.suppliers.SupplierFunction
import kotlinx.coroutines.sync.Mutex
import app.sync.Mutexes
import app.tasks.MessagesTask
import app.tracks.TrackSampler
import app.tracks.TrackTable
import app.video.VideoSpec
import app.view.HostView
import java.io.IOException
import java.net.Socket
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.Inflater
import kotlin.coroutines.CoroutineContext
import org.json.JSONException
import org.json.JSONObject

// Shared holder whose meaning of the four slots depends on kind.
class SessionHolder : AnnotationVisitor, AnnotationArgumentVisitor, AnnotationArrayArgumentVisitor, ZoomImpl,
    VectorizedAnimationSpec, Autofill, StreamSocket, SubtitleParser, Factory {

    /**
     * Role tag set by the constructor. Only visitEnd (7 and 8) and toString (22) branch on it;
     * every other method trusts the caller to use an instance of the matching role. The zero
     * default is also the tag the coordinator constructor sets.
     */
    @JvmField var kind: Int = 0
    /**
     * Primary slot, for example the socket for kind 22, the element list for kind 9, the
     * per-dimension specs for animation roles and the camera characteristics for kind 12.
     */
    @JvmField var target: Any? = null
    /**
     * Secondary slot. Several roles replace or lazily create its value, such as the current crop
     * Rect for zoom, the value vector for animations and the dispatch state for pointer interop.
     */
    @JvmField var cache: Any? = null
    /**
     * Third slot for pending or queued state, such as the zoom Completer, the bounded message
     * deque, the history list or the subtitle cue builder.
     */
    @JvmField var state: Any? = null
    /**
     * Fourth slot, often a lock or owner object (Mutex, SyncLock, collector). For zoom it holds
     * the Rect that a capture result must echo before the pending Completer is released.
     */
    @JvmField var holder: Any? = null

    /**
     * Enum-entry role for a deserialized class. target maps each entry's resolved Name to its
     * proto entry, cache is a memoized function whose results may be null, and state is a lazy
     * value; both come from the class's own storage manager. holder is assigned first because the
     * following lines read the class back out of it.
     */
    constructor(classData: DeserializedClass) {
        kind = 1
        holder = classData
        val enumEntries = classData.classProto.enumEntries
        // associateBy keeps the last entry when two entries resolve to the same Name.
        target = (enumEntries as Iterable<*>).associateBy { entry ->
            NameResolverUtil.getName(classData.context.nameResolver as NameResolver, (entry as EnumEntry).name)
        }
        val owner = holder as DeserializedClass
        cache = (owner.context.components as DeserializationComponents).storageManager
            .createMemoizedFunctionWithNullableValues(DescriptorFunction(7, this, owner))
        val storageManager = ((holder as DeserializedClass).context.components as DeserializationComponents).storageManager
        val initializer = LazyFunction(29, this)
        state = LazyValue(storageManager, initializer)
    }

    /**
     * Leaves cache, state and holder null, so methods that cast those slots to non-null types
     * throw on such an instance.
     */
    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Sets all five fields as given; the slot types must match what the methods of that kind cast
     * them to.
     */
    constructor(target: Any?, cache: Any?, state: Any?, holder: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.cache = cache
        this.state = state
        this.holder = holder
    }

    /**
     * History role used by addEntry. state is the in-memory list, holder the Mutex guarding it,
     * and cache a scope on the IO scheduler whose supervisor job keeps one failed child from
     * cancelling the others.
     */
    constructor(repository: HistoryRepository) {
        kind = 6
        target = repository
        val defaultDispatcher = DispatcherHolder.DEFAULT
        val ioScheduler = IoScheduler.INSTANCE
        val job = CoroutineBuilders.supervisorJob()
        cache = CoroutineBuilders.scopeOf(ContextOps.plus(ioScheduler, job))
        state = ArrayList<Any?>()
        holder = Mutexes.create()
    }

    /**
     * Class-resolution role. state and holder are memoized functions from the given storage
     * manager, built around ResolverFunction variants 0 and 1; resolveClass calls the one in
     * holder.
     */
    constructor(storageManager: StorageManager, module: ModuleRef) {
        kind = 19
        target = storageManager
        cache = module
        state = storageManager.createMemoizedFunction(ResolverFunction(this, 0))
        holder = storageManager.createMemoizedFunction(ResolverFunction(this, 1))
    }

    /**
     * View-model store role for getOrCreateViewModel. holder is a fresh SyncLock, so lookups and
     * insertions on this instance run one at a time.
     */
    constructor(store: d1_2, factory: b1_2, defaultExtras: CreationExtras) {
        kind = 16
        target = store
        cache = factory
        state = defaultExtras
        holder = SyncLock()
    }

    /**
     * Socket role. The source and sink are built around this holder rather than the raw socket,
     * and cancel closes the socket beneath both. cache starts as an AtomicInteger at zero.
     */
    @Throws(IOException::class)
    constructor(socket: Socket) {
        kind = 22
        target = socket
        cache = AtomicInteger()
        state = SocketSource(this)
        holder = SocketSink(this)
    }

    /**
     * Autofill role. It needs the platform AutofillManager and the view's autofill id and throws
     * if either is missing, so a bad setup fails at construction rather than on first use. The
     * value 1 is the platform's IMPORTANT_FOR_AUTOFILL_YES.
     */
    constructor(view: HostView, autofillTree: AutofillTree) {
        kind = 17
        target = view
        cache = autofillTree
        val systemService = view.context.getSystemService(AutofillManager::class.java)
            ?: Failures.illegalState("Autofill service could not be located.")
        state = systemService
        view.importantForAutofill = 1
        val autofillId = view.autofillId
        if (autofillId == null) {
            throw Exceptions.create("Required value was null.")
        }
        holder = autofillId
    }

    /**
     * Pointer-interop role. The dispatch state starts Unknown, and target (the layout coordinates)
     * stays null until assigned; dispatchToView fails without it.
     */
    constructor(filter: InteropFilter) {
        kind = 4
        holder = filter
        cache = DispatchState.Unknown
    }

    /**
     * Zoom role. It starts with no crop and no pending request, so getCrop falls back to the full
     * active array.
     */
    constructor(characteristics: CharacteristicsCompat) {
        kind = 12
        cache = null
        holder = null
        target = characteristics
    }

    /**
     * Message relay role. state is a deque bounded at 20 messages, which makes queueMessage drop
     * messages once it is full. target is the context that sendQueuedMessages launches on.
     */
    constructor(context: CoroutineContext) {
        kind = 27
        target = context
        state = LinkedBlockingDeque<Message>(20)
        holder = r_2(2, this)
    }

    /**
     * Subtitle role. target is the working buffer and cache receives inflated data. state gathers
     * palette, bitmap and position until an end section arrives, and parse creates the Inflater in
     * holder on first use.
     */
    constructor() {
        kind = 23
        target = ParsableBytes()
        cache = ParsableBytes()
        state = PgsCueBuilder()
    }

    /**
     * Image loader builder. It starts from RequestDefaults.DEFAULT with no component registry and
     * an empty extras builder, which build merges together.
     */
    constructor(context: Context) {
        kind = 18
        target = context.applicationContext
        cache = RequestDefaults.DEFAULT
        state = null
        holder = ExtrasBuilder()
    }

    constructor(sampler: TrackSampler, table: TrackTable, queue: SampleQueue) {
        kind = 10
        target = sampler
        cache = table
        state = queue
    }

    /**
     * Member-annotation role. holder and state both point to the same collector. cache gathers the
     * annotations visited for the member, and visitEnd stores them under target's signature.
     */
    constructor(collector: MemberAnnotationCollector, signature: MemberSignature) {
        kind = 7
        holder = collector
        state = collector
        target = signature
        cache = ArrayList<Any?>()
    }

    /**
     * Registry role. holder is a RegistryObserver built from this instance and the same registry.
     */
    constructor(coordinator: Coordinator, registry: Registry, valueHolder: LazyValueHolder) {
        kind = 0
        target = coordinator
        cache = registry
        state = valueHolder
        holder = RegistryObserver(this, registry)
    }

    /**
     * Array-argument role (kind 9). target collects the converted elements in visit order, state
     * is the argument name and holder the annotation's collector. visitEnd turns the list into one
     * array value.
     */
    constructor(loader: AnnotationLoader, name: Name?, collector: AnnotationArgumentCollector) {
        kind = 9
        cache = loader
        state = name
        holder = collector
        target = ArrayList<Any?>()
    }

    /**
     * Nested-annotation role (kind 8) for one element of an array argument. parent is the kind 9
     * holder whose element list receives the finished annotation, and arguments is the list the
     * loader fills with the nested descriptor.
     */
    constructor(collector: AnnotationArgumentCollector, parent: SessionHolder, arguments: ArrayList<*>) {
        kind = 8
        cache = collector
        state = parent
        holder = arguments
        target = collector
    }

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Decay-animation role. target wraps the float decay spec, and cache, state and holder are
     * later filled with reusable output vectors.
     */
    constructor(spec: FloatDecaySpec) : this(14, AnimationHolder(16, spec))

    /**
     * Field-set role. state and holder start as all-false arrays sized to the field set, whatever
     * the length of flags.
     */
    constructor(fieldSet: FieldSet, flags: BooleanArray) {
        kind = 2
        target = fieldSet
        cache = flags
        val size = fieldSet.size
        state = BooleanArray(size)
        holder = BooleanArray(size)
    }

    /**
     * Forwards an enum argument to the collector in target. This is valid for kind 8, where target
     * is that collector.
     */
    override fun visitEnum(name: Name?, enumClassId: ClassId, enumEntryName: Name) {
        (target as AnnotationArgumentCollector).visitEnum(name, enumClassId, enumEntryName)
    }

    /**
     * Resolves one service's URLs in order: the in-memory URL cache keyed by the base info's
     * parameters key, then the local provider for the app's package, then an empty map.
     * status.cacheState is set to 2 for an expired entry and 1 for a usable one. An expired
     * entry's URLs are still returned when present, because the lookup below runs in both
     * branches.
     */
    fun getUrlsLocal(serviceName: String, status: RequestStatus, context: Context): Map<*, *> {
        val grsCache = cache as GrsCache
        val baseInfo = target as GrsBaseInfo
        val grsParasKey = baseInfo.getGrsParasKey(true, true, context)
        val urlCache = GrsCache.urlCache
        val cachedServices = urlCache.get(grsParasKey) as Map<*, *>?
        val urls: Map<*, *>?
        if (cachedServices != null && !cachedServices.isEmpty()) {
            val expireKey = baseInfo.getGrsParasKey(true, true, context)
            val expireTime = grsCache.expireTimes.get(expireKey) as Long?
            if (CacheTimes.isExpired(expireTime)) {
                status.cacheState = 2
            } else {
                // The entry is not expired but is due for refresh: the cached value is served now,
                // and an asynchronous request updates the cache.
                if (CacheTimes.shouldRefresh(expireTime)) {
                    val requestContext = GrsRequestContext(context, baseInfo)
                    grsCache.requestController.requestAsync(requestContext, null, serviceName, grsCache.config, -1)
                }
                status.cacheState = 1
            }
            urls = cachedServices.get(serviceName) as Map<*, *>?
        } else {
            Logger.i("a", "Cache size is: " + urlCache.size)
            urls = HashMap<Any?, Any?>()
        }
        // An empty map for the service counts as a miss, the same as null.
        if (urls != null && !urls.isEmpty()) {
            Logger.i("a", "GrsClientManager.getUrlsLocal: Get URL from GRS Server Cache")
            return urls
        }
        // The local fallback receives the same cache and base info. A null result becomes an empty
        // map, so this method never returns null.
        val localUrls = LocalManagerFactory.forPackage(context.packageName)
            .getServiceUrls(context, cache as GrsCache, target as GrsBaseInfo, serviceName, false) as Map<*, *>?
        Logger.i("a", "GrsClientManager.getUrlsLocal: Get URL from Local JSON File")
        if (localUrls != null) {
            return localUrls
        }
        return HashMap<Any?, Any?>()
    }

    /**
     * Appends an event to the shared history under the mutex, clearing the list first when the
     * event asks for a reset, and takes a toList snapshot before unlocking. The dispatch task gets
     * that snapshot, so entries added later do not change what it sends. The task is launched
     * after unlocking, so the lock is not held while launching.
     */
    suspend fun addEntry(event: LogEvent) {
        val mutex = holder as Mutex
        mutex.lock()
        val entries: List<HistoryEntry>
        try {
            @Suppress("UNCHECKED_CAST")
            val history = state as ArrayList<HistoryEntry>
            if (event.resetHistory) {
                history.clear()
            }
            val name = event.name
            val title = event.getTitle()
            val details = event.getDetails()
            val timestamp = event.timestamp
            history.add(HistoryEntry(name, timestamp, details, title))
            entries = history.toList()
        } finally {
            // Unlocking in finally releases the mutex even when reading the event throws, so later
            // callers are not blocked.
            mutex.unlock(null)
        }
        if (event.dispatchNow) {
            CoroutineBuilders.launch(cache as Scope, null, null, EntriesTask(this, entries, null, 19), 3)
        }
    }

    /**
     * Builds the image loader. It passes the extras collected so far through Maps.immutableCopy
     * into an Extras, then rebuilds the request defaults with every field taken from cache plus
     * those extras. Three dependencies are wrapped in lazy, so none is created until the loader
     * first reads it.
     */
    fun build(): ImageLoaderImpl {
        val context = target as Context
        val defaults = cache as RequestDefaults
        val extrasBuilder = holder as ExtrasBuilder
        val extras = Extras(Maps.immutableCopy(extrasBuilder.map))
        val storage = defaults.storage
        val dispatchContext = defaults.dispatchContext
        val fetchContext = defaults.fetchContext
        val decodeContext = defaults.decodeContext
        val memoryPolicy = defaults.memoryPolicy
        val diskPolicy = defaults.diskPolicy
        val networkPolicy = defaults.networkPolicy
        val placeholder = defaults.placeholder
        val error = defaults.error
        val fallback = defaults.fallback
        val sizeResolver = defaults.sizeResolver
        val scale = defaults.scale
        val precision = defaults.precision
        val requestDefaults = RequestDefaults(
            storage, dispatchContext, fetchContext, decodeContext, memoryPolicy, diskPolicy, networkPolicy,
            placeholder, error, fallback, sizeResolver, scale, precision, extras,
        )
        // The second initializer captures this holder; the other two are built from
        // LazyInitializer alone.
        val firstDependency = lazy(LazyInitializer(0))
        val secondDependency = lazy(SupplierFunction(13, this))
        val thirdDependency = lazy(LazyInitializer(1))
        // When no registry is configured, an empty registry with five empty lists is used.
        var components = state as ComponentRegistry?
        if (components == null) {
            val empty: List<Nothing> = emptyList()
            components = ComponentRegistry(empty, empty, empty, empty, empty)
        }
        val config = ImageLoaderConfig(context, requestDefaults, firstDependency, secondDependency, thirdDependency, components)
        return ImageLoaderImpl(config)
    }

    /**
     * Checks all four required properties before constructing and collects every missing name, so
     * one error reports them together. For example, a null encodeFrameRate and aspectRatio give
     * "Missing required properties: encodeFrameRate aspectRatio".
     */
    fun buildVideoSpec(): VideoSpec {
        var missing = if (target as QualitySelector? == null) " qualitySelector" else ""
        if (cache as Int? == null) {
            missing = missing + " encodeFrameRate"
        }
        if (state as Range<*>? == null) {
            missing = missing + " bitrate"
        }
        if (holder as Int? == null) {
            missing = missing + " aspectRatio"
        }
        if (missing.isEmpty()) {
            @Suppress("UNCHECKED_CAST")
            return VideoSpec(target as QualitySelector, cache as Int, state as Range<Int>, holder as Int)
        }
        Failures.illegalState("Missing required properties:" + missing)
    }

    /**
     * Forwards a pointer event to the interop filter's view. If any change in the event is already
     * consumed, the gesture is cancelled instead. Otherwise the event is dispatched at the root
     * position of the layout, and the changes are consumed (when asked) only if the state in cache
     * is Dispatching after that call. In that case the filter's disallowIntercept, negated, is
     * written onto the motion event.
     */
    fun dispatchToView(event: PointerEvent, consumeChanges: Boolean) {
        val filter = holder as InteropFilter
        val changes = event.changes
        val collection = changes as Collection<*>
        val size = collection.size
        var index = 0
        // One consumed change is enough to cancel the whole event.
        for (i in 0 until size) {
            if (((changes as List<*>)[i] as PointerChange).isConsumed()) {
                dispatchCancel(event)
                return
            }
        }
        val coordinates = target as LayoutCoordinates?
        if (coordinates != null) {
            // localToRoot(0L) gives the root-space position of this layout's origin, which serves
            // as the offset for the dispatched event.
            MotionEventDispatch.dispatch(event, coordinates.localToRoot(0L), DispatchCallback(5, this, filter), false)
            if (cache as DispatchState? == DispatchState.Dispatching) {
                if (consumeChanges) {
                    val count = collection.size
                    while (index < count) {
                        ((changes as List<*>)[index] as PointerChange).consume()
                        index++
                    }
                }
                val motionEvent = event.motionEvent
                if (motionEvent != null) {
                    motionEvent.b = !filter.disallowIntercept
                }
            }
            return
        }
        // This line is reached only when the coordinates are null.
        Failures.illegalState("layoutCoordinates not set")
    }

    /**
     * Resolves through the memoized function in holder, keyed by ClassRequest(classId,
     * typeArguments). A null result throws at the cast to ClassDescriptor.
     */
    fun resolveClass(classId: ClassId, typeArguments: List<*>): ClassDescriptor {
        return (holder as MemoizedFunction).invoke(ClassRequest(classId, typeArguments)) as ClassDescriptor
    }

    /**
     * Computes each dimension's resting position after a fling. The distance exp(rate / (rate - 1)
     * * deceleration(velocity)) * friction * magicCoefficient is added to the start value in the
     * direction of the velocity, so a zero velocity leaves the value unchanged. The output vector
     * is created once and refilled on every call.
     */
    fun getTargetValue(initialValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        // The size comes from the stored vector, so every call iterates over the length of the
        // first initialValue seen.
        if (holder as AnimationVector? == null) {
            holder = initialValue.newVector()
        }
        val targetVector = holder as AnimationVector?
            ?: throw UninitializedPropertyAccessException("lateinit property targetVector has not been initialized")
        val size = targetVector.size()
        var index = 0
        var vector: AnimationVector?
        while (true) {
            vector = holder as AnimationVector?
            if (index >= size) {
                break
            }
            if (vector == null) {
                throw UninitializedPropertyAccessException("lateinit property targetVector has not been initialized")
            }
            val specs = target as AnimationHolder
            val value = initialValue.get(index)
            val velocity = initialVelocity.get(index)
            val calculator = specs.value as FlingCalculator
            val deceleration = calculator.deceleration(velocity)
            val rate = FlingConstants.decelerationRate
            val coefficient = calculator.friction * calculator.magicCoefficient
            val distance = (Math.exp(rate / (rate - 1.0) * deceleration) * coefficient).toFloat()
            vector.set(Math.signum(velocity) * distance + value, index)
            index++
        }
        if (vector == null) {
            throw UninitializedPropertyAccessException("lateinit property targetVector has not been initialized")
        }
        return vector
    }

    /**
     * Gives each dimension's velocity at a play time. The play time is truncated to whole
     * milliseconds (1,999,999 ns gives 1 ms) and turned into a fraction of that dimension's fling
     * duration. The spline's velocity coefficient at that fraction is then scaled by distance /
     * duration and by 1000 to give units per second, signed like the initial velocity.
     */
    fun getDecayVelocityFromNanos(playTimeNanos: Long, initialValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        if (state as AnimationVector? == null) {
            state = initialValue.newVector()
        }
        val velocityVector = state as AnimationVector?
            ?: throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized")
        val size = velocityVector.size()
        var index = 0
        var vector: AnimationVector?
        while (true) {
            vector = state as AnimationVector?
            if (index >= size) {
                break
            }
            if (vector == null) {
                throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized")
            }
            val specs = target as AnimationHolder
            val velocity = initialVelocity.get(index)
            val playTimeMillis = playTimeNanos / 1000000L
            val flingInfo = (specs.value as FlingCalculator).flingInfo(velocity)
            val duration = flingInfo.duration
            // A duration of zero uses the fraction 1.0, the end of the spline.
            val velocityCoefficient = FlingSpline.flingPosition(
                if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
            ).velocityCoefficient
            vector.set(Math.signum(flingInfo.initialVelocity) * velocityCoefficient * flingInfo.distance / duration * 1000.0f, index)
            index++
        }
        if (vector == null) {
            throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized")
        }
        return vector
    }

    /**
     * Returns the model stored under key, or creates and stores a new one, all while holding the
     * SyncLock in holder. A stored model that passes isInstance is reused; when the factory is an
     * x0_2 with a non-null d, it is also passed to u0_2.a with e. Otherwise a new model is created
     * with the default extras plus the key, and it replaces the old entry.
     */
    fun getOrCreateViewModel(key: String, modelClass: ClassRef): ViewModel? {
        return synchronized(holder as SyncLock) {
            val store = target as d1_2
            var viewModel = store.a.get(key) as ViewModel?
            if (modelClass.isInstance(viewModel)) {
                val factory = cache as b1_2
                if (factory is x0_2) {
                    val lifecycle = factory.d
                    if (lifecycle != null) {
                        val registry = factory.e
                        u0_2.a(viewModel, registry, lifecycle)
                    }
                }
            } else {
                val extras = MutableExtras(state as CreationExtras)
                val viewModelKey = u0_2.e
                extras.map.put(viewModelKey, key)
                val factory = cache as b1_2
                // Creation tries c with extras, then b, then a. Each fallback runs only when the
                // previous call throws AbstractMethodError, which the JVM raises when an
                // implementation lacks that method.
                viewModel = try {
                    factory.c(modelClass, extras)
                } catch (error: AbstractMethodError) {
                    try {
                        factory.b(n1_2.p(modelClass), extras)
                    } catch (nestedError: AbstractMethodError) {
                        factory.a(n1_2.p(modelClass))
                    }
                }
                val currentStore = target as d1_2
                // put returns the model this key held before, and that model is cleared once it
                // has been replaced.
                val previous = currentStore.a.put(key, viewModel) as ViewModel?
                previous?.`clear$lifecycle_viewmodel`()
            }
            viewModel
        }
    }

    /**
     * Returns true when cache equals the descriptor or when any holder up the parent chain in
     * target does; a null target ends the chain. For a chain A -> B where B's cache equals d,
     * A.containsType(d) returns true through B.
     */
    fun containsType(descriptor: Declaration): Boolean {
        if (!(cache as Declaration).equals(descriptor)) {
            val parent = target as SessionHolder?
            if (parent == null || !parent.containsType(descriptor)) {
                return false
            }
        }
        return true
    }

    /**
     * offer never blocks. Once 20 messages are waiting, each new one is logged and dropped, and
     * older ones are never displaced.
     */
    fun queueMessage(message: Message) {
        @Suppress("UNCHECKED_CAST")
        val queue = state as LinkedBlockingDeque<Message>
        if (queue.offer(message)) {
            Log.d("SessionLifecycleClient", "Queued message " + message.what + ". Queue size " + queue.size)
            return
        }
        Log.d("SessionLifecycleClient", "Failed to enqueue message " + message.what + ". Dropping.")
    }

    /**
     * Drains everything queued so far, appends one new Message with the given what and zero
     * arguments, and hands the batch to a task launched in a scope built from target's context.
     * Messages queued after drainTo wait for the next call.
     */
    fun sendQueuedMessages(what: Int) {
        val messages = ArrayList<Message>()
        @Suppress("UNCHECKED_CAST")
        (state as LinkedBlockingDeque<Message>).drainTo(messages)
        val message = Message.obtain(null, what, 0, 0)
        messages.add(message)
        CoroutineBuilders.launch(CoroutineBuilders.scopeOf(target as CoroutineContext), null, null, MessagesTask(this, messages, null, 9), 3)
    }

    /**
     * Sends a cancel only while a dispatch is in progress, and coordinates are required then.
     * Whenever nothing throws, the state ends as NotDispatching, so the next event starts fresh.
     */
    fun dispatchCancel(event: PointerEvent) {
        if (cache as DispatchState? == DispatchState.Dispatching) {
            val coordinates = target as LayoutCoordinates?
            if (coordinates == null) {
                Failures.illegalState("layoutCoordinates not set")
            }
            MotionEventDispatch.dispatch(event, coordinates.localToRoot(0L), CancelCallback(holder as InteropFilter, 1), true)
        }
        cache = DispatchState.NotDispatching
    }

    /**
     * Keys a parameter's annotations by the member signature plus "@" and the index; for example
     * "run()V" with index 1 gives "run()V@1". The list for that key is created on first use and
     * shared by later annotations on the same parameter, and the returned visitor appends into it.
     */
    fun visitParameterAnnotation(index: Int, classId: ClassId, source: SourceElement): AnnotationArgumentCollector {
        val signature = target as MemberSignature
        val parameterSignature = MemberSignature(signature.signature + "@" + index)
        val collector = holder as MemberAnnotationCollector
        @Suppress("UNCHECKED_CAST")
        val memberAnnotations = collector.memberAnnotations as HashMap<Any?, Any?>
        @Suppress("UNCHECKED_CAST")
        var annotations = memberAnnotations.get(parameterSignature) as MutableList<Any?>?
        if (annotations == null) {
            annotations = ArrayList()
            memberAnnotations.put(parameterSignature, annotations)
        }
        return (collector.loader as AnnotationLoader).loadAnnotationVisitor(classId, source, annotations)
    }

    /**
     * The longest per-dimension duration wins; for example, 300 ms and 450 ms give 450 ms. A
     * zero-size vector gives 0.
     */
    override fun getDurationNanos(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long {
        val size = initialValue.size()
        var duration = 0L
        for (index in 0 until size) {
            duration = Math.max(
                duration,
                (target as AnimationHolder).get(index).getDurationNanos(initialValue.get(index), targetValue.get(index), initialVelocity.get(index)),
            )
        }
        return duration
    }

    /**
     * Finishes the current role. Kind 7 stores the member's list only when it is non-empty, so
     * members without annotations get no map entry. Kind 8 ends the nested collector and appends
     * its one descriptor, wrapped as an AnnotationValue, to the parent kind 9 holder's elements;
     * single() throws unless the arguments list holds exactly one.
     */
    override fun visitEnd() {
        when (kind) {
            7 -> {
                val annotations = cache as ArrayList<*>
                if (!annotations.isEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    ((state as MemberAnnotationCollector).memberAnnotations as HashMap<Any?, Any?>).put(target as MemberSignature, annotations)
                }
            }
            8 -> {
                (cache as AnnotationArgumentCollector).visitEnd()
                @Suppress("UNCHECKED_CAST")
                ((state as SessionHolder).target as ArrayList<Any?>).add(
                    AnnotationValue((holder as ArrayList<*>).single() as AnnotationDescriptor)
                )
            }
            else -> {
                val collector = holder as AnnotationArgumentCollector
                val name = state as Name
                val elements = target as ArrayList<*>
                // When the annotation class declares a parameter with this name, the compacted
                // elements become a TypedArrayValue of that parameter's type. When it does not,
                // only the "value" argument of a repeatable container is used, and names matching
                // neither are dropped.
                val parameter = ParameterLookup.findParameter(name, collector.annotationClass as ClassDescriptor)
                if (parameter != null) {
                    @Suppress("UNCHECKED_CAST")
                    val arguments = collector.arguments as HashMap<Any?, Any?>
                    val values = ListUtils.compact(elements)
                    val type = parameter.getType()
                    arguments.put(name, TypedArrayValue(values, type))
                } else if ((collector.loader as AnnotationLoader).isRepeatableContainer(collector.annotationClassId as ClassId) &&
                    name.asString() == "value"
                ) {
                    // Unwrap the nested annotations of an implicit repeatable container.
                    val annotationValues = ArrayList<AnnotationValue>()
                    for (element in elements) {
                        if (element is AnnotationValue) {
                            annotationValues.add(element)
                        }
                    }
                    @Suppress("UNCHECKED_CAST")
                    val result = collector.result as List<*> as MutableCollection<AnnotationDescriptor>
                    for (annotationValue in annotationValues) {
                        result.add(annotationValue.value as AnnotationDescriptor)
                    }
                }
            }
        }
    }

    /**
     * Closes the underlying socket; the source and sink are not closed separately here.
     */
    override fun cancel() {
        (target as Socket).close()
    }

    /**
     * Completes the pending zoom only when a capture's request carries exactly the crop Rect that
     * setZoomRatio recorded, so results from earlier requests do not complete it. After
     * completion, state and holder are both cleared.
     */
    override fun onCaptureCompleted(result: TotalCaptureResult) {
        if (state as Completer? != null) {
            val request = result.request
            val rect = request?.get(CaptureRequest.SCALER_CROP_REGION)
            val pendingRect = holder as Rect?
            if (pendingRect != null && pendingRect.equals(rect)) {
                (state as Completer).set(null)
                state = null
                holder = null
            }
        }
    }

    override fun source(): Source = state as SocketSource

    override fun visitAnnotation(classId: ClassId, name: Name?): AnnotationArgumentVisitor? {
        return (target as AnnotationArgumentCollector).visitAnnotation(classId, name)
    }

    /**
     * Resolves each dependency from its provider on every call and builds a new SessionsComponent
     * each time; nothing is cached here.
     */
    override fun get(): Any {
        val app = (target as InstanceFactory).instance as AppInstance
        val settings = (cache as Provider).get() as SessionSettings
        val backgroundContext = (state as Provider).get() as CoroutineContext
        val binder = (holder as Provider).get() as SessionBinder
        return SessionsComponent(app, settings, backgroundContext, binder)
    }

    /**
     * A missing characteristic or a value below 1 is reported as 1, matching getMinZoom, so the
     * zoom range never drops below 1.
     */
    override fun getMaxZoom(): Float {
        val maxZoom = (target as CharacteristicsCompat).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) as Float?
            ?: return 1.0f
        if (maxZoom < 1.0f) {
            return 1.0f
        }
        return maxZoom
    }

    override fun getMinZoom(): Float = 1.0f

    override fun visitArray(name: Name?): AnnotationArrayArgumentVisitor? {
        return (target as AnnotationArgumentCollector).visitArray(name)
    }

    /**
     * Array-element form used by kind 9: appends an EnumValue to the element list instead of
     * forwarding it.
     */
    override fun visitEnum(enumClassId: ClassId, enumEntryName: Name) {
        @Suppress("UNCHECKED_CAST")
        (target as ArrayList<Any?>).add(EnumValue(enumClassId, enumEntryName))
    }

    override fun visitClassLiteral(name: Name?, value: ClassLiteral) {
        (target as AnnotationArgumentCollector).visitClassLiteral(name, value)
    }

    /**
     * Wraps the literal as a NormalClass inside a ClassValue and appends it to the element list.
     */
    override fun visitClassLiteral(value: ClassLiteral) {
        @Suppress("UNCHECKED_CAST")
        (target as ArrayList<Any?>).add(ClassValue(NormalClass(value)))
    }

    /**
     * Samples each dimension's own spec at the same play time into the vector kept in cache. That
     * vector is created from initialValue on the first call and overwritten afterwards, so a
     * caller that keeps a result must copy it.
     */
    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): AnimationVector {
        if (cache as AnimationVector? == null) {
            cache = initialValue.newVector()
        }
        val valueVector = cache as AnimationVector?
            ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")
        val size = valueVector.size()
        var index = 0
        var vector: AnimationVector?
        while (true) {
            vector = cache as AnimationVector?
            if (index >= size) {
                break
            }
            if (vector == null) {
                throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")
            }
            vector.set(
                (target as AnimationHolder).get(index).getValueFromNanos(
                    playTimeNanos, initialValue.get(index), targetValue.get(index), initialVelocity.get(index)
                ),
                index,
            )
            index++
        }
        if (vector == null) {
            throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")
        }
        return vector
    }

    /**
     * Writes per-dimension end velocities into holder's vector, the same vector getTargetValue
     * fills. A result from either method is therefore overwritten by the next call to the other.
     */
    override fun getEndVelocity(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        if (holder as AnimationVector? == null) {
            holder = initialVelocity.newVector()
        }
        val endVelocityVector = holder as AnimationVector?
            ?: throw UninitializedPropertyAccessException("lateinit property endVelocityVector has not been initialized")
        val size = endVelocityVector.size()
        var index = 0
        var vector: AnimationVector?
        while (true) {
            vector = holder as AnimationVector?
            if (index >= size) {
                break
            }
            if (vector == null) {
                throw UninitializedPropertyAccessException("lateinit property endVelocityVector has not been initialized")
            }
            vector.set(
                (target as AnimationHolder).get(index).getEndVelocity(initialValue.get(index), targetValue.get(index), initialVelocity.get(index)),
                index,
            )
            index++
        }
        if (vector == null) {
            throw UninitializedPropertyAccessException("lateinit property endVelocityVector has not been initialized")
        }
        return vector
    }

    /**
     * Member-annotation form: the loader's visitor appends the finished annotation to the list in
     * cache, which visitEnd later stores.
     */
    override fun visitAnnotation(classId: ClassId, source: SourceElement): AnnotationArgumentVisitor? {
        @Suppress("UNCHECKED_CAST")
        return ((state as MemberAnnotationCollector).loader as AnnotationLoader)
            .loadAnnotationVisitor(classId, source, cache as ArrayList<Any?>)
    }

    /**
     * Decodes one subtitle sample into cues. The bytes are inflated first when needed, then read
     * as sections made of a type byte and a two-byte length. Sections of type 20, 21 and 22 fill
     * the cue builder; a type 128 section turns the gathered state into at most one bitmap cue and
     * resets the builder. All cues are delivered to output together in one CuesWithTiming.
     */
    override fun parse(data: ByteArray, offset: Int, length: Int, outputOptions: OutputOptions, output: Consumer) {
        val cueBuilder = state as PgsCueBuilder
        val inflatedBuffer = cache as ParsableBytes
        val buffer = target as ParsableBytes
        buffer.reset(offset + length, data)
        buffer.setPosition(offset)
        if (holder as Inflater? == null) {
            holder = Inflater()
        }
        if (MediaUtil.maybeInflate(buffer, inflatedBuffer, holder as Inflater)) {
            val inflatedData = inflatedBuffer.data
            buffer.reset(inflatedBuffer.limit, inflatedData)
        }
        // Builder state is reset at the start of every call, so a cue needs all its sections
        // within the same sample.
        cueBuilder.planeWidth = 0
        val colors = cueBuilder.colors
        val bitmapData = cueBuilder.bitmapData
        cueBuilder.planeHeight = 0
        cueBuilder.bitmapX = 0
        cueBuilder.bitmapY = 0
        cueBuilder.bitmapWidth = 0
        cueBuilder.bitmapHeight = 0
        bitmapData.resize(0)
        cueBuilder.colorsSet = false
        val cues = ArrayList<Any?>()
        // Three bytes is the smallest section header: one type byte and a two-byte length.
        while (buffer.bytesLeft() >= 3) {
            val limit = buffer.limit
            val sectionType = buffer.readUnsignedByte()
            val sectionLength = buffer.readUnsignedShort()
            val nextSectionPosition = buffer.position + sectionLength
            var cue: Cue?
            if (nextSectionPosition > limit) {
                buffer.setPosition(limit)
                cue = null
            } else {
                if (sectionType != 128) {
                    when (sectionType) {
                        // Palette: entries of index, Y, Cr, Cb and alpha.
                        20 -> run {
                            // The section holds 2 header bytes followed by 5-byte entries. A
                            // length of 12 passes (12 % 5 == 2) and yields 12 / 5 = 2 entries;
                            // other lengths skip the section.
                            if (sectionLength % 5 != 2) {
                                return@run
                            }
                            buffer.skipBytes(2)
                            Arrays.fill(colors, 0)
                            val entryCount = sectionLength / 5
                            for (entry in 0 until entryCount) {
                                val colorIndex = buffer.readUnsignedByte()
                                val y = buffer.readUnsignedByte()
                                val cr = buffer.readUnsignedByte()
                                val cb = buffer.readUnsignedByte()
                                val alpha = buffer.readUnsignedByte()
                                val yValue = y.toDouble()
                                val crValue = (cr - 128).toDouble()
                                val cbValue = (cb - 128).toDouble()
                                // Builds a packed ARGB int with alpha in bits 24 to 31 and red,
                                // green and blue in bits 16, 8 and 0, each clamped to 0..255. For
                                // example, Y=100, Cr=128, Cb=128 and alpha 255 give 0xFF646464.
                                val alphaRedGreen = (alpha shl 24) or
                                    (MediaUtil.constrainValue((1.402 * crValue + yValue).toInt(), 0, 255) shl 16) or
                                    (MediaUtil.constrainValue((yValue - 0.34414 * cbValue - crValue * 0.71414).toInt(), 0, 255) shl 8)
                                colors[colorIndex] = MediaUtil.constrainValue((cbValue * 1.772 + yValue).toInt(), 0, 255) or alphaRedGreen
                            }
                            cueBuilder.colorsSet = true
                        }
                        // Bitmap data, possibly split over several sections.
                        21 -> run {
                            if (sectionLength < 4) {
                                return@run
                            }
                            buffer.skipBytes(3)
                            // Bit 0x80 of the flag byte marks the first section of a bitmap, which
                            // carries the total length and the size; later sections only append
                            // data.
                            val isFirstSection = (0x80 and buffer.readUnsignedByte()) != 0
                            var remaining = sectionLength - 4
                            if (isFirstSection) {
                                if (remaining < 7) {
                                    return@run
                                }
                                // The 24-bit length includes the 4 bytes of width and height,
                                // which is why 4 is subtracted before sizing the bitmap buffer.
                                var totalLength = buffer.readUnsignedInt24()
                                if (totalLength < 4) {
                                    return@run
                                }
                                cueBuilder.bitmapWidth = buffer.readUnsignedShort()
                                cueBuilder.bitmapHeight = buffer.readUnsignedShort()
                                totalLength -= 4
                                bitmapData.resize(totalLength)
                                // The 11 bytes are the 4 already read for the header and flag, 3
                                // for the length, and 4 for width and height.
                                remaining = sectionLength - 11
                            }
                            val position = bitmapData.position
                            val bitmapLimit = bitmapData.limit
                            if (position < bitmapLimit && remaining > 0) {
                                // Copies no more than fits. For example, a 196-byte bitmap whose
                                // first section brings 89 data bytes leaves position 89, and a
                                // following section of length 111 contributes min(107, 107) bytes
                                // to reach 196.
                                val bytesToRead = Math.min(remaining, bitmapLimit - position)
                                buffer.readBytes(bitmapData.data, position, bytesToRead)
                                bitmapData.setPosition(position + bytesToRead)
                            }
                        }
                        // Presentation plane and bitmap position.
                        22 -> run {
                            // The 19 bytes are 4 for the plane size, 11 skipped, and 4 for the
                            // bitmap position.
                            if (sectionLength < 19) {
                                return@run
                            }
                            cueBuilder.planeWidth = buffer.readUnsignedShort()
                            cueBuilder.planeHeight = buffer.readUnsignedShort()
                            buffer.skipBytes(11)
                            cueBuilder.bitmapX = buffer.readUnsignedShort()
                            cueBuilder.bitmapY = buffer.readUnsignedShort()
                        }
                        else -> {}
                    }
                    cue = null
                } else {
                    // A cue is built only when the plane size, bitmap size and palette are all set
                    // and the bitmap bytes have fully arrived, meaning position has reached limit.
                    if (cueBuilder.planeWidth != 0 && cueBuilder.planeHeight != 0 && cueBuilder.bitmapWidth != 0 &&
                        cueBuilder.bitmapHeight != 0 && bitmapData.limit != 0 && bitmapData.position == bitmapData.limit &&
                        cueBuilder.colorsSet
                    ) {
                        bitmapData.setPosition(0)
                        val pixelCount = cueBuilder.bitmapWidth * cueBuilder.bitmapHeight
                        val argbPixels = IntArray(pixelCount)
                        var pixel = 0
                        // Run-length decoding of palette indices.
                        while (pixel < pixelCount) {
                            val colorIndex = bitmapData.readUnsignedByte()
                            var nextPixel: Int
                            if (colorIndex != 0) {
                                nextPixel = pixel + 1
                                argbPixels[pixel] = colors[colorIndex]
                            } else {
                                // In a zero-prefixed run, bit 0x40 selects a 14-bit length built
                                // from the low 6 bits and the next byte, otherwise the low 6 bits
                                // alone. Bit 0x80 reads an explicit palette index, otherwise
                                // colors[0] is used. For example, 0x00 0x85 0x07 fills 5 pixels
                                // with colors[7].
                                val switchBits = bitmapData.readUnsignedByte()
                                // A zero switch byte writes nothing and leaves pixel where it was.
                                if (switchBits == 0) {
                                    continue
                                }
                                val runLength = if ((switchBits and 0x40) == 0) {
                                    switchBits and 0x3f
                                } else {
                                    ((switchBits and 0x3f) shl 8) or bitmapData.readUnsignedByte()
                                }
                                val color = if ((switchBits and 0x80) == 0) colors[0] else colors[bitmapData.readUnsignedByte()]
                                nextPixel = runLength + pixel
                                Arrays.fill(argbPixels, pixel, nextPixel, color)
                            }
                            pixel = nextPixel
                        }
                        val bitmap = Bitmap.createBitmap(argbPixels, cueBuilder.bitmapWidth, cueBuilder.bitmapHeight, Bitmap.Config.ARGB_8888)
                        val bitmapX = cueBuilder.bitmapX.toFloat()
                        val planeWidth = cueBuilder.planeWidth.toFloat()
                        val bitmapY = cueBuilder.bitmapY.toFloat()
                        val planeHeight = cueBuilder.planeHeight.toFloat()
                        // Position and size are fractions of the plane. A 960x120 bitmap at (480,
                        // 900) on a 1920x1080 plane gives x 0.25, y about 0.833, width 0.5 and
                        // height about 0.111.
                        val widthFraction = cueBuilder.bitmapWidth / planeWidth
                        val heightFraction = cueBuilder.bitmapHeight / planeHeight
                        cue = Cue(
                            null, null, null, bitmap, bitmapY / planeHeight, 0, 0, bitmapX / planeWidth, 0, Int.MIN_VALUE,
                            -3.4028235E38f, widthFraction, heightFraction, false, -16777216, Int.MIN_VALUE, 0.0f, 0,
                        )
                    } else {
                        cue = null
                    }
                    // The builder is cleared after every end section, whether or not a cue was
                    // built, so the next cue needs fresh sections.
                    cueBuilder.planeWidth = 0
                    cueBuilder.planeHeight = 0
                    cueBuilder.bitmapX = 0
                    cueBuilder.bitmapY = 0
                    cueBuilder.bitmapWidth = 0
                    cueBuilder.bitmapHeight = 0
                    bitmapData.resize(0)
                    cueBuilder.colorsSet = false
                }
                // Parsing always resumes at the declared section end, which skips any bytes a
                // handler did not read, including whole unknown sections.
                buffer.setPosition(nextSectionPosition)
            }
            if (cue != null) {
                cues.add(cue)
            }
        }
        output.accept(CuesWithTiming(-9223372036854775807L, -9223372036854775807L, cues))
    }

    /**
     * Converts a raw argument into a constant against the loader's module. A value it cannot
     * convert is still added, as an ErrorMessageValue naming the argument.
     */
    override fun visit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val elements = target as ArrayList<Any?>
        val loader = cache as AnnotationLoader
        val name = state as Name?
        var constant: ConstantValue? = ConstantValues.create(value, loader.module as ModuleDescriptor)
        if (constant == null) {
            val message = "Unsupported annotation argument: " + name
            constant = ErrorMessageValue(message)
        }
        elements.add(constant)
    }

    /**
     * Adds the crop only when a zoom ratio has been set; otherwise this method adds nothing to the
     * request.
     */
    override fun applyCropRegion(builder: RequestOptionsBuilder) {
        val cropRegion = cache as Rect?
        if (cropRegion != null) {
            builder.setCaptureRequestOption(CaptureRequest.SCALER_CROP_REGION, cropRegion, OptionPriority.REQUIRED)
        }
    }

    override fun visit(name: Name?, value: Any?) {
        (target as AnnotationArgumentCollector).visit(name, value)
    }

    /**
     * Forgets both the crop and the awaited Rect, and fails any pending Completer so its caller is
     * not left waiting.
     */
    override fun resetZoom() {
        holder = null
        cache = null
        val completer = state as Completer?
        if (completer != null) {
            completer.setException(OperationCanceledException("Camera is not active."))
            state = null
        }
    }

    /**
     * Centres a crop of the active array scaled down by ratio. A 4000x3000 array at ratio 2 gives
     * a 2000x1500 crop at Rect(1000, 750, 3000, 2250). That Rect becomes the current crop and also
     * the Rect that onCaptureCompleted waits for.
     */
    override fun setZoomRatio(ratio: Float, completer: Completer?) {
        val sensorRect = (target as CharacteristicsCompat).get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE) as Rect
        val cropWidth = sensorRect.width() / ratio
        val cropHeight = sensorRect.height() / ratio
        val cropLeft = (sensorRect.width() - cropWidth) / 2.0f
        val cropTop = (sensorRect.height() - cropHeight) / 2.0f
        cache = Rect(
            cropLeft.toInt(),
            cropTop.toInt(),
            (cropLeft + cropWidth).toInt(),
            (cropTop + cropHeight).toInt(),
        )
        val previous = state as Completer?
        if (previous != null) {
            // A newer request supersedes the old one: the previous Completer fails, and only the
            // new crop is awaited.
            previous.setException(OperationCanceledException("There is a new zoomRatio being set"))
        }
        holder = cache as Rect?
        state = completer
    }

    /**
     * Without a zoom ratio, returns the full active array as the crop.
     */
    override fun getCrop(): Rect {
        val cropRegion = cache as Rect?
        if (cropRegion != null) {
            return cropRegion
        }
        return (target as CharacteristicsCompat).get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE) as Rect
    }

    /**
     * Socket holders print as their socket; every other kind uses the default Object form.
     */
    override fun toString(): String {
        return when (kind) {
            22 -> {
                val description = (target as Socket).toString()
                description
            }
            else -> super.toString()
        }
    }

    /**
     * Starts a nested annotation inside an array argument. The loader fills a fresh arguments
     * list, and the returned kind 8 holder moves that annotation into this holder's elements at
     * visitEnd.
     */
    override fun visitAnnotation(classId: ClassId): AnnotationArgumentVisitor {
        val arguments = ArrayList<Any?>()
        val collector = (cache as AnnotationLoader).loadArgumentsVisitor(classId, SourceElements.EMPTY, arguments)
        return SessionHolder(collector, this, arguments)
    }

    /**
     * Requests the service URL through the controller in state. A null response gives an empty
     * string, and a failed response falls back to the string stored in the cache preferences under
     * the parameters key, with "" as its default.
     */
    fun getUrl(context: Context, mode: Int, serviceName: String): String {
        val baseInfo = target as GrsBaseInfo
        val response = (state as RequestController).request(GrsRequestContext(context, baseInfo), serviceName, holder as GrsConfig, mode)
            ?: return ""
        if (response.isFailed()) {
            return (cache as GrsCache).preferences.getString(baseInfo.getGrsParasKey(true, true, context), "")
        }
        return response.result
    }

    /**
     * Uses the same per-dimension pattern as getValueFromNanos but writes velocities into state's
     * vector. That vector is shared with getDecayVelocityFromNanos, and each call overwrites the
     * other's result.
     */
    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): AnimationVector {
        if (state as AnimationVector? == null) {
            state = initialVelocity.newVector()
        }
        val velocityVector = state as AnimationVector?
            ?: throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized")
        val size = velocityVector.size()
        var index = 0
        var vector: AnimationVector?
        while (true) {
            vector = state as AnimationVector?
            if (index >= size) {
                break
            }
            if (vector == null) {
                throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized")
            }
            vector.set(
                (target as AnimationHolder).get(index).getVelocityFromNanos(
                    playTimeNanos, initialValue.get(index), targetValue.get(index), initialVelocity.get(index)
                ),
                index,
            )
            index++
        }
        if (vector == null) {
            throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized")
        }
        return vector
    }

    override fun sink(): Sink = holder as SocketSink

    companion object {
        /**
         * Returns the URLs listed under serviceName, with every value converted by toString. Empty
         * input or a missing service gives an empty map. On a JSONException, the pairs already
         * copied before the failure are returned.
         */
        @JvmStatic
        fun parseServicesUrls(jsonValue: String?, serviceName: String?): HashMap<String, String> {
            val urls = HashMap<String, String>()
            if (TextUtils.isEmpty(jsonValue)) {
                Logger.w("a", "isSpExpire jsonValue from server is null.")
                return urls
            }
            return try {
                val rootJson = JSONObject(jsonValue)
                val serviceNameUrlsJson = if (rootJson.has(serviceName)) {
                    rootJson.getJSONObject(serviceName)
                } else {
                    null
                }
                if (serviceNameUrlsJson == null) {
                    Logger.w("a", "getServiceNameUrls: paser null from server json data by {%s}.", serviceName)
                    return urls
                }
                for (key in serviceNameUrlsJson.keys()) {
                    urls[key] = serviceNameUrlsJson.get(key).toString()
                }
                urls
            } catch (exception: JSONException) {
                Logger.w("a", "Method{getServiceNameUrls} query url from SP occur an JSONException: %s", StringUtils.anonymizeMessage(exception.message))
                urls
            }
        }

        /**
         * Maps each top-level service name to its URL map and skips empty names. A value that is
         * not a JSON object throws a JSONException, and the services parsed before it are
         * returned.
         */
        @JvmStatic
        fun parseServicesUrlsMap(jsonValue: String?): ConcurrentHashMap<String, ConcurrentHashMap<String, String>> {
            val servicesUrlMap = ConcurrentHashMap<String, ConcurrentHashMap<String, String>>(16)
            if (TextUtils.isEmpty(jsonValue)) {
                Logger.v("a", "isSpExpire jsonValue is null.")
                return servicesUrlMap
            }
            return try {
                val rootJson = JSONObject(jsonValue)
                for (serviceName in rootJson.keys()) {
                    val serviceUrlsJson = rootJson.getJSONObject(serviceName)
                    if (!TextUtils.isEmpty(serviceName)) {
                        servicesUrlMap[serviceName] = parseServiceUrls(serviceUrlsJson)
                    }
                }
                servicesUrlMap
            } catch (exception: JSONException) {
                Logger.w("a", "getServicesUrlsMap occur a JSONException: %s", StringUtils.anonymizeMessage(exception.message))
                servicesUrlMap
            }
        }

        /**
         * Copies only pairs whose key and value are both non-empty; on a JSONException, the pairs
         * copied so far are returned.
         */
        @JvmStatic
        fun parseServiceUrls(serviceUrlsJson: JSONObject): ConcurrentHashMap<String, String> {
            val serviceUrlsMap = ConcurrentHashMap<String, String>(16)
            return try {
                for (key in serviceUrlsJson.keys()) {
                    val value = serviceUrlsJson.get(key).toString()
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        serviceUrlsMap[key] = value
                    }
                }
                serviceUrlsMap
            } catch (exception: JSONException) {
                Logger.w("a", "getServiceUrls occur a JSONException: %s", StringUtils.anonymizeMessage(exception.message))
                serviceUrlsMap
            }
        }

        // Returns the most recent message with the given what, or null.
        @JvmStatic
        fun findStarterIndex(holder: SessionHolder, list: ArrayList<*>, what: Int): Message? {
            val matching = ArrayList<Any?>()
            for (item in list) {
                if ((item as Message).what == what) {
                    matching.add(item)
                }
            }
            // maxByOrNull keeps the first of equal getWhen values and returns null when nothing
            // matches, so list order decides ties.
            return matching.maxByOrNull { (it as Message).getWhen() } as Message?
        }
    }
}
