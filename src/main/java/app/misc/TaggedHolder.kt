/*
 * Packs many unrelated roles into one class with a fixed kind tag and two untyped slots, primary
 * and secondary. Each constructor picks a kind and fills the slots, and each interface method
 * casts those slots to the types its role expects. A caller must use only the methods that match
 * the constructor it used, or the casts fail with ClassCastException. onSuccess, onFailure, cancel
 * and toString branch on kind, while the other methods assume one fixed slot layout. The companion
 * helpers work on their arguments rather than on a shared instance.
 */
package app.misc

import actionmode.ActionModeCallback
import actionmode.ActionModeHandle
import actions.Action
import actions.ActionHandler
import android.content.Context
import android.media.MediaCodec
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.preference.PreferenceManager
import android.view.Menu
import android.view.MenuItem
import atomic.AtomicState
import camera.CaptureException
import capture.CaptureConfig
import collect.ListWrapper
import collections.CollectionUtils
import compat.AnimatorCallback
import compat.CompatActivity
import compat.DelegateImpl
import config.ConfigSource
import config.DefaultPolicy
import config.DefaultStrategy
import datasource.CompositeDataSource
import datasource.DataSource
import datasource.HttpSourceFactory
import datasource.SourceFactory
import datasource.SourceInputStream
import encoder.BufferCallback
import encoder.InputBuffer
import errors.Failures
import extractor.ExtractorSink
import flow.MutableStateHolder
import flow.StateFlows
import futures.ResultCallback
import dagger.Module
import graph.ModulePair
import immutable.FixedList
import immutable.ListSource
import inject.Factory
import java.io.IOException
import java.nio.channels.FileChannel
import java.security.InvalidAlgorithmParameterException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import keys.KeyParameters
import keys.KeyVariant
import kotlin.concurrent.withLock
import layout.PausedSlot
import layout.SlotHandle
import layout.SlotManager
import layout.SlotState
import locking.DatabaseLock
import manifest.StreamManifest
import messaging.ResponseExtractor
import messaging.RpcClient
import messaging.RpcExecutors
import node.SlotNode
import observe.StateView
import org.json.JSONException
import org.json.JSONObject
import parse.StreamParser
import pause.PauseCondition
import pending.CaptureAttempt
import pipeline.CaptureError
import android.hardware.camera2.CaptureRequest
import pipeline.CaptureTask
import pipeline.PipelineEdge
import provider.Provider
import registry.Instances
import runtime.Cancelable
import secure.ResourceReader
import selection.SelectionState
import selectors.SelectionItems
import snapshot.Snapshots
import source.ItemSource
import sqlite.DatabaseConnection
import sqlite.DatabaseDriver
import sqlutil.SqlHelper
import strings.StringStore
import strings.StringTranslator
import support.LockedBlock
import support.TrackIdSource
import sync.Mutexes
import sync.SuspendLock
import tasks.PendingTask
import tasks.TaskContinuation
import text.BoundaryFinder
import threads.ThreadChecks
import util.concurrent.SectionConsumer
import util.concurrent.SectionParser
import util.concurrent.TsStreamExtractor
import tuples.ValuePair
import util.BitReader
import util.ByteReader
import util.PlayerLog
import util.TimestampSync
import util.WordBoundaries
import viewsupport.Checks
import viewsupport.InsetsSupport
import viewsupport.ViewSupport

/**
 * Holds two values whose meaning depends on [kind]; each constructor sets up one role.
 */
