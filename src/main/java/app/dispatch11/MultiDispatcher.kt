/*
 * Packs many unrelated roles into one object: the `kind` tag set by each constructor decides which
 * role an instance plays, and the three untyped slots `first`, `second` and `third` hold that
 * role's state, with a type that depends on the constructor used. Key-builder methods check
 * parameters, key bytes and an optional ID before building a MAC, AEAD or deterministic-AEAD key.
 * One group of methods records tree edits into an int buffer and an object buffer, and `applyTo`
 * later replays them against a real applier. Other roles store subtitle cues, filter and cache
 * encoder profiles, cache locales or computed values under a lock, schedule upload jobs, handle
 * upload results, and expose an HTTP exchange as a duplex stream. Each method casts the slots to
 * the types its role expects, so a call made on an instance built for another role fails with a
 * `ClassCastException`.
 */
package app.dispatch11

import aead.AesGcmKey
import aead.AesGcmParameters
import aead.AesGcmVariant
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.LocaleList
import android.os.PersistableBundle
import android.util.Base64
import android.util.Log
import androidx.recyclerview.widget.p1_2
import assertions.Assertions
import kotlinx.serialization.internal.CacheEntry
import cache.CacheKey
import okhttp3.internal.cache.CacheRequest
import camera.EncoderProfiles
import camera.FetchTask
import camera.ImmutableEncoderProfiles
import io.reactivex.Observable
import io.reactivex.Observer
import camera.ObserverTask
import camera.PendingRequest
import camera.ProfilesProvider
import camera.RequestHandler
import camera.VideoProfile
import checks.Preconditions
import okhttp3.internal.http.ExchangeCodec
import collection.IntBuffer
import collection.ObjectBuffer
import collection.ObjectMap
import collections.CollectionUtils
import collections.EmptyAttributes
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.huawei.hms.framework.common.Logger
import com.huawei.hms.framework.network.grs.GrsBaseInfo
import com.squareup.picasso.y_2
import common.ArraySearch
import okhttp3.internal.connection.Exchange
import common.SeiReorderQueue
import compose.ComposeChecks
import compose.NodeApplier
import compose.NodeLifecycle
import compose.OperationException
import compose.TargetApplier
import concurrent.Completer
import androidx.compose.ui.text.font.FontFamily.Resolver
import core.BlockNodes
import core.DynamicRange
import cues.Cue
import daead.AesSivKey
import daead.AesSivParameters
import daead.AesSivVariant
import androidx.compose.ui.Modifier.Element
import kotlinx.serialization.encoding.Encoder
import app.encoding.EncodingException
import app.encoding.ObjectEncoder
import encoding.ByteStrings
import errors.Failures
import events.Priority
import executors.CameraExecutors
import executors.FutureBuilders
import extractor.ExtractorOutput
import extractor.TrackOutput
import filters.ProfileMatcher
import formats.TrackFormats
import future.ResultFuture
import futures.FutureCallback
import grs.GrsConfigs
import guards.Unreachable
import handlers.ScheduledFutureHolder
import http.Multipart
import io.DataSink
import io.DataSource
import io.DuplexStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.Adler32
import jobs.ObserverNotifier
import locale.LocaleEntry
import locale.LocaleSet
import locks.LockObject
import com.juul.kable.logs.Logging
import mac.AesCmacKey
import mac.AesCmacParameters
import mac.AesCmacVariant
import mac.HmacKey
import mac.HmacParameters
import mac.HmacVariant
import mapping.PriorityMapping
import markdown.ContentBlock
import measurement.Flags
import measurement.MeasurementRuntime
import measurement.MeasurementService
import android.net.ConnectivityManager.NetworkCallback
import measurement.QueuedBatch
import measurement.UploadCallback
import measurement.UploadResult
import measurement.UploadRow
import measurement.UploadService
import measurement.UploadStatus
import media.Format
import media.FormatBuilder
import media.MimeTypes
import options.RequestOptions
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import prefix.OutputPrefix
import providers.ComponentProvider
import remote.ConfigSource
import requests.RequestTracker
import runnables.IndexedCallback
import scheduling.ConfigValue
import scheduling.Flag
import scheduling.SchedulerConfig
import secret.SecretBytes
import secretdata.Bytes
import slots.ChangeContext
import storage.SchemaManager
import streams.BodySink
import streams.BodySource
import strings.Strings
import subtitle.Subtitle
import support.PendingHolder
import support.ValueErrors
import app.tasks3.OnCompleteListener
import tasks.Task
import timers.DailyTask
import transport.TransportContext
import ts.TrackIdGenerator
import webvtt.CueEntry

/**
 * Each interface method reads the slots as its own role laid them out, so an instance can only
 * serve the interfaces that match the constructor that built it.
 */
