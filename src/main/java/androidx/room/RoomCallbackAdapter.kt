/*
 * Turns a no-argument call on a bound receiver into one of several actions picked by kind:
 * closing, balance mapping, a mute toggle, visibility updates, content capture setup and focus
 * listener dispatch. Each branch casts the receiver to the type it expects, so kind and receiver
 * must be paired or the cast fails. The else branch reconciles the FocusInvalidator's pending
 * exitNodes listeners against the active focus target, then clears both pending sets and the
 * scheduled flag.
 */
package androidx.room

import android.view.View
import actions.ActionHandler
import balance.BalanceData
import app.util5.BalanceMapper
import capture.ContentCaptureSessionWrapper
import compat.ViewApi30Impl
import app.text.parcel.Preconditions
import focus.FocusInvalidator
import focus.FocusNodeInfo
import focus.FocusState
import focus.FocusStateListener
import kotlin.jvm.functions.Function0
import androidx.compose.ui.node.LayoutNode
import layout.LayoutNodes
import modifier.CachePolicy
import node.ModifierNode
import app.platform.WindowCompatUtils
import playback.VolumeChangedEvent
import app.player.ui.VideoPlayerState
import state.StateHolder
import util.MathUtils
import visibility.VisibilityController

// Bound function reference; kind selects which target is invoked.
class RoomCallbackAdapter(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : kotlin.jvm.internal.l_2(arity, flags, owner, boundReceiver, name, signature), Function0<Any?> {
    /**
     * Side-effect branches return Unit, and mapping branches return the computed value.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> { (receiver as CloseHandler).onClosed(); Unit }
            // Kinds 1 and 2 run the same mapping.
            1 -> BalanceMapper.toUiModel(receiver as BalanceData)
            2 -> BalanceMapper.toUiModel(receiver as BalanceData)
            // Toggles isSeekPending and derives volume from it: false becomes true and gives 0f,
            // true becomes false and gives 1f.
            3 -> with(receiver as VideoPlayerState) {
                isSeekPending.value = !isSeekPending.value
                val volume = if (isSeekPending.value) 0f else 1f
                player.verifyThread()
                // The clamp keeps volume in [0, 1]; here it is already 0f or 1f.
                val clamped = MathUtils.constrain(volume, 0f, 1f)
                // Only a changed volume posts message 32 to the internal player handler and sends
                // event 22 to listeners, so a repeated value sends nothing.
                if (player.volume != clamped) {
                    player.volume = clamped
                    player.internalPlayer.handler.obtainMessage(32, clamped).sendToTarget()
                    player.listeners.sendEvent(22, VolumeChangedEvent(clamped))
                }
                Unit
            }
            4 -> { (receiver as ActionHandler).perform(); Unit }
            5 -> { (receiver as VisibilityController).visibleState.update(true); Unit }
            6 -> { (receiver as VisibilityController).visibleState.update(false); Unit }
            // Kinds 6 and 7 both set visibleState to false.
            7 -> { (receiver as VisibilityController).visibleState.update(false); Unit }
            8 -> (receiver as StateHolder).currentValue()
            // The receiver's result must be a Float, or the cast throws.
            9 -> (receiver as Function0<*>).invoke() as Float
            10 -> (receiver as Function0<*>).invoke() as Float
            11 -> with(receiver as View) {
                val sdk = android.os.Build.VERSION.SDK_INT
                // From API 30 the view is prepared for content capture before a session is looked
                // up.
                if (sdk >= 30) {
                    ViewApi30Impl.prepareContentCapture(this)
                }
                // From API 29 a wrapper is built only when a session exists, so the result can be
                // null at any API level.
                if (sdk >= 29) {
                    WindowCompatUtils.getContentCaptureSession(this)?.let { session ->
                        ContentCaptureSessionWrapper(session, this)
                    }
                } else {
                    null
                }
            }
            12 -> FocusNodeInfo.from((receiver as CachePolicy).target)
            else -> with(receiver as FocusInvalidator) {
                val activeTarget = focusNode.activeFocusTarget()
                // With no active target, every listener still in exitNodes is sent Inactive.
                if (activeTarget == null) {
                    // No focused target: every pending listener becomes inactive
                    val elements = exitNodes.elements
                    val metadata = exitNodes.metadata
                    // exitNodes packs one control byte per slot, eight to a Long, and elements is
                    // read by slot index.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // Skips a group whose eight bytes all mark empty or deleted slots.
                            if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Every group before lastIndex is scanned for 8 slots and the
                                // group at lastIndex for 7. With lastIndex 1, group 0 gives count
                                // 8 and group 1 gives count 7.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    // A control byte below 128 marks an occupied slot.
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(i shl 3) + j] as FocusStateListener).onStateChanged(FocusState.Inactive)
                                    }
                                    // Moves the next slot's control byte into the low bits.
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                } else if (activeTarget.isAttached) {
                    // A pending active target is invalidated first, so the state read next
                    // reflects it.
                    if (enterNodes.contains(activeTarget)) {
                        activeTarget.invalidateFocus()
                    }
                    val activeState = activeTarget.currentFocusState()
                    if (!activeTarget.node.isAttached) {
                        Preconditions.throwIllegalState("visitAncestors called on an unattached node")
                    }
                    var node: ModifierNode? = activeTarget.node
                    var layoutNode: LayoutNode? = LayoutNodes.requireLayoutNode(activeTarget)
                    // Number of focus targets met so far while walking up the ancestors
                    var focusTargetCount = 0
                    // Walks modifier nodes up through each layout node, then moves to the parent
                    // layout node and starts again at its tail.
                    while (layoutNode != null) {
                        // Layout nodes whose aggregate kind set shares no bit with 0x1400 are
                        // skipped whole.
                        if ((layoutNode.nodes.head.aggregateChildKindSet and 0x1400) != 0) {
                            while (node != null) {
                                val kindSet = node.kindSet
                                if ((kindSet and 0x1400) != 0) {
                                    if ((kindSet and 0x400) != 0) {
                                        focusTargetCount++
                                    }
                                    if (node is FocusStateListener && exitNodes.contains(node)) {
                                        // Listeners met before a second node with bit 0x400 get
                                        // the active target's own state; higher listeners get
                                        // ActiveParent.
                                        if (focusTargetCount <= 1) {
                                            node.onStateChanged(activeState)
                                        } else {
                                            node.onStateChanged(FocusState.ActiveParent)
                                        }
                                        // Removal keeps the later sweep from also marking this
                                        // listener Inactive.
                                        exitNodes.remove(node)
                                    }
                                }
                                node = node.parent
                            }
                        }
                        layoutNode = layoutNode.findParent()
                        node = layoutNode?.nodes?.tail
                    }
                    // Listeners not reached from the focused target become inactive
                    val elements = exitNodes.elements
                    val metadata = exitNodes.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(i shl 3) + j] as FocusStateListener).onStateChanged(FocusState.Inactive)
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                }
                // Focus is reset when no target remains or the root ended up Inactive.
                if (focusNode.activeFocusTarget() == null || focusNode.rootFocusNode.currentFocusState() == FocusState.Inactive) {
                    focusNode.resetFocus()
                }
                // Both sets are emptied and the flag is cleared only after every listener has been
                // notified, so each pending node is handled once per pass.
                enterNodes.clear()
                exitNodes.clear()
                invalidationScheduled = false
                Unit
            }
        }
    }
}
