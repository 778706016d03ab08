/*
 * Runs one of several small suspend blocks from a single class, chosen by the `variant` fixed at
 * construction. `invoke` calls `create` to build a fresh instance that holds the argument as
 * `receiver`, then runs `invokeSuspend` on it. Variant 0 returns a copy of a
 * `StaffBalanceViewState` whose selected type is picked by `label`. Variant 18 emits a signal and
 * then, if the item's title is non-empty, passes the item to `Closeables.handle`. Every other
 * variant passes the item straight to `Closeables.handle`.
 */
package app.continuation

import app.events.AppEvents
import app.logging.Logger2
import app.model3.ExternalLinkItem
import app.network2.Closeables
import app.support.u_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class SuspendContinuation : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * For variant 0 this is an index into `LineItemType.entries`, so label 1 selects the second
     * entry. For other variants it is the resume step, starting at 0.
     */
    var label: Int = 0
    /**
     * Holds the argument given to `create`. It is set to null before the item is handed off, so
     * the continuation no longer keeps it.
     */
    var receiver: Any? = null

    constructor(label: Int, completion: Continuation<Any?>?) : super(2, completion) {
        this.variant = 0
        this.label = label // Only for case 0
    }

    val variant: Int

    /**
     * Here `label` keeps its default 0, so the step machine starts at its first case.
     */
    constructor(arity: Int, completion: Continuation<Any?>?, variant: Int) : super(arity, completion) {
        this.variant = variant
    }

    /**
     * Each call builds a new instance, so two invocations never share `label` or `receiver`.
     * Variant 0 copies this instance's `label`.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val cont: SuspendContinuation
        if (variant == 0) {
            cont = SuspendContinuation(label, completion as Continuation<Any?>)
        } else {
            // Variants outside 1..28 all fall back to 29
            cont = SuspendContinuation(2, completion as Continuation<Any?>, if (variant in 1..28) variant else 29)
        }
        cont.receiver = value
        return cont
    }

    override fun invoke(o: Any?, completion: Any?): Any? {
        return create(o, completion.let { completion as Continuation<Any?> })
            .let { it as SuspendContinuation }.invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        if (variant == 0) {
            // An out-of-range `label` makes the `entries` lookup throw
            // `IndexOutOfBoundsException`.
            val receiver = receiver as StaffBalanceViewState
            u_2.O(o)
            return receiver.copy(selectedType = LineItemType.entries[label])
        } else if (variant != 18) { // every variant except 0 and 18
            val receiver = receiver as ExternalLinkItem?
            when (label) {
                0 -> {
                    u_2.O(o)
                    // `label` is moved to 1 before the call, so a resume enters case 1 and just
                    // returns `Unit`.
                    this.receiver = null
                    label = 1
                    Closeables.handle(receiver)
                    val dontFillReceiver = COROUTINE_SUSPENDED
                    if (Unit === dontFillReceiver) return dontFillReceiver
                }
                1 -> u_2.O(o)
                else -> {
                    // Reached only for a step other than 0 or 1.
                    Logger2.error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            return Unit
        } else { // == 18
            val receiver = receiver as ExternalLinkItem?
            when (label) {
                0 -> {
                    u_2.O(o)
                    // The item stays stored because a resume at step 1 reads it again from
                    // `receiver`.
                    this.receiver = receiver
                    label = 1
                    // If `emit` suspends, the marker is returned, and the resume later enters case
                    // 1.
                    val dontFillReceiver = AppEvents.signals.emit(null, this)
                    if (dontFillReceiver === COROUTINE_SUSPENDED) return dontFillReceiver
                    // A null item throws here. An empty title skips `handle` and returns `Unit`.
                    if (receiver!!.title.isNotEmpty()) {
                        this.receiver = null
                        label = 2
                        Closeables.handle(receiver)
                        if (Unit === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                1 -> {
                    u_2.O(o)
                    if (receiver!!.title.isNotEmpty()) {
                        this.receiver = null
                        label = 2
                        Closeables.handle(receiver)
                        if (Unit === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }

                2 -> {
                    u_2.O(o)
                    return Unit
                }

                else -> {
                    Logger2.error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            return Unit
        }
    }
}
