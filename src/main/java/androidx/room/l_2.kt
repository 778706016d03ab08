/*
 * Dispatches a one-argument function-reference call to one of many unrelated operations on the
 * bound receiver, chosen by the integer `a` and casting the receiver and argument to whatever that
 * branch expects. Most branches forward straight to a single method. A few do real work: fanning
 * table-id changes out to observers over a remote call, building an HTTP client with timeouts,
 * turning key events into text commits or key commands, launching a task on a tap, and releasing
 * interactions when a node deactivates. A receiver or argument of the wrong type for the chosen
 * branch throws ClassCastException at the cast.
 */
package androidx.room

import android.os.RemoteException
import android.util.Log
import android.view.KeyCharacterMap
import android.view.KeyEvent
import clickable.InteractionNode
import clickable.ReleaseInteractionTask
import container.ContainerInfo
import container.ContainerLocals
import core.Request
import durations.DurationUtils
import androidx.compose.ui.text.input.CommitTextCommand
import engine.HttpEngine
import event.CallEvent
import format.DecimalFormatter
import format.Marker
import kotlinx.datetime.internal.format.Predicate
import geometry.PointerPosition
import gesture.PositionProvider
import gesture.TapNode
import retrofit2.http.Body
import app.http5.HeadersView
import okhttp3.Dispatcher
import io.ktor.client.HttpClient
import androidx.compose.foundation.interaction.Interaction
import io.ktor.utils.io.i0
import `is`.k1_2
import keycommand.KeyCommandRunner
import app.keyevent.KeyEventUtils
import app.keyevent.KeyEventWrapper
import keyinput.KeyState
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import lookup.KeyValueLookup
import app.flow9.LottieJsonString
import model.FormatResult
import app.net.builder.RequestExecutor
import net.ResponseCall
import nodes.NodeLocals
import pipeline.Response
import pipeline.ResponseHandler
import app.player.ui.VideoPlayerState
import registry.RequestRegistry
import resolver.StringResolver
import selection.PreparedSelection
import app.state4.StateHolder
import sync.SyncManager
import timeout.TimeoutConfig

/**
 * Only `a` is read by invoke to pick the branch; the other constructor values pass unchanged to
 * FunctionReferenceImpl, and the bound one is reached here as `receiver`.
 */