class MultiDispatcher : ProfilesProvider, Subtitle, NodeApplier, FutureCallback<Void?>, Observable<Any?>,
    NetworkCallback, UploadCallback, DuplexStream, Resolver<Any?>, OnCompleteListener<Any?> {

    // Selects which of the combined roles this instance plays.
    @JvmField
    val kind: Int

    /**
     * Primary slot for the current role. It holds the parameters for the key builders, the op-code
     * `IntBuffer` for the change recorder, the cue list for kind 9, the `Context` for kinds 0 and
     * 5, or the values map for kind 24.
     */
    @JvmField
    var first: Any? = null

    /**
     * Secondary slot. It holds the key material for the key builders, the argument `ObjectBuffer`
     * for the recorder, interleaved cue times for kind 9, the observer-to-executor map for kind
     * 18, the null-result map for kind 24, or the pending children for kind 11.
     */
    @JvmField
    var second: Any? = null

    /**
     * Third slot. It holds the optional key ID (`Int?`) for the key builders, the lock object for
     * kinds 24 and 29, the sorted event times for kind 9, the root node for kind 10, or the
     * current block ID for kind 11.
     */
    @JvmField
    var third: Any? = null

    /**
     * Builds the empty starting state for kinds that need no outside inputs. Any kind without its
     * own branch falls into the last one.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 11 feeds `addBlock`/`flushBlock`: `first` collects finished `ContentBlock`s and
            // `second` buffers the children of the block still being built.
            11 -> {
                this.first = ArrayList<Any?>()
                this.second = ArrayList<Any?>()
            }
            // Kind 13 takes a random UUID as its boundary, so two instances almost never share
            // one; `third` collects the parts.
            13 -> {
                val boundary = UUID.randomUUID().toString()
                this.first = ByteStrings.encodeUtf8(boundary)
                this.second = Multipart.MIXED
                this.third = ArrayList<Any?>()
            }
            14 -> this.first = p1_2(8)
            16 -> this.first = ObjectMap()
            18 -> {
                // For kind 18, `second` is the observer-to-executor map guarded by itself in
                // `addObserver` and `removeObserver`.
                this.first = androidx.lifecycle.h0_2()
                this.second = HashMap<Any?, Any?>()
            }
            // For kind 24, `getOrCompute` and `putCached` keep non-null values in `first`, entries
            // for null results in `second`, and guard both with the lock in `third`.
            24 -> {
                this.first = p1_2(16)
                this.second = ObjectMap()
                this.third = LockObject(5)
            }
            // Kind 29 backs `getLocales`: `first` and `second` stay null, so the first call always
            // builds and caches a `LocaleSet`.
            29 -> this.third = LockObject(5)
            else -> {
                // The fallback branch also gives kind 7 an empty `third` list, which `clone` walks
                // and copies.
                this.first = com.google.android.gms.internal.measurement.b_2("", 0L, null)
                this.second = com.google.android.gms.internal.measurement.b_2("", 0L, null)
                this.third = ArrayList<Any?>()
            }
        }
    }

    /**
     * Sets only the tag and leaves all three slots null; anything the role needs must be assigned
     * afterwards through the public fields, as the key builders expect.
     */
    constructor(kind: Int, use: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 5: `third` starts as an empty set of requested service names, and while it stays empty
     * `getServicesJson` falls back to the package's configured defaults.
     */
    constructor(context: Context, grsBaseInfo: GrsBaseInfo) {
        this.kind = 5
        this.third = HashSet<Any?>()
        this.second = grsBaseInfo
        this.first = context
    }

    /**
     * Generic constructor that fills the slots directly, with the caller responsible for matching
     * slot types to the role chosen by `kind`.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Same as the four-slot constructor with the arguments in a different order; the boolean only
     * tells the two signatures apart.
     */
    constructor(kind: Int, third: Any?, first: Any?, second: Any?, use: Boolean) {
        this.kind = kind
        this.third = third
        this.first = first
        this.second = second
    }

    /**
     * Kind 0: all three slots are assigned before the repeating task is scheduled, so the task
     * never sees an unset slot even though it receives `this` while construction is still running.
     */
    constructor(context: Context) {
        this.kind = 0
        val service = Executors.newSingleThreadScheduledExecutor()
        this.second = service
        this.third = Executors.newSingleThreadExecutor()
        this.first = context
        // An initial delay of 0 runs the task at once, then every 86400 seconds (one day) on the
        // single scheduler thread held in `second`.
        service.scheduleAtFixedRate(DailyTask(6, this), 0L, 86400L, TimeUnit.SECONDS)
    }

    /**
     * Kind 7 keeps the original snapshot in `first` and a working clone in `second`, so changes to
     * one do not reach the other; `third` holds more snapshots that `clone` copies deeply.
     */
    constructor(snapshot: com.google.android.gms.internal.measurement.b_2) {
        this.kind = 7
        this.first = snapshot
        this.second = snapshot.clone()
        this.third = ArrayList<Any?>()
    }

    constructor(source: ConfigSource, provider: ComponentProvider) {
        this.kind = 2
        this.first = source
        this.second = provider
        this.third = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Kind 9 stores cue entries plus their times in two layouts. `second` keeps start/end pairs
     * aligned with the entry index for `getCues`; `third` is a sorted copy for the event-time
     * queries.
     */
    constructor(entries: ArrayList<*>) {
        this.kind = 9
        this.first = Collections.unmodifiableList(ArrayList<Any?>(entries))
        // Two slots per entry: start at 2i and end at 2i+1. For example, entries [0,5] and [2,3]
        // give [0,5,2,3].
        this.second = LongArray(entries.size * 2)
        for (index in 0 until entries.size) {
            val entry = entries[index] as CueEntry
            val start = index * 2
            val times = this.second as LongArray
            times[start] = entry.startTimeUs
            times[start + 1] = entry.endTimeUs
        }
        // Sorting a copy rather than `second` keeps the pairs aligned; the example above gives a
        // sorted array of [0,2,3,5], duplicates kept.
        val times = this.second as LongArray
        val sorted = Arrays.copyOf(times, times.size)
        this.third = sorted
        Arrays.sort(sorted)
    }

    /**
     * Kind 1 wraps another profiles provider and filters its video profiles by `dynamicRange`;
     * `third` caches the result per quality.
     */
    constructor(provider: ProfilesProvider, dynamicRange: DynamicRange) {
        this.kind = 1
        this.third = HashMap<Any?, Any?>()
        this.first = provider
        this.second = dynamicRange
    }

    /**
     * Kind 12: one `TrackOutput` slot per closed-caption format, filled by `createTracks`; the
     * queue's callback is bound to this instance.
     */
    constructor(formats: List<*>) {
        this.kind = 12
        this.first = formats
        this.second = arrayOfNulls<TrackOutput>(formats.size)
        this.third = SeiReorderQueue(IndexedCallback(22, this))
    }

    /**
     * Kind 8: `second` starts null, and `toString` reads it as an optional list.
     */
    constructor(uri: Uri, request: y_2) {
        this.kind = 8
        this.first = uri
        this.second = null
        this.third = request
    }

    /**
     * Kind 23 wraps the exchange's connection streams as body source and sink with length -1 and
     * passes the exchange along, so `cancel` can reach its codec later.
     */
    constructor(exchange: Exchange) {
        this.kind = 23
        this.third = exchange
        val codec = exchange.codec as ExchangeCodec
        // The exchange's codec is cast to `ExchangeCodec` to reach its connection; `cancel` makes
        // the same cast.
        this.first = BodySource(exchange, codec.connection().source(), -1L, true)
        this.second = BodySink(exchange, codec.connection().sink(), -1L, true)
    }

    /**
     * Kind 10 is the change recorder: the tree-edit methods append op codes to `first` and
     * operands to `second`, and `applyTo` replays them; `third` is the root that `getCurrent`
     * returns.
     */
    constructor(root: Any?) {
        this.kind = 10
        this.first = IntBuffer()
        this.second = ObjectBuffer()
        this.third = root
    }

    /**
     * Checks run in a fixed order: parameters and key material present, byte length equal to
     * `keySize`, ID presence matching `hasIdRequirement`, then variant. The first check that fails
     * calls `Failures.fail` and the method returns null.
     */
    fun buildAesCmacKey(): AesCmacKey? {
        val parameters = this.first as AesCmacParameters?
        if (parameters != null) {
            val keyBytes = this.second as SecretBytes?
            if (keyBytes != null) {
                // Compares the raw byte count. For example, parameters with `keySize` 32 and a
                // 16-byte secret stop here with "Key size mismatch".
                if (parameters.keySize == (keyBytes.bytes as Bytes).array.size) {
                    // The ID in `third` must be present exactly when the parameters require one;
                    // both mismatch directions are rejected.
                    if (parameters.hasIdRequirement() && (this.third as Int?) == null) {
                        Failures.fail("Cannot create key without ID requirement with parameters with ID requirement")
                        return null
                    }
                    if (!(this.first as AesCmacParameters).hasIdRequirement() && (this.third as Int?) != null) {
                        Failures.fail("Cannot create key with ID requirement with parameters without ID requirement")
                        return null
                    }
                    val variant = (this.first as AesCmacParameters).variant
                    val outputPrefix: Bytes
                    // NO_PREFIX gives an empty prefix, LEGACY and CRUNCHY share the legacy prefix
                    // built from the ID, TINK uses the tink prefix, and any other variant is
                    // reported as unknown.
                    if (variant === AesCmacVariant.NO_PREFIX) {
                        outputPrefix = OutputPrefix.EMPTY
                    } else if (variant !== AesCmacVariant.LEGACY && variant !== AesCmacVariant.CRUNCHY) {
                        if (variant !== AesCmacVariant.TINK) {
                            ValueErrors.unknown((this.first as AesCmacParameters).variant, "Unknown AesCmacParametersParameters.Variant: ")
                            return null
                        }
                        outputPrefix = OutputPrefix.tink(this.third as Int?)
                    } else {
                        outputPrefix = OutputPrefix.legacy(this.third as Int?)
                    }
                    return AesCmacKey(this.first as AesCmacParameters, this.second as SecretBytes, outputPrefix, this.third as Int?)
                }
                Failures.fail("Key size mismatch")
                return null
            }
        }
        Failures.fail("Cannot build without parameters and/or key material")
        return null
    }

    /**
     * Same validation order and prefix rules as `buildAesCmacKey`, applied to HMAC parameters.
     */
    fun buildHmacKey(): HmacKey? {
        val parameters = this.first as HmacParameters?
        if (parameters != null) {
            val keyBytes = this.second as SecretBytes?
            if (keyBytes != null) {
                if (parameters.keySize == (keyBytes.bytes as Bytes).array.size) {
                    if (parameters.hasIdRequirement() && (this.third as Int?) == null) {
                        Failures.fail("Cannot create key without ID requirement with parameters with ID requirement")
                        return null
                    }
                    if (!(this.first as HmacParameters).hasIdRequirement() && (this.third as Int?) != null) {
                        Failures.fail("Cannot create key with ID requirement with parameters without ID requirement")
                        return null
                    }
                    val variant = (this.first as HmacParameters).variant
                    val outputPrefix: Bytes
                    if (variant === HmacVariant.NO_PREFIX) {
                        outputPrefix = OutputPrefix.EMPTY
                    } else if (variant !== HmacVariant.LEGACY && variant !== HmacVariant.CRUNCHY) {
                        if (variant !== HmacVariant.TINK) {
                            ValueErrors.unknown((this.first as HmacParameters).variant, "Unknown HmacParameters.Variant: ")
                            return null
                        }
                        outputPrefix = OutputPrefix.tink(this.third as Int?)
                    } else {
                        outputPrefix = OutputPrefix.legacy(this.third as Int?)
                    }
                    return HmacKey(this.first as HmacParameters, this.second as SecretBytes, outputPrefix, this.third as Int?)
                }
                Failures.fail("Key size mismatch")
                return null
            }
        }
        Failures.fail("Cannot build without parameters and/or key material")
        return null
    }

    /**
     * Serialises the requested service names as a JSON object with a single "services" array. If
     * none were added, it uses the package's configured defaults; if both are empty, it returns an
     * empty string.
     */
    fun getServicesJson(): String {
        val services = this.third as HashSet<*>
        // Only an empty set triggers the fallback; a set with a single requested service replaces
        // the defaults entirely.
        if (services.size == 0) {
            val defaults = GrsConfigs.forPackage((this.first as Context).packageName).config.services as HashSet<*>
            if (defaults.isEmpty()) {
                return ""
            }
            val json = JSONObject()
            val array = JSONArray()
            // Array order follows `HashSet` iteration, so the JSON text can list the same services
            // in a different order from run to run.
            for (service in defaults as HashSet<String>) {
                array.put(service)
            }
            try {
                json.put("services", array)
            } catch (e: JSONException) {
                return ""
            }
            Logger.i("GrsRequestInfo", "post service list is:%s", json.toString())
            return json.toString()
        }
        Logger.v("GrsRequestInfo", "getGeoipService enter")
        val json = JSONObject()
        val array = JSONArray()
        for (service in services as HashSet<String>) {
            array.put(service)
        }
        try {
            json.put("services", array)
        } catch (e: JSONException) {
            return ""
        }
        Logger.v("GrsRequestInfo", "post query service list is:%s", json.toString())
        return json.toString()
    }

    /**
     * Creates one track per closed-caption format, in list order, and stores each output at the
     * matching index of `second`, so `first` and `second` stay parallel.
     */
    fun createTracks(extractorOutput: ExtractorOutput, idGenerator: TrackIdGenerator) {
        val outputs = this.second as Array<TrackOutput?>
        for (index in outputs.indices) {
            // A new ID must be generated before `trackId` is read; otherwise consecutive formats
            // would share a track ID.
            idGenerator.generateNewId()
            idGenerator.checkInitialized()
            // The track type passed is 3.
            val output = extractorOutput.track(idGenerator.trackId, 3)
            val format = (this.first as List<*>)[index] as Format
            val mimeType = format.sampleMimeType
            // Only CEA-608 and CEA-708 sample types pass; any other MIME type fails here before a
            // format is emitted for this index.
            Assertions.checkArgument(
                "application/cea-608" == mimeType || "application/cea-708" == mimeType,
                "Invalid closed caption MIME type provided: %s", mimeType
            )
            // A format without its own ID takes the generator's current format ID, read after the
            // same initialisation check.
            var id = format.id
            if (id == null) {
                idGenerator.checkInitialized()
                id = idGenerator.formatId as String?
            }
            val builder = FormatBuilder()
            builder.id = id
            // Every track is labelled with an MPEG-TS container type, whatever the source, while
            // the sample type comes from the input format.
            builder.containerMimeType = MimeTypes.normalize("video/mp2t")
            builder.sampleMimeType = MimeTypes.normalize(mimeType)
            builder.selectionFlags = format.selectionFlags
            builder.language = format.language
            builder.accessibilityChannel = format.accessibilityChannel
            builder.initializationData = format.initializationData
            TrackFormats.emit(builder, output)
            outputs[index] = output
        }
    }

    /**
     * Looks up the encoder in `first` by the value's exact runtime class, so an encoder registered
     * for a supertype or interface is not found.
     */
    @Throws(IOException::class)
    fun encode(value: Any?, stream: ByteArrayOutputStream) {
        val encoders = this.first as HashMap<*, *>
        // The context receives the stream, both maps and the fallback encoder in `third`; it is
        // created before the null check, but a null value writes nothing.
        val context = proto.ProtoOutputContext(stream, encoders, this.second as HashMap<*, *>, this.third as ObjectEncoder)
        if (value == null) {
            return
        }
        // A missing entry raises `EncodingException` naming the class, and nothing is written to
        // the stream.
        val encoder: Encoder? = encoders[value.javaClass] as ObjectEncoder?
        if (encoder == null) {
            throw EncodingException("No encoder for " + value.javaClass.toString())
        }
        encoder.encode(value, context)
    }

    /**
     * Closes the current block: pending children are copied into one `ContentBlock` appended to
     * `first`. With no pending children it does nothing and keeps the stored ID.
     */
    fun flushBlock(index: Int) {
        val pending = this.second as ArrayList<Any?>
        if (pending.isEmpty()) {
            return
        }
        val blocks = this.first as ArrayList<Any?>
        // Uses the ID chosen by `addBlock` when one was set; otherwise it derives one from `index`
        // with the "content-" prefix.
        val blockId = this.third as String?
        val id = blockId ?: Strings.prefixed(index, "content-")
        val attributes = EmptyAttributes.INSTANCE
        val children = CollectionUtils.copyOf(pending)
        blocks.add(ContentBlock(attributes, children, id, null))
        pending.clear()
        // Clearing the ID and the pending list lets the next `addBlock` pick a fresh ID for the
        // next block.
        this.third = null
    }

    /**
     * Caches a `LocaleSet` built from the default `LocaleList` and rebuilds it whenever the
     * default list is a different object (compared by identity, not content), all under the lock
     * in `third`.
     */
    fun getLocales(): LocaleSet? {
        val locales = LocaleList.getDefault()
        val cached: LocaleSet?
        synchronized(this.third as LockObject) {
            // Returning inside `synchronized` releases the lock, so the rebuild and the swap of
            // both slots look like one step to other callers.
            cached = this.second as LocaleSet?
            if (cached == null || locales !== this.first as LocaleList?) {
                val size = locales.size()
                val entries = ArrayList<Any?>(size)
                for (index in 0 until size) {
                    entries.add(LocaleEntry(locales.get(index)))
                }
                val result = LocaleSet(entries)
                this.first = locales
                this.second = result
                return result
            }
        }
        return cached
    }

    /**
     * Returns the wrapped provider's profiles restricted to video profiles matching
     * `dynamicRange`, cached per quality in `third`.
     */
    fun getFilteredProfiles(quality: Int): EncoderProfiles? {
        val provider = this.first as ProfilesProvider
        val cache = this.third as HashMap<Int, EncoderProfiles?>
        // `containsKey` is used rather than a null check because a null result is cached on
        // purpose, so a quality with no matching profiles is not looked up again.
        if (cache.containsKey(quality)) {
            return cache[quality]
        }
        // Unsupported qualities return null without being cached, so the provider is asked again
        // on the next call.
        val supported = provider.hasProfile(quality)
        var filtered: ImmutableEncoderProfiles? = null
        if (supported) {
            val profiles = provider.getAll(quality)
            val dynamicRange = this.second as DynamicRange
            if (profiles != null) {
                val videoProfiles = ArrayList<VideoProfile>()
                for (profile in profiles.videoProfiles() as List<VideoProfile>) {
                    if (ProfileMatcher.matches(profile, dynamicRange)) {
                        videoProfiles.add(profile)
                    }
                }
                // If every video profile is filtered out, the result stays null rather than an
                // object with an empty list.
                if (videoProfiles.isNotEmpty()) {
                    filtered = ImmutableEncoderProfiles.create(
                        profiles.defaultDurationSeconds(),
                        profiles.recommendedFileFormat(),
                        profiles.audioProfiles(),
                        videoProfiles
                    )
                }
            }
            cache.put(quality, filtered)
        }
        return filtered
    }

    /**
     * Replays the recorded edits in order. Op codes: 0 up, 1 down (one arg), 2 remove (two ints),
     * 3 move (three ints), 4 clear, 5 insertBottomUp and 6 insertTopDown (one int and one arg), 7
     * apply (two args), 8 reuse. For example, `down(n)`, `insertTopDown(2,x)` and `up()` record
     * ops [1,6,2,0] and args [n,x].
     */
    fun applyTo(applier: TargetApplier, context: ChangeContext) {
        val ops = this.first as IntBuffer
        val opCount = ops.size
        val args = this.second as ObjectBuffer
        val reusedNodes = ObjectBuffer()
        // Slot of the operation buffer read last; reported when an operation fails.
        var index = -1
        try {
            var position = 0
            var argIndex = 0
            while (position < opCount) {
                index = position
                // `index` is moved to each operand slot before it is read, so a failure reports
                // the exact slot that was being read; unknown op codes fall through and consume no
                // operands.
                val op = ops.get(position)
                position++
                when (op) {
                    0 -> applier.up()
                    1 -> {
                        applier.down(args.get(argIndex))
                        argIndex++
                    }
                    // The two ints after op 2 are the start index and the count, read in the order
                    // `remove` wrote them.
                    2 -> {
                        index = position
                        val removeIndex = ops.get(position)
                        index = position + 1
                        val count = ops.get(position + 1)
                        position += 2
                        applier.remove(removeIndex, count)
                    }
                    // The three ints after op 3 are from, to and count, in the same order `move`
                    // appends them.
                    3 -> {
                        index = position
                        val from = ops.get(position)
                        index = position + 1
                        val to = ops.get(position + 1)
                        index = position + 2
                        val count = ops.get(position + 2)
                        position += 3
                        applier.move(from, to, count)
                    }
                    4 -> applier.clear()
                    // Ops 5 and 6 take their position from the int buffer and their node from the
                    // object buffer, advancing both cursors.
                    5 -> {
                        index = position
                        val insertIndex = ops.get(position)
                        position++
                        applier.insertBottomUp(insertIndex, args.get(argIndex))
                        argIndex++
                    }
                    6 -> {
                        index = position
                        val insertIndex = ops.get(position)
                        position++
                        applier.insertTopDown(insertIndex, args.get(argIndex))
                        argIndex++
                    }
                    // Op 7 takes two object-buffer entries, the block and its value, so `argIndex`
                    // moves by 2.
                    7 -> {
                        val block = args.get(argIndex) as (Any?, Any?) -> Unit
                        val value = args.get(argIndex + 1)
                        argIndex += 2
                        applier.apply(block, value)
                    }
                    // Op 8 marks the current node as reused; `onReuse` runs only when the node
                    // implements `NodeLifecycle` and was still in the context's reusable set, so
                    // removing it there stops a second `onReuse` for the same node.
                    8 -> {
                        val node = applier.currentNode
                        if (node is NodeLifecycle) {
                            if (context.reusableNodes.remove(node)) {
                                node.onReuse()
                            }
                        }
                        reusedNodes.add(node)
                        applier.reuse()
                    }
                    else -> {
                    }
                }
            }
            // Every argument must have been consumed; leftover or missing args mean the op and arg
            // buffers went out of step while recording.
            if (argIndex != args.size) {
                ComposeChecks.fail("Applier operation size mismatch")
            }
            // The buffers are cleared only on success; after a failure they stay intact and are
            // handed to `OperationException` along with the failing slot and the nodes reused so
            // far.
            args.clear()
            ops.size = 0
        } catch (e: Exception) {
            throw OperationException(args, reusedNodes, ops, index, e)
        } finally {
            // `onEndChanges` runs whether the replay succeeds or fails.
            applier.onEndChanges()
        }
    }

    /**
     * Looks the key up in `first`, then in `second`, under the lock, and calls `compute` only on a
     * miss. A stored null entry counts as a hit and returns null without recomputing.
     */
    suspend fun getOrCompute(request: CacheRequest, options: RequestOptions, compute: suspend () -> Any?): Any? {
        val key = CacheKey(request)
        synchronized(this.third as LockObject) {
            var entry = (this.first as p1_2).g(key) as CacheEntry?
            if (entry == null) {
                entry = (this.second as ObjectMap).get(key) as CacheEntry?
            }
            if (entry != null) {
                return entry.value
            }
        }
        // `compute` runs outside the lock, so two callers that miss the same key can both compute
        // it; the later store overwrites the earlier one.
        val value = compute()
        synchronized(this.third as LockObject) {
            // Null results go to the `ObjectMap` and non-null values to `first`, the same split
            // that `putCached` uses.
            if (value == null) {
                (this.second as ObjectMap).set(key, CacheEntry(null))
            } else {
                (this.first as p1_2).k(key, CacheEntry(value))
            }
        }
        return value
    }

    /**
     * Schedules a `JobScheduler` job for one transport context. The job ID is derived from the
     * context, so the same context always maps to the same job, and scheduling again replaces it.
     */
    fun schedule(transportContext: TransportContext, attemptNumber: Int, force: Boolean) {
        val config = this.third as SchedulerConfig
        val context = this.first as Context
        val serviceComponent = ComponentName(context, JobInfoSchedulerService::class.java)
        val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
        // An Adler32 checksum over the package name, backend name, the priority as a 4-byte
        // big-endian int, and the extras bytes when present gives the job ID.
        val checksum = Adler32()
        checksum.update(context.packageName.toByteArray(Charset.forName("UTF-8")))
        val backendName = transportContext.backendName
        checksum.update(backendName.toByteArray(Charset.forName("UTF-8")))
        val buffer = ByteBuffer.allocate(4)
        val priority: Priority = transportContext.priority
        checksum.update(buffer.putInt(PriorityMapping.toInt(priority)).array())
        val extras = transportContext.extras
        if (extras != null) {
            checksum.update(extras)
        }
        // The checksum is a 32-bit value held in a `Long`; `toInt` keeps the low 32 bits, so the
        // ID can be negative.
        val jobId = checksum.value.toInt()
        // Unless forced, an already pending job for the same ID with an equal or higher attempt
        // number makes this a no-op; a lower attempt breaks out and reschedules.
        if (!force) {
            for (info in jobScheduler.allPendingJobs) {
                val attempt = info.extras.getInt("attemptNumber")
                if (info.id == jobId) {
                    if (attempt >= attemptNumber) {
                        Logging.debug("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", transportContext)
                        return
                    }
                    break
                }
            }
        }
        // Reads the backend's next allowed request time for this priority; with no row, 0 is used
        // as the base for the delay.
        val cursor = (this.second as SchemaManager).getDatabase().rawQuery(
            "SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
            arrayOf(backendName, PriorityMapping.toInt(priority).toString())
        )
        val nextRequestMs: Long = try {
            if (cursor.moveToNext()) {
                cursor.getLong(0)
            } else {
                0L
            }
        } finally {
            cursor.close()
        }
        val builder = JobInfo.Builder(jobId, serviceComponent)
        builder.setMinimumLatency(config.getScheduleDelay(priority, nextRequestMs, attemptNumber))
        val flags = (config.configs[priority] as ConfigValue).flags
        // Network type 2 requires an unmetered network and type 1 any network, per the `JobInfo`
        // constants.
        if (flags.contains(Flag.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(2)
        } else {
            builder.setRequiredNetworkType(1)
        }
        if (flags.contains(Flag.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true)
        }
        if (flags.contains(Flag.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true)
        }
        val bundle = PersistableBundle()
        bundle.putInt("attemptNumber", attemptNumber)
        bundle.putString("backendName", backendName)
        bundle.putInt("priority", PriorityMapping.toInt(priority))
        if (extras != null) {
            // The extras bytes are stored Base64-encoded with the default flags (0), because a
            // `PersistableBundle` cannot hold a byte array.
            bundle.putString("extras", Base64.encodeToString(extras, 0))
        }
        builder.setExtras(bundle)
        val logArgs = arrayOf<Any?>(
            transportContext, jobId, config.getScheduleDelay(priority, nextRequestMs, attemptNumber), nextRequestMs, attemptNumber
        )
        val tag = "TRuntime." + "JobInfoScheduler"
        // Level 3 is DEBUG, so the message is formatted only when debug logging is on for this
        // tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(
                tag,
                String.format(
                    "Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
                    *logArgs
                )
            )
        }
        jobScheduler.schedule(builder.build())
    }

    /**
     * Searches the sorted times in `third` and returns the index the search gives, or -1 when the
     * result falls past the end.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int {
        val times = this.third as LongArray
        val index = ArraySearch.binarySearchCeil(times, timeUs, false)
        if (index < times.size) {
            return index
        }
        return -1
    }

    /**
     * The first observer added to an empty map posts `ObserverTask(this, 1)` to the main thread;
     * later observers are notified on their own executor instead.
     */
    override fun addObserver(executor: Executor, observer: Observer<Any?>) {
        synchronized(this.second as HashMap<*, *>) {
            val empty = (this.second as HashMap<*, *>).isEmpty()
            (this.second as HashMap<Any?, Any?>).put(observer, executor)
            // `empty` is read before the put, so re-adding an observer to a non-empty map only
            // swaps its executor and notifies it again.
            if (empty) {
                CameraExecutors.mainThread().execute(ObserverTask(this, 1))
            } else {
                executor.execute(ObserverNotifier(27, this, observer))
            }
        }
    }

    /**
     * Kind 21 turns one upload response into a status, reports it to the service client, then
     * wakes threads waiting on the reference in `second`. Other kinds handle a queued batch upload
     * for the app ID in `first`.
     */
    override fun onResult(url: String?, status: Int, error: Throwable?, body: ByteArray?, headers: Map<*, *>?) {
        when (kind) {
            21 -> {
                val service = this.first as UploadService
                service.checkOnWorkerThread()
                val row = this.third as UploadRow
                val result: UploadStatus
                // Here 200, 204 and 304 count as success, but only when no exception came back.
                if ((status == 200 || status == 204 || status == 304) && error == null) {
                    val logger = (service.runtime as MeasurementRuntime).logger
                    MeasurementRuntime.checkInitialized(logger)
                    logger.verbose.logValue(row.rowId, "[sgtm] Upload succeeded for row_id")
                    result = UploadStatus.SUCCESS
                } else {
                    val logger = (service.runtime as MeasurementRuntime).logger
                    MeasurementRuntime.checkInitialized(logger)
                    logger.warning.logValues("[sgtm] Upload failed for row_id. response, exception", row.rowId, status, error)
                    // A failed status becomes BACKOFF only if its text matches one entry of the
                    // comma-separated flag exactly; for example, with a flag of "429,503", status
                    // 503 gives BACKOFF, but an entry written " 503" with a space would not match.
                    if ((Flags.backoffStatusCodes.get(null) as String).split(",").contains(status.toString())) {
                        result = UploadStatus.BACKOFF
                    } else {
                        result = UploadStatus.FAILURE
                    }
                }
                val waiter = this.second as AtomicReference<Any?>
                val client = (service.runtime as MeasurementRuntime).serviceClient()
                val rowId = row.rowId
                val uploadResult = UploadResult(result.code(), rowId, row.createdAt)
                client.checkOnWorkerThread()
                client.ensureInitialized()
                val appInfo = client.buildAppInfo(true)
                client.runOnService(com.huawei.hms.support.api.a_2(8, client, appInfo, uploadResult, false))
                val logger = (service.runtime as MeasurementRuntime).logger
                MeasurementRuntime.checkInitialized(logger)
                logger.verbose.logPair(rowId, result, "[sgtm] Updated status for row_id")
                // The status is stored before `notifyAll`, and both happen while holding the
                // reference's monitor, so a woken waiter reads the new value.
                synchronized(waiter) {
                    waiter.set(result)
                    (waiter as java.lang.Object).notifyAll()
                }
            }
            else -> {
                // Batch path: success is only 200 or 204 with no error, so 304 counts as a failure
                // here, unlike the kind 21 path.
                val batchId = (this.second as QueuedBatch).id
                val service = this.third as MeasurementService
                val appId = this.first as String
                service.worker().checkOnWorkerThread()
                service.verifyState()
                try {
                    var responseBody = body
                    // A null body becomes an empty array so the failure log can still build its
                    // snippet.
                    if (responseBody == null) {
                        responseBody = ByteArray(0)
                    }
                    if ((status == 200 || status == 204) && error == null) {
                        val store = service.queueStore
                        MeasurementService.requireInitialized(store)
                        store.deleteBatch(batchId)
                        service.logger().verbose.logPair(appId, status, "Successfully uploaded batch from upload queue. appId, status")
                        val network = service.networkMonitor
                        MeasurementService.requireInitialized(network)
                        // After a successful upload, if the device is online and this app still
                        // has batches, the queue is processed at once and the next-upload
                        // scheduling is skipped.
                        if (network.isConnected()) {
                            val queue = service.queueStore
                            MeasurementService.requireInitialized(queue)
                            if (queue.hasPendingBatches(appId)) {
                                service.processQueue(appId)
                                return
                            }
                        }
                        service.scheduleNextUpload()
                        return
                    }
                    val response = String(responseBody, StandardCharsets.UTF_8)
                    // Logs at most the first 32 characters of the response when no exception is
                    // available.
                    val snippet = response.substring(0, Math.min(32, response.length))
                    service.logger().error.logValues(
                        "Network upload failed. Will retry later. appId, status, error", appId, status,
                        if (error == null) snippet else error
                    )
                    val store = service.queueStore
                    MeasurementService.requireInitialized(store)
                    store.markFailedAttempt(batchId)
                    service.scheduleNextUpload()
                } finally {
                    service.uploading = false
                    service.onUploadFinished()
                }
            }
        }
    }

    /**
     * Cancels through the exchange's codec.
     */
    override fun cancel() {
        ((this.third as Exchange).codec as ExchangeCodec).cancel()
    }

    /**
     * Only kind 7 supports copying; every other kind throws `CloneNotSupportedException`.
     */
    @Throws(CloneNotSupportedException::class)
    fun clone(): Any {
        when (kind) {
            7 -> {
                // The copy's constructor clones the cloned `first` into its own `second`, so the
                // copy's working snapshot comes from `first` and not from this instance's
                // `second`; each extra snapshot is cloned on its own.
                val copy = MultiDispatcher((this.first as com.google.android.gms.internal.measurement.b_2).clone())
                for (snapshot in this.third as ArrayList<com.google.android.gms.internal.measurement.b_2>) {
                    (copy.third as ArrayList<Any?>).add(snapshot.clone())
                }
                return copy
            }
            else -> throw CloneNotSupportedException(javaClass.name)
        }
    }

    /**
     * Records op 5 and its position, then the node in the argument buffer, in the order `applyTo`
     * reads them back.
     */
    override fun insertBottomUp(index: Int, instance: Any?) {
        val ops = this.first as IntBuffer
        ops.add(5)
        ops.add(index)
        (this.second as ObjectBuffer).add(instance)
    }

    override fun sink(): DataSink {
        return this.second as BodySink
    }

    /**
     * Records op 7 with no int operands; the block and its value go to the argument buffer as two
     * entries.
     */
    override fun apply(block: (Any?, Any?) -> Unit, value: Any?) {
        (this.first as IntBuffer).add(7)
        val args = this.second as ObjectBuffer
        args.add(block)
        args.add(value)
    }

    override fun down(node: Any?) {
        (this.first as IntBuffer).add(1)
        (this.second as ObjectBuffer).add(node)
    }

    /**
     * Op 8 carries no operands; the node is read from the applier at replay time.
     */
    override fun reuse() {
        (this.first as IntBuffer).add(8)
    }

    /**
     * Reads from the sorted times, not the start/end pairs; an index outside 0 until the size
     * fails the condition check.
     */
    override fun getEventTime(index: Int): Long {
        val times = this.third as LongArray
        Assertions.checkCondition(index >= 0)
        Assertions.checkCondition(index < times.size)
        return times[index]
    }

    /**
     * Records op 3 followed by from, to and count.
     */
    override fun move(from: Int, to: Int, count: Int) {
        val ops = this.first as IntBuffer
        ops.add(3)
        ops.add(from)
        ops.add(to)
        ops.add(count)
    }

    override fun remove(index: Int, count: Int) {
        val ops = this.first as IntBuffer
        ops.add(2)
        ops.add(index)
        ops.add(count)
    }

    /**
     * True only when the wrapped provider has the quality and at least one of its video profiles
     * matches the dynamic range.
     */
    override fun hasProfile(quality: Int): Boolean {
        if (!(this.first as ProfilesProvider).hasProfile(quality)) {
            return false
        }
        return getFilteredProfiles(quality) != null
    }

    /**
     * Collects cues active at `timeUs`, where the start is inclusive and the end exclusive. For
     * example, a cue spanning [2,3) is active at 2 but not at 3.
     */
    override fun getCues(timeUs: Long): List<*> {
        val entries = this.first as List<*>
        val cues = ArrayList<Any?>()
        val unpositioned = ArrayList<CueEntry>()
        for (index in 0 until entries.size) {
            val times = this.second as LongArray
            val start = index * 2
            if (times[start] <= timeUs && timeUs < times[start + 1]) {
                val entry = entries[index] as CueEntry
                val cue = entry.cue
                // The line value -Float.MAX_VALUE marks a cue with no set line; such cues are set
                // aside so they can be stacked after the positioned ones.
                if (cue.line == -3.4028235E38f) {
                    unpositioned.add(entry)
                } else {
                    cues.add(cue)
                }
            }
        }
        // Unpositioned cues are sorted before being numbered, so the stacking order does not
        // depend on their order in the list.
        Collections.sort(unpositioned, com.google.firebase.crashlytics.internal.persistence.a_2(3))
        for (index in 0 until unpositioned.size) {
            val cue = unpositioned[index].cue
            // Each unpositioned cue is copied with line -1 minus its sorted position and line type
            // 1; for example, two such cues get lines -1.0 and -2.0 and follow all positioned
            // cues.
            cues.add(
                Cue(
                    cue.text, cue.textAlignment, cue.multiRowAlignment, cue.bitmap, (-1 - index).toFloat(), 1,
                    cue.lineAnchor, cue.position, cue.positionAnchor, cue.textSizeType, cue.textSize, cue.size,
                    cue.bitmapHeight, cue.windowColorSet, cue.windowColor, cue.verticalType, cue.shearDegrees, cue.zIndex
                )
            )
        }
        return cues
    }

    /**
     * Records op 0, which has no operands.
     */
    override fun up() {
        (this.first as IntBuffer).add(0)
    }

    /**
     * Counts every start and end time, duplicates included, which is twice the number of entries.
     */
    override fun getEventTimeCount(): Int {
        return (this.third as LongArray).size
    }

    /**
     * Removes the request key from the tracker's in-flight map under that map's lock, then cancels
     * the pending timeout without interrupting it.
     */
    override fun onComplete(task: Task<Any?>) {
        val tracker = this.first as RequestTracker
        val key = this.second as String
        val timeout: Future<*> = this.third as ScheduledFuture<*>
        synchronized(tracker.inFlight) {
            tracker.inFlight.remove(key)
        }
        timeout.cancel(false)
    }

    /**
     * Clears the holder's pending reference, then fails each queued request through the handler
     * and empties the list.
     */
    override fun onFailure(t: Throwable) {
        (this.third as PendingHolder).pending = null
        val pending = this.first as ArrayList<*>
        if (!pending.isEmpty()) {
            for (request in pending as ArrayList<PendingRequest>) {
                (this.second as RequestHandler).fail(request)
            }
            pending.clear()
        }
    }

    /**
     * A success only clears the holder's pending reference; queued requests in `first` are left
     * alone.
     */
    override fun onSuccess(result: Void?) {
        (this.third as PendingHolder).pending = null
    }

    /**
     * Registers a cancellation listener that runs on the direct executor, publishes the completer
     * to the holder, and returns a label built from the callable's string form.
     */
    override fun attachCompleter(completer: Completer<Any?>): Any? {
        completer.addCancellationListener(androidx.lifecycle.a0_2(12, this), CameraExecutors.direct())
        (this.third as ScheduledFutureHolder).completerRef.set(completer)
        return "HandlerScheduledFuture-" + (this.second as Callable<*>).toString()
    }

    override fun fetchData(): ResultFuture {
        return FutureBuilders.getFuture(FetchTask(0, this))
    }

    /**
     * The main-thread task is posted whenever the map is empty after removal, including when the
     * observer was never registered and the map was already empty.
     */
    override fun removeObserver(observer: Observer<Any?>) {
        synchronized(this.second as HashMap<*, *>) {
            (this.second as HashMap<*, *>).remove(observer)
            if ((this.second as HashMap<*, *>).isEmpty()) {
                CameraExecutors.mainThread().execute(ObserverTask(this, 0))
            }
        }
    }

    /**
     * Returns the same cached, filtered result as `getFilteredProfiles`.
     */
    override fun getAll(quality: Int): EncoderProfiles? {
        return getFilteredProfiles(quality)
    }

    override fun insertTopDown(index: Int, instance: Any?) {
        val ops = this.first as IntBuffer
        ops.add(6)
        ops.add(index)
        (this.second as ObjectBuffer).add(instance)
    }

    /**
     * Kind 8 renders as "Request{" plus the URI and a closing brace; other kinds use the default
     * object form.
     */
    override fun toString(): String {
        when (kind) {
            8 -> {
                val transformations = this.second as List<*>?
                val builder = StringBuilder("Request{")
                builder.append(this.first as Uri?)
                if (transformations != null && !transformations.isEmpty()) {
                    val iterator = transformations.iterator()
                    if (iterator.hasNext()) {
                        if (iterator.next() == null) {
                            builder.append(' ')
                            throw NullPointerException()
                        }
                        Unreachable.fail()
                        throw NullPointerException()
                    }
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Returns the root node given at construction; the recorded `down`/`up` edits do not change
     * it.
     */
    override fun getCurrent(): Any? {
        return this.third
    }

    /**
     * Adds a node's content children to the pending block. The block ID is chosen only when the
     * pending list is empty, so it comes from the first node of the block; a node with no children
     * is ignored.
     */
    fun addBlock(node: Element, index: Int) {
        val pending = this.second as ArrayList<Any?>
        val children = BlockNodes.contentOf(node)
        if (children.isEmpty()) {
            return
        }
        if (pending.isEmpty()) {
            // The node's "block-id" attribute wins; without it, an ID is derived from `index` with
            // the "content-" prefix, just as in `flushBlock`.
            val blockId = node.attribute("block-id")
            this.third = blockId ?: Strings.prefixed(index, "content-")
        }
        CollectionUtils.appendAll(pending, children as Iterable<*>)
    }

    /**
     * Same checks as the other key builders, but this variant set has no LEGACY: CRUNCHY gives the
     * legacy prefix, TINK the tink prefix, NO_PREFIX none.
     */
    fun buildAesGcmKey(): AesGcmKey? {
        val parameters = this.first as AesGcmParameters?
        if (parameters != null) {
            val keyBytes = this.second as SecretBytes?
            if (keyBytes != null) {
                if (parameters.keySize == (keyBytes.bytes as Bytes).array.size) {
                    if (parameters.hasIdRequirement() && (this.third as Int?) == null) {
                        Failures.fail("Cannot create key without ID requirement with parameters with ID requirement")
                        return null
                    }
                    if (!(this.first as AesGcmParameters).hasIdRequirement() && (this.third as Int?) != null) {
                        Failures.fail("Cannot create key with ID requirement with parameters without ID requirement")
                        return null
                    }
                    val variant = (this.first as AesGcmParameters).variant
                    val outputPrefix: Bytes
                    if (variant === AesGcmVariant.NO_PREFIX) {
                        outputPrefix = OutputPrefix.EMPTY
                    } else if (variant === AesGcmVariant.CRUNCHY) {
                        outputPrefix = OutputPrefix.legacy(this.third as Int?)
                    } else {
                        if (variant !== AesGcmVariant.TINK) {
                            ValueErrors.unknown((this.first as AesGcmParameters).variant, "Unknown AesGcmParameters.Variant: ")
                            return null
                        }
                        outputPrefix = OutputPrefix.tink(this.third as Int?)
                    }
                    return AesGcmKey(this.first as AesGcmParameters, this.second as SecretBytes, outputPrefix, this.third as Int?)
                }
                Failures.fail("Key size mismatch")
                return null
            }
        }
        Failures.fail("Cannot build without parameters and/or key material")
        return null
    }

    /**
     * Same checks and prefix mapping as `buildAesGcmKey`, applied to AES-SIV parameters and key.
     */
    fun buildAesSivKey(): AesSivKey? {
        val parameters = this.first as AesSivParameters?
        if (parameters != null) {
            val keyBytes = this.second as SecretBytes?
            if (keyBytes != null) {
                if (parameters.keySize == (keyBytes.bytes as Bytes).array.size) {
                    if (parameters.hasIdRequirement() && (this.third as Int?) == null) {
                        Failures.fail("Cannot create key without ID requirement with parameters with ID requirement")
                        return null
                    }
                    if (!(this.first as AesSivParameters).hasIdRequirement() && (this.third as Int?) != null) {
                        Failures.fail("Cannot create key with ID requirement with parameters without ID requirement")
                        return null
                    }
                    val variant = (this.first as AesSivParameters).variant
                    val outputPrefix: Bytes
                    if (variant === AesSivVariant.NO_PREFIX) {
                        outputPrefix = OutputPrefix.EMPTY
                    } else if (variant === AesSivVariant.CRUNCHY) {
                        outputPrefix = OutputPrefix.legacy(this.third as Int?)
                    } else {
                        if (variant !== AesSivVariant.TINK) {
                            ValueErrors.unknown((this.first as AesSivParameters).variant, "Unknown AesSivParameters.Variant: ")
                            return null
                        }
                        outputPrefix = OutputPrefix.tink(this.third as Int?)
                    }
                    return AesSivKey(this.first as AesSivParameters, this.second as SecretBytes, outputPrefix, this.third as Int?)
                }
                Failures.fail("Key size mismatch")
                return null
            }
        }
        Preconditions.fail("Cannot build without parameters and/or key material")
        return null
    }

    /**
     * Returns the body source created from the exchange's connection at construction.
     */
    override fun source(): DataSource {
        return this.first as BodySource
    }

    /**
     * `instance` is a shared mutable reference with no synchronisation of its own.
     */
    companion object {
        @JvmField
        var instance: MultiDispatcher? = null

        /**
         * Stores a value under the dispatcher's lock using the same split as `getOrCompute`,
         * overwriting any earlier entry for the key.
         */
        @JvmStatic
        fun putCached(dispatcher: MultiDispatcher, request: CacheRequest, options: RequestOptions, value: Any?) {
            val key = CacheKey(request)
            synchronized(dispatcher.third as LockObject) {
                if (value == null) {
                    (dispatcher.second as ObjectMap).set(key, CacheEntry(null))
                } else {
                    (dispatcher.first as p1_2).k(key, CacheEntry(value))
                }
            }
        }

        @JvmStatic
        fun getPreferences(context: Context): SharedPreferences {
            // Mode 0 is `MODE_PRIVATE`, so the file is private to this app.
            return context.getSharedPreferences("app_set_id_storage", 0)
        }

        /**
         * Writes the current time with `commit`, which blocks until stored and reports failure; a
         * failed write is logged and then thrown as `AppSetIdException`.
         */
        @JvmStatic
        @Throws(AppSetIdException::class)
        fun updateLastUsedTime(context: Context) {
            val preferences = getPreferences(context)
            val currentTimeMillis = System.currentTimeMillis()
            if (!preferences.edit().putLong("app_set_id_last_used_time", currentTimeMillis).commit()) {
                val packageName = context.packageName.toString()
                Log.e(
                    "AppSet",
                    if (packageName.length != 0) "Failed to store app set ID last used time for App " + packageName
                    else "Failed to store app set ID last used time for App "
                )
                throw AppSetIdException("Failed to store the app set ID last used time.")
            }
        }
    }
}