class TaggedHolder :
    DatabaseDriver, SourceFactory, ResultCallback, Factory, Cancelable, SectionConsumer, BoundaryFinder,
    ItemSource, ActionModeCallback, TaskContinuation, StreamParser, StringStore, PausedSlot {

    companion object {
        /**
         * Volatile so the unlocked read in getInstance sees a fully constructed holder written by
         * another thread.
         */
        @Volatile
        @JvmField
        var instance: TaggedHolder? = null

        @JvmStatic
        fun getInstance(): TaggedHolder? {
            // The first check skips the lock once the instance is set. The second check inside the
            // lock stops two threads that both saw null from each creating a holder. Kind 0 falls
            // to the else branch of the Int constructor, so the singleton has a plain Any in
            // secondary and null in primary.
            if (instance == null) {
                synchronized(TaggedHolder::class.java) {
                    if (instance == null) {
                        instance = TaggedHolder(0)
                    }
                }
            }
            return instance
        }

        @JvmStatic
        fun toJson(map: LinkedHashMap<*, *>?): JSONObject {
            // Copies the map's entries into a new JSONObject in iteration order; a null map gives
            // an empty object.
            val json = JSONObject()
            if (map != null) {
                try {
                    for ((key, value) in map) {
                        // Each key is cast to String. A JSONException from put ends the loop and
                        // is only logged, so entries copied before the failure stay in the result.
                        json.put(key as String, value)
                    }
                } catch (e: JSONException) {
                    SdkLogger.log("hmsSdk", "Exception occured when transferring bundle to json")
                }
            }
            return json
        }

        @JvmStatic
        fun updateWakeLock(holder: TaggedHolder, enabled: Boolean, stayAwake: Boolean) {
            // Synchronizes on the holder so concurrent calls cannot create two wake locks or
            // interleave acquire and release. Expects a Context in primary; the lock is created
            // lazily into secondary.
            synchronized(holder) {
                if (enabled && (holder.secondary as PowerManager.WakeLock?) == null) {
                    val context = holder.primary as Context
                    // Any result other than 0 (PackageManager.PERMISSION_GRANTED) means the
                    // permission is missing, and the method returns without creating or touching a
                    // lock.
                    if (context.checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
                        PlayerLog.warn(
                            "WakeLockManager",
                            "WAKE_LOCK permission not granted, can't acquire wake lock for playback"
                        )
                        return
                    }
                    val powerManager = context.getSystemService("power") as PowerManager?
                    if (powerManager == null) {
                        PlayerLog.warn("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.")
                        return
                    }
                    // Level 1 is PowerManager.PARTIAL_WAKE_LOCK. The lock is stored in secondary
                    // so later calls reuse it instead of creating another.
                    val lock = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager")
                    holder.secondary = lock
                    // With reference counting off, one release undoes any number of acquire calls,
                    // so repeated updates with stayAwake true need no matching releases.
                    lock.setReferenceCounted(false)
                }
                // If the method is disabled and no lock was ever created, it does nothing.
                // Otherwise the lock is held only while enabled and stayAwake are both true; for
                // example, enabled true with stayAwake false releases it.
                val lock = holder.secondary as PowerManager.WakeLock? ?: return
                if (enabled && stayAwake) {
                    lock.acquire()
                } else {
                    lock.release()
                }
            }
        }

        @JvmStatic
        fun wrapList(list: List<*>): ListWrapper {
            // An empty input returns the shared ListWrapper.EMPTY instead of allocating a new
            // wrapper.
            if (list.isEmpty()) {
                return ListWrapper.EMPTY
            }
            return ListWrapper(list)
        }
    }

    /**
     * Fixed at construction. It selects the branch taken by onSuccess, onFailure, cancel and
     * toString.
     */
    @JvmField
    val kind: Int
    /**
     * The contents of primary and secondary depend on the constructor. For example, kind 26 keeps
     * a string cache in primary and a ResourceReader in secondary.
     */
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null

    /**
     * Kinds 10, 11, 22, 25 and 28 get preset contents. Any other kind leaves primary null and puts
     * a plain Any in secondary.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> {
                primary = Mutexes.create()
                secondary = LinkedHashMap<Any?, Any?>()
                // Kind 10 also adds the new holder to the shared Instances.all collection.
                Instances.all.add(this)
            }
            11 -> secondary = ConcurrentHashMap<Any, Any>(16)
            22 -> {
                // Kind 22 starts the state at ValuePair(Int.MIN_VALUE, null). incrementState adds
                // one to the first element, so the first increment stores Int.MIN_VALUE + 1.
                StateFlows.create(ValuePair(Int.MIN_VALUE, null)).also {
                    primary = it
                    secondary = StateView(it, 1)
                }
            }
            25 -> {
                // This is the layout getOrCreateId expects: a string-to-id map and a counter
                // starting at 0.
                primary = ConcurrentHashMap<Any, Any>()
                secondary = AtomicInteger(0)
            }
            28 -> {
                // This is the layout runWithKeyLock expects: a guard lock in primary and a
                // key-to-mutex map in secondary.
                primary = ReentrantLock()
                secondary = LinkedHashMap<Any?, Any?>()
            }
            else -> secondary = Any()
        }
    }

    /**
     * first goes to secondary and second goes to primary, the reverse of the four-argument
     * constructor's order.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        secondary = first
        primary = second
    }

    /**
     * Only kind is set and both slots start null. buildKeyParams treats null slots as unset.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 26 is the getString layout: primary caches translations and secondary supplies them.
     * toString also checks for kind 26.
     */
    constructor(ctx: Context, str: String) {
        kind = 26
        primary = ConcurrentHashMap<Any, Any>()
        secondary = ResourceReader(ctx, str)
    }

    /**
     * Stores both slots in declared order under a kind chosen by the caller.
     */
    constructor(o: Any?, s: Any?, flag: Boolean, tag: Int) {
        kind = tag
        primary = o
        secondary = s
    }

    /**
     * Kind 24 records the constructing thread in primary next to the given block in secondary.
     */
    constructor(block: Any?) {
        kind = 24
        secondary = block
        primary = Thread.currentThread()
    }

    /**
     * The AtomicState starts at 0 so that the first cancel can move it to 1 and run the action.
     */
    constructor(action: Action) {
        kind = 8
        primary = action
        secondary = AtomicState(0)
    }

    /**
     * Kind 2 is the openDatabase layout: the Room manager goes in secondary and the driver that
     * actually opens connections goes in primary.
     */
    constructor(manager: androidx.room.e0_2, driver: DatabaseDriver) {
        kind = 2
        secondary = manager
        primary = driver
    }

    /**
     * A null str1 goes to Checks.fail, and then to a NullPointerException if that call returns,
     * before any preferences are touched.
     */
    constructor(ctx: Context, str1: String?, str2: String?) {
        kind = 19
        str1?.also {
            secondary = it
        } ?: run {
            Checks.fail("keysetName cannot be null")
            throw NullPointerException()
        }
        val c = ctx.applicationContext
        // With no str2, the default shared preferences are used; otherwise the named file is
        // opened with mode 0 (Context.MODE_PRIVATE). Either way primary holds an editor, not the
        // preferences object.
        primary = if (str2 == null) {
            PreferenceManager.getDefaultSharedPreferences(c).edit()
        } else {
            c.getSharedPreferences(str2, 0).edit()
        }
    }

    constructor(ctx: Context, tag: Int) {
        kind = tag
        // Only tag 4 builds the createDataSource layout, with the application context and an
        // HttpSourceFactory. Other tags keep the given context as passed and leave secondary null.
        if (tag == 4) {
            secondary = HttpSourceFactory(0)
            primary = ctx.applicationContext
        } else {
            primary = ctx
        }
    }

    constructor(source: ConfigSource, handler: ActionHandler) {
        kind = 27
        val defaultPolicy = DefaultPolicy.instance
        val defaultStrategy = DefaultStrategy.instance
        primary = source
        secondary = handler
    }

    constructor(source: ListSource, values: IntArray) {
        kind = 3
        // Kind 3 keeps the result of FixedList.copyOf on the source, together with the int array
        // as passed.
        primary = FixedList.copyOf(source)
        secondary = values
    }

    constructor(extractor: TsStreamExtractor) {
        kind = 9
        secondary = extractor
        // Kind 9 is the consume layout. The 4-byte BitReader is a scratch buffer refilled for each
        // 4-byte program entry.
        primary = BitReader(ByteArray(4), 4)
    }

    /**
     * Returns the cached value for s if there is one. Otherwise it asks the reader's translator
     * and caches a non-null result. A null translation is not cached, so the next call asks again.
     * country takes no part in the lookup.
     */
    override fun getString(s: String, country: String?): String? {
        @Suppress("UNCHECKED_CAST")
        val map = primary as ConcurrentHashMap<String, String>
        return map[s] ?: run {
            val p = secondary as ResourceReader
            val b = p.translator as StringTranslator
            b.translate(s)?.also { map[s] = it }
        }
    }

    override fun onCreateActionMode(mode: ActionModeHandle, menu: Menu): Boolean {
        // The action mode callbacks forward to the wrapped callback in primary. Secondary is the
        // DelegateImpl whose views are updated around those calls.
        return (primary as ActionModeCallback).onCreateActionMode(mode, menu)
    }

    override fun onDestroyActionMode(mode: ActionModeHandle) {
        val r = primary as ActionModeCallback; r.onDestroyActionMode(mode)
        val s = secondary as DelegateImpl
        // Cancels a pending popup show so the popup does not appear after the mode has ended.
        if (s.modePopup != null) s.window.decorView.removeCallbacks(s.showModePopup)
        if (s.modeView != null) {
            // Any running fade is cancelled first so two animators do not both drive modeView's
            // alpha. The new fade to 0 is stored so a later call can cancel it, and
            // AnimatorCallback kind 2 receives its events.
            val previous = s.fadeAnimator
            previous?.cancel()
            val animator = ViewSupport.animate(s.modeView)
            animator.alpha(0f)
            s.fadeAnimator = animator
            animator.setListener(AnimatorCallback(2, this))
        }
        (s.appCallback as CompatActivity).onSupportActionModeFinished(s.actionMode)
        // Cleared only after the activity has been notified, so the activity still receives the
        // finished mode.
        s.actionMode = null
        // Asks the sub-decor to re-apply window insets now the mode bar is gone, then lets the
        // delegate update its back handling.
        val group = s.subDecor; val animatorMap = ViewSupport.animatorMap; InsetsSupport.requestApplyInsets(group)
        s.refreshBackCallback()
    }

    override fun onPrepareActionMode(mode: ActionModeHandle, menu: Menu): Boolean {
        // Insets are requested before delegating, so the layout reflects the mode bar before the
        // wrapped callback prepares the menu.
        val group = (secondary as DelegateImpl).subDecor; val animatorMap = ViewSupport.animatorMap; InsetsSupport.requestApplyInsets(group)
        return (primary as ActionModeCallback).onPrepareActionMode(mode, menu)
    }

    override fun onActionItemClicked(mode: ActionModeHandle, item: MenuItem): Boolean {
        return (primary as ActionModeCallback).onActionItemClicked(mode, item)
    }

    /**
     * The source is always queried with a null key. If the selection index is negative, that list
     * is returned as is. Otherwise the selection's items for the index and the source list are
     * joined by CollectionUtils.plus, with the selection items as the first argument.
     */
    override fun combineItems(key: Int?): List<*> {
        val list = (primary as ItemSource).combineItems(null)
        val state = secondary as SelectionState
        val index = state.index
        if (index < 0) {
            return list
        }
        return CollectionUtils.plus(
            SelectionItems.collect(state, key, index, state.resolve(state.source, index)) as Collection<*>,
            list as Iterable<*>
        )
    }

    override fun isAvailable(): Boolean {
        return (primary as ItemSource).isAvailable()
    }

    // Reads the program entries of a table with id 0 and registers a section reader for each new PID.
    override fun consume(data: ByteReader) {
        val extractor = secondary as TsStreamExtractor
        val readers = extractor.payloadReaders
        val bits = primary as BitReader
        // The first byte is the table id, and only id 0 is handled. The top bit (128) of the next
        // byte must be set before any entries are read.
        if (data.readUnsignedByte() == 0) {
            if ((data.readUnsignedByte() and 128) != 0) {
                // Skips six header bytes, then reads each remaining group of 4 bytes as one entry.
                // For example, 13 bytes left give 3 entries, and the last byte is not read.
                data.skipBytes(6)
                repeat(data.bytesLeft() / 4) {
                    // Each entry is copied into the scratch array and read as 16 bits of program
                    // number, 3 skipped bits and 13 bits of PID. For example, bytes 00 01 E1 00
                    // give program 1 and PID 0x100.
                    data.readBytes(bits.data, 0, 4)
                    bits.setPosition(0)
                    val programNumber = bits.readBits(16); bits.skipBits(3)
                    // Program number 0 gets no reader; its 13 bits are skipped.
                    if (programNumber == 0) {
                        bits.skipBits(13)
                    } else {
                        val pid = bits.readBits(13)
                        // A PID that already has a reader keeps it. Only a new PID gets a
                        // SectionParser and raises pendingPmtCount.
                        if (readers[pid] == null) {
                            readers.put(pid, SectionParser(androidx.recyclerview.widget.c_2(extractor, pid)))
                            extractor.pendingPmtCount++
                        }
                    }
                }
                // Unless extractor.mode is 2, the reader registered under PID 0 is removed after
                // this table.
                if (extractor.mode != 2) readers.remove(0)
            }
        }
    }

    /**
     * Returns true when there is nothing to resume: no active slot state, no paused composition,
     * or a composition that is already complete. Otherwise it resumes with snapshot reads made
     * non-observable, and the finally block restores the previous snapshot state even if resume
     * throws.
     */
    override fun executeWithTrace(condition: PauseCondition): Boolean {
        val delegate = getActiveDelegate()
        val composition = delegate?.pausedComposition
        if (composition != null && !composition.isComplete()) {
            val previous = Snapshots.currentThreadSnapshot()
            val observer = previous?.readObserver()
            val entered = Snapshots.makeCurrentNonObservable(previous)
            try {
                return composition.resume(condition)
            } finally {
                Snapshots.restoreNonObservable(previous, entered, observer)
            }
        }
        return true
    }

    override fun onSuccess(result: Any?) {
        // For kind 6, the buffer's future has completed, so the buffer is dropped from the
        // encoder's pending set. Every other kind treats secondary as a CaptureTask and marks the
        // capture finished.
        when (kind) {
            6 -> (secondary as BufferCallback).encoder.pendingFutures.remove(primary as InputBuffer)
            else -> (secondary as CaptureTask).tracker.onCaptureFinished()
        }
    }

    override fun onFailure(t: Throwable) {
        when (kind) {
            6 -> {
                val encoder = (secondary as BufferCallback).encoder
                encoder.pendingFutures.remove(primary as InputBuffer)
                // Codec exceptions are reported with code 1 and anything else with code 0. In both
                // cases the buffer is removed first.
                if (t is MediaCodec.CodecException) {
                    encoder.reportError(1, t.message, t)
                } else {
                    encoder.reportError(0, t.message, t)
                }
            }
            else -> {
                val task = secondary as CaptureTask
                val attempt = primary as CaptureAttempt
                // An aborted request reports nothing and does not call onCaptureFinished. The
                // request id is taken from the first config, so configs must hold at least one
                // CaptureConfig.
                if (!(attempt.request as CaptureRequest).aborted) {
                    val requestId = ((attempt.configs as ArrayList<*>)[0] as CaptureConfig).requestId()
                    val pipeline = task.pipeline
                    // A CaptureException is passed through as is. Any other throwable is wrapped
                    // with code 2, so the consumer only ever receives CaptureError values.
                    // checkMainThread runs before each delivery, and onCaptureFinished runs after
                    // it.
                    if (t is CaptureException) {
                        val error = CaptureError(requestId, t)
                        ThreadChecks.checkMainThread()
                        (pipeline.edge as PipelineEdge).errorConsumer.accept(error)
                    } else {
                        val exception = CaptureException(2, "Failed to submit capture request", t)
                        val error = CaptureError(requestId, exception)
                        ThreadChecks.checkMainThread()
                        (pipeline.edge as PipelineEdge).errorConsumer.accept(error)
                    }
                    task.tracker.onCaptureFinished()
                }
            }
        }
    }

    /**
     * Adds one to the first element of the current pair and stores a new pair with only as the
     * second element, so the count and the flag change together. Expects the kind 22 layout.
     */
    fun incrementState(only: Boolean?) {
        val state = primary as MutableStateHolder
        val current = ((state.value as ValuePair).first as Number)
        val next = current.toInt() + 1

        state.updateState(null, ValuePair(next, only))
    }

    /**
     * Walks forward from i and returns the first boundary that sits on a non-whitespace character,
     * which is where a word starts. It returns -1 once the boundaries run out or reach the end of
     * the text. For example, in "a  b" with boundaries 1 and 3, position 1 is a space and position
     * 3 is 'b', so the result is 3.
     */
    override fun nextStartBoundary(i: Int): Int {
        val text = primary as CharSequence
        val boundaries = secondary as WordBoundaries
        var chars = boundaries.nextBoundary(i)
        while (chars != -1 && chars != text.length) {
            val ch = text[chars]
            if (!ch.isWhitespace()) return chars
            chars = boundaries.nextBoundary(chars)
        }
        return -1
    }

    /**
     * Returns the first boundary after i whose preceding character is not whitespace, which is
     * where a word ends. text[chars - 1] is read, so nextBoundary must not return 0 here. For
     * example, in "ab  c" with boundaries 2 and 4, the character before 2 is 'b', so the result is
     * 2.
     */
    override fun nextEndBoundary(i: Int): Int {
        val text: CharSequence = (primary as CharSequence)
        val boundaries = secondary as WordBoundaries
        var chars: Int = boundaries.nextBoundary(i)
        while (true) {
            if (chars == -1) {
                return -1
            }
            if (!Character.isWhitespace(text[chars - 1])) break
            chars = boundaries.nextBoundary(chars)
        }
        return chars
    }

    /**
     * The backward counterpart of nextStartBoundary: it returns the nearest earlier boundary that
     * sits on a non-whitespace character, or -1.
     */
    override fun previousStartBoundary(i: Int): Int {
        val text = primary as CharSequence
        val boundaries = secondary as WordBoundaries
        var chars: Int = boundaries.previousBoundary(i)
        while (chars != -1) {
            if (!text[chars].isWhitespace()) {
                return chars
            }
            chars = boundaries.previousBoundary(chars)
        }
        return -1
    }

    override fun previousEndBoundary(i: Int): Int {
        val text = primary as CharSequence
        val boundaries = secondary as WordBoundaries
        var chars: Int = boundaries.previousBoundary(i)
        // Stops at 0 because no character comes before it. Returns the nearest earlier boundary
        // preceded by non-whitespace, or -1.
        while (chars != -1 && chars != 0) {
            if (!Character.isWhitespace(text[chars - 1])) return chars
            chars = boundaries.previousBoundary(chars)
        }
        return -1
    }

    override fun get(): Any? {
        // Each call asks both providers again and pairs their modules; this class caches nothing.
        val first = (primary as Provider).get() as Module
        val second = (secondary as Provider).get() as Module
        return ModulePair(first, second)
    }

    /**
     * The fast path reads the map without locking. On a miss, the map is locked and checked again,
     * so two threads asking for the same new string get the same id. Ids come from the counter, so
     * the first three distinct strings get 0, 1 and 2.
     */
    fun getOrCreateId(str: String): Int {
        val cache = primary as ConcurrentHashMap<String, Int>

        val samp = cache[str]
        if (samp != null) return samp

        return synchronized(cache) {
            cache[str] ?: run {
                val holder = secondary as AtomicInteger
                val nextIndex = holder.getAndIncrement()
                cache.putIfAbsent(str, nextIndex)
                nextIndex
            }
        }
    }

    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySize(keySizeBytes: Int) {
        // Only 16 and 32 are accepted. Any other size, such as 24, throws and leaves primary
        // unchanged.
        if (keySizeBytes != 16 && keySizeBytes != 32)  {
            throw InvalidAlgorithmParameterException(
                String.format(
                    "Invalid key size %d; only 16-byte and 32-byte AES keys are supported",
                    keySizeBytes
                )
            )
        }
        primary = keySizeBytes
    }

    /**
     * Builds parameters only when both the key size (primary) and the variant (secondary) are set.
     * Otherwise Failures.raise is called with a message naming the missing value, checking key
     * size first, and null is returned if raise returns.
     */
    fun buildKeyParams(): KeyParameters? {
        val p1 = primary as Int?
        if (p1 != null) {
            val s1 = secondary as KeyVariant?
            if (s1 != null) {
                return KeyParameters(p1, s1)
            }
            Failures.raise("Variant is not set")
        } else {
            Failures.raise("Key size is not set")
        }
        return null
    }

    override fun resume(task: PendingTask<*>): Any? {
        val rpc = primary as RpcClient
        val request = secondary as Bundle
        // Failed tasks are passed through untouched. If a successful result bundle holds the
        // checked key, the original request is sent again and its response is extracted on the
        // direct executor. Otherwise the original task is returned.
        if (!task.isSuccessful()) {
            return task
        }
        val bundle = task.getResult() as Bundle?
        return if (bundle != null && bundle.containsKey("google.messenger")) {
            rpc.send(request).onSuccessTask(RpcExecutors.direct, ResponseExtractor.instance)
        } else {
            task
        }
    }

    override fun onDataArrived(adjuster: TimestampSync, output: ExtractorSink, idSource: TrackIdSource) {
    }

    override fun cancel() {
        when (kind) {
            // compareAndSet(0, 1) succeeds only on the first cancel, so the action runs once.
            8 -> if ((secondary as AtomicState).compareAndSet(0, 1)) {
                (primary as Action).invoke()
            }
            else -> {
                // Kinds other than 8 dispose the slot only while an active state still has a
                // paused composition.
                val delegate = getActiveDelegate()
                if (delegate?.pausedComposition != null) {
                    SlotManager.disposeSlot(primary as SlotManager, secondary)
                }
            }
        }
    }

    override fun openDatabase(str: String): DatabaseConnection {
        val manager = secondary as androidx.room.e0_2
        // The in-memory name passes through unchanged. Any other name is resolved to an absolute
        // path in the context's database directory.
        val path: String = if (str == ":memory:") {
            str
        } else {
            manager.c.a.getDatabasePath(str).absolutePath
        }

        // The file lock is requested only when manager.a and manager.b are both false and the
        // database is on disk.
        val lock = DatabaseLock(path, !manager.a && !manager.b && path != ":memory:")
        val threadLock = lock.threadLock
        // The thread lock is taken before the file lock and released in the outer finally, whether
        // the open succeeds or throws.
        threadLock.lock()
        val fileLock = lock.fileLock
        try {
            try {
                fileLock?.lock()
            } catch (e: Throwable) {
                throw IllegalStateException(
                    "Unable to open database '" + path
                            + "'. Was a proper path / name used in Room's database builder?", e
                )
            }
            try {
                // manager.b is set while the first-time setup below runs. Finding it already set
                // means this open was triggered from inside that setup, and the open is refused.
                if (manager.b) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                val connection = (primary as DatabaseDriver).openDatabase(path)
                // While manager.a is false, the connection goes through the manager's setup with b
                // set, and b is cleared in finally even if setup throws. When a is true,
                // synchronous is set to NORMAL for write-ahead logging and FULL otherwise, and
                // then the open callback runs.
                if (!manager.a) {
                    try {
                        manager.b = true
                        androidx.room.e0_2.a(manager, connection)
                    } finally {
                        manager.b = false
                    }
                } else {
                    if (manager.c.g === androidx.room.g0_2.WRITE_AHEAD_LOGGING) {
                        SqlHelper.execute("PRAGMA synchronous = NORMAL", connection)
                    } else {
                        SqlHelper.execute("PRAGMA synchronous = FULL", connection)
                    }
                    androidx.room.e0_2.b(connection)
                    manager.d.onOpen(connection)
                }
                return connection
            } finally {
                // Closing the lock's channel releases the file lock once the connection is ready
                // or the attempt has failed. Clearing the field prevents a second close.
                if (fileLock != null) {
                    val channel = fileLock.channel as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            fileLock.channel = null
                        }
                    }
                }
            }
        } finally {
            threadLock.unlock()
        }
    }

    override fun createDataSource(): DataSource {
        // Each call builds a new composite from the stored context and a fresh data source from
        // the HTTP factory. Needs the tag 4 layout.
        return CompositeDataSource(primary as Context, (secondary as HttpSourceFactory).createDataSource())
    }

    @Throws(IOException::class)
    override fun parse(uri: Uri, input: SourceInputStream): Any? {
        val manifest = (primary as StreamParser).parse(uri, input) as StreamManifest
        // A null or empty key list returns the parsed manifest unchanged. Otherwise the result is
        // the manifest returned by copyWith.
        val keys = secondary as List<*>?
        return if (keys != null && !keys.isEmpty()) manifest.copyWith(keys) as StreamManifest else manifest
    }

    override fun toString(): String {
        // Kind 26 returns a fixed description; every other kind uses the default Object form.
        return if (this.kind != 26) {
            super.toString()
        } else {
            "SecurityResourcesReader{mKey=, encrypt=true}"
        }
    }

    override fun apply(): SlotHandle {
        // Applies the active slot state, if there is one, with false, then creates a handle for
        // the key in secondary. A handle is created even when no state is found.
        val manager = primary as SlotManager
        val state = getActiveDelegate()
        if (state != null) {
            manager.applyState(state, false)
        }
        return manager.createHandle(secondary)
    }

    override fun isFinished(): Boolean {
        // No active state or no paused composition counts as finished.
        val delegate = getActiveDelegate()
        if (delegate != null) {
            val composition = delegate.pausedComposition
            if (composition != null) {
                return composition.isComplete()
            }
        }
        return true
    }

    fun getActiveDelegate(): SlotState? {
        // Looks up in two steps: the key in secondary maps to a node, and the node maps to its
        // state. Returns null if either step misses.
        val manager = primary as SlotManager
        val node = manager.slotNodes.get(secondary) as SlotNode?
        if (node != null) {
            return manager.nodeStates.get(node) as SlotState?
        }
        return null
    }

    /**
     * Counts the callers per key that hold or are waiting for that key's mutex. It is guarded by
     * the ReentrantLock in primary together with the mutex map.
     */
    private val keyLockUsers = HashMap<String, Int>()

    // One mutex per key; the entry is dropped once no caller still uses it.
    suspend fun runWithKeyLock(s: String, block: LockedBlock): Any? {
        @Suppress("UNCHECKED_CAST")
        val locks = secondary as LinkedHashMap<Any?, Any?>
        val guard = primary as ReentrantLock
        // The mutex is fetched or created and the user count is raised in one guarded step, so a
        // concurrent release cannot drop the entry between the lookup and the count.
        val mutex = guard.withLock {
            var existing = locks[s]
            if (existing == null) {
                existing = Mutexes.create()
                locks[s] = existing
            }
            keyLockUsers[s] = (keyLockUsers[s] ?: 0) + 1
            existing as SuspendLock
        }
        try {
            // The suspend mutex is locked outside the guard, so waiting on one key does not block
            // callers of other keys.
            mutex.lock()
            try {
                return block()
            } finally {
                mutex.unlock(null)
            }
        } finally {
            // The entry is removed once no caller still uses it, whether block returns or throws.
            guard.withLock {
                // A missing count is treated as 1, which makes the result 0 and removes the entry.
                // For example, with two callers on key k, the first to finish leaves a count of 1
                // and keeps the mutex, and the second removes both.
                val left = (keyLockUsers[s] ?: 1) - 1
                if (left == 0) {
                    keyLockUsers.remove(s)
                    locks.remove(s)
                } else {
                    keyLockUsers[s] = left
                }
            }
        }
    }

}