class l_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val a: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (a) {
            0 -> {
                // The argument is the set of table ids that changed; it is only read, never
                // modified.
                val tableIds = p1 as Set<Int>
                val tracker = receiver as n_2
                val lock = tracker.e
                lock.lock()
                // Observers are copied to a list under the lock and iterated after it is released,
                // so the remote calls below run without holding it.
                val observers =
                    try {
                        tracker.d.values.toList()
                    } finally {
                        lock.unlock()
                    }
                for (observer in observers as List<z_2>) {
                    // Each observer only hears about the tables it watches
                    val ids = observer.b
                    // With watched ids [3, 7] and names c = ["a", "b"], a change set {7} yields
                    // {"b"}; a single watched id returns the whole set d on a match.
                    val invalidated: Set<String> =
                        when (ids.size) {
                            // An observer watching no ids never matches and is never notified.
                            0 -> emptySet()
                            1 -> if (tableIds.contains(ids[0])) observer.d else emptySet()
                            else ->
                                buildSet {
                                    ids.forEachIndexed { index, id ->
                                        if (tableIds.contains(id)) {
                                            add(observer.c[index])
                                        }
                                    }
                                }
                        }
                    if (invalidated.isNotEmpty()) {
                        val client = observer.a.client as s_2
                        // When client.e holds true, this observer is skipped and the loop moves
                        // on.
                        if (client.e.get()) {
                            continue
                        }
                        try {
                            val service = client.g
                            if (service != null) {
                                // A null service means nothing is sent; otherwise the matched
                                // names and client.f go out in one call.
                                service.A(invalidated.toTypedArray(), client.f)
                            }
                        } catch (e: RemoteException) {
                            // A failed remote call is logged and the loop continues with the next
                            // observer, so one failure does not stop the others.
                            Log.w("ROOM", "Cannot broadcast invalidation", e)
                        }
                    }
                }
                Unit
            }
            1 -> {
                (receiver as StringResolver).resolve(p1 as String)
            }
            2 -> {
                // A null config leaves whatever timeouts configure set on the builder.
                val timeouts = p1 as TimeoutConfig?
                val engineConfig = (receiver as HttpEngine).config
                val builder = HttpEngine.sharedClient.value.newBuilder()
                // The fresh Dispatcher is set before configure runs, so configure can still
                // replace it; the timeouts below are applied after it and override any it set.
                builder.dispatcher = Dispatcher()
                engineConfig.configure.invoke(builder)

                if (timeouts != null) {
                    // Long.MAX_VALUE stands for no timeout, which the builder expects as 0
                    val connect = timeouts.connectTimeoutMillis
                    if (connect != null) {
                        val millis = connect.toLong()
                        // For example 5000 stays 5000, while Long.MAX_VALUE becomes 0.
                        val connectMillis = if (millis == Long.MAX_VALUE) 0L else millis
                        builder.connectTimeout = DurationUtils.checkDuration(connectMillis)
                    }
                    val socket = timeouts.socketTimeoutMillis
                    if (socket != null) {
                        // The socket timeout sets both the read and the write timeout to the same
                        // value.
                        val millis = socket.toLong()
                        val readMillis = if (millis == Long.MAX_VALUE) 0L else millis
                        builder.readTimeout = DurationUtils.checkDuration(readMillis)
                        val writeMillis = if (millis != Long.MAX_VALUE) millis else 0L
                        builder.writeTimeout = DurationUtils.checkDuration(writeMillis)
                    }
                }
                HttpClient(builder)
            }
            3 -> {
                (receiver as i0).a(p1 as Continuation<Any?>)
            }
            4 -> {
                (receiver as k1_2).l(p1 as Throwable)
                Unit
            }
            5 -> {
                (receiver as Body).firstValue(p1 as String)
            }
            6 -> {
                (receiver as Body).allValues(p1 as String)
            }
            7 -> {
                (receiver as HeadersView).get(p1 as String)
            }
            8 -> {
                (receiver as HeadersView).getAll(p1 as String)
            }
            9 -> {
                (receiver as VideoPlayerState).seekTo((p1 as Number).toLong())
                Unit
            }
            10 -> {
                val event = (p1 as KeyEventWrapper).nativeKeyEvent
                val keyState = receiver as KeyState
                val selectionState = keyState.selectionState
                val editable = keyState.editable
                var handled = false
                // Printable key presses become text; a dead key is held and combined with the next character
                val command: CommitTextCommand? =
                    if (event.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.unicodeChar)) {
                        val combiner = keyState.deadKeyCombiner
                        val unicodeChar = event.unicodeChar
                        val codePoint: Int? =
                            if ((KeyCharacterMap.COMBINING_ACCENT and unicodeChar) != 0) {
                                // A combining accent is stored without its flag bit and commits
                                // nothing until the next key.
                                combiner.pendingDeadChar = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                                null
                            } else {
                                val deadChar = combiner.pendingDeadChar
                                if (deadChar != null) {
                                    combiner.pendingDeadChar = null
                                    // getDeadChar returns 0 when the accent and character do not
                                    // combine; then the plain character is committed and the
                                    // stored accent is dropped.
                                    KeyCharacterMap.getDeadChar(deadChar, unicodeChar).takeIf { it != 0 } ?: unicodeChar
                                } else {
                                    unicodeChar
                                }
                            }
                        if (codePoint != null) {
                            // The new cursor position of 1 places the cursor just after the
                            // inserted text.
                            CommitTextCommand(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                if (command != null) {
                    // When not editable, the text command is dropped and the event is reported as
                    // not handled.
                    if (editable) {
                        keyState.applyCommands(listOf(command))
                        selectionState.cachedX = null
                        handled = true
                    }
                } else if (KeyEventUtils.getType(event) == 2) {
                    val keyCommand = keyState.keyMapping.map(event)
                    // Commands whose editsText() is false run even when the field is not editable.
                    if (keyCommand != null && (!keyCommand.editsText() || editable)) {
                        val consumed = Ref.BooleanRef()
                        // Consumed starts true; the runner may change it, and its final value
                        // becomes this branch's result.
                        consumed.element = true
                        val runner = KeyCommandRunner(keyCommand, keyState, consumed, 29)
                        val value = keyState.value
                        // The runner mutates this prepared selection, not the current value, so
                        // the value can be compared afterwards.
                        val preparedSelection =
                            PreparedSelection(
                                value,
                                keyState.offsetMapping,
                                keyState.state.layoutResult(),
                                selectionState,
                            )
                        runner.invoke(preparedSelection)
                        val selectionUnchanged = preparedSelection.selection == value.selection
                        val text = preparedSelection.annotatedString
                        // onValueChange fires only when the selection or the text differs from the
                        // value before the command.
                        if (!selectionUnchanged || text != value.annotatedString) {
                            keyState.onValueChange.invoke(value.copy(text, preparedSelection.selection))
                        }
                        // The next-snapshot flag is set after every mapped command, even one that
                        // changed nothing.
                        keyState.undoManager?.forceNextSnapshot = true
                        handled = consumed.element
                    }
                }
                handled
            }
            11 -> {
                val key = p1 as String
                receiver as KeyValueLookup
                // The receiver is only cast; the lookup itself goes through KeyValueLookup.find.
                KeyValueLookup.find(key)
            }
            12 -> {
                (receiver as RequestExecutor).execute(p1 as Request)
            }
            13 -> {
                ResponseCall(
                    receiver as RequestExecutor,
                    p1 as Response,
                )
            }
            14 -> {
                (receiver as RequestRegistry).find(p1 as Request)
            }
            15 -> {
                (receiver as RequestRegistry).findAll(p1 as Request)
            }
            16 -> {
                (receiver as SyncManager).sync(p1 as Continuation<Any?>)
            }
            17 -> {
                (receiver as ResponseHandler).handle(p1 as CallEvent)
            }
            18 -> {
                val position = (p1 as PointerPosition).packedValue
                val node = receiver as TapNode
                // With no ContainerInfo for this node the tap does nothing.
                val container = NodeLocals.currentValueOf(node, ContainerLocals.key) as ContainerInfo?
                if (container != null) {
                    val provider = PositionProvider(node, position)
                    // The task is launched, not awaited, so the branch returns Unit right away.
                    node.coroutineScope().launch(block = PositionUpdateTask(node, position, container, provider, null))
                }
                Unit
            }
            19 -> {
                (receiver as StateHolder).observers.register(p1 as Function1<*, *>)
                Unit
            }
            20 -> {
                (receiver as LottieJsonString).load()
            }
            21 -> {
                val active = p1 as Boolean
                val node = receiver as InteractionNode
                val interactions = node.pressInteractions
                if (active) {
                    node.onActivated()
                } else {
                    // Without an interactionSource no release tasks start, but the set is still
                    // cleared and the node still deactivated.
                    if (node.interactionSource != null) {
                        val elements = interactions.elements
                        val metadata = interactions.metadata
                        val lastIndex = metadata.size - 2
                        // Walks the occupied slots of the set, eight control bytes per metadata word
                        if (lastIndex >= 0) {
                            var index = 0
                            while (true) {
                                var slot = metadata[index]
                                // Words that fail this mask test are skipped without reading any
                                // of their eight slots.
                                if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                    // Before the last word index minus lastIndex is negative, its
                                    // inverse is non-negative and the shift gives 0, so 8 slots;
                                    // at the last word the inverse of 0 is -1, the shift gives 1,
                                    // so 7 slots.
                                    val slotCount = 8 - ((index - lastIndex).inv() ushr 31)
                                    for (offset in 0 until slotCount) {
                                        // A low byte under 128 marks a slot whose element at index
                                        // times 8 plus offset gets a release task.
                                        if ((slot and 0xffL) < 128L) {
                                            val interaction = elements[(index shl 3) + offset] as Interaction
                                            node.coroutineScope().launch(
                                                block = ReleaseInteractionTask(node, interaction, null, 0),
                                            )
                                        }
                                        // Shifting right by 8 brings the next slot's byte into the
                                        // low position.
                                        slot = slot shr 8
                                    }
                                    if (slotCount != 8) {
                                        // Only the last word has fewer than 8 slots, so this ends
                                        // the scan after it.
                                        break
                                    }
                                }
                                if (index == lastIndex) {
                                    break
                                }
                                index++
                            }
                        }
                        val hoverInteraction = node.hoverInteraction
                        if (hoverInteraction != null) {
                            // The hover interaction is released with 1 as the last argument, where
                            // pressed ones use 0.
                            node.coroutineScope().launch(
                                block = ReleaseInteractionTask(node, hoverInteraction, null, 1),
                            )
                        }
                    }
                    // Clearing right after launching is possible because each task already holds
                    // its own interaction.
                    interactions.clear()
                    node.hoverInteraction = null
                    node.onDeactivated()
                }
                Unit
            }
            22 -> {
                (receiver as DecimalFormatter).format(p1) as FormatResult?
            }
            23 -> {
                (receiver as DecimalFormatter).cache.get(p1)
            }
            24 -> {
                (receiver as Predicate).test(p1)
            }
            25 -> {
                receiver as Marker
                // Any argument gives true as long as the receiver is a Marker; any other receiver
                // throws at the cast.
                true
            }
            26 -> {
                (receiver as DecimalFormatter).format(p1) as Int?
            }
            27 -> {
                (receiver as DecimalFormatter).format(p1) as Int?
            }
            else -> {
                (receiver as DecimalFormatter).format(p1) as Int?
            }
        }
}
