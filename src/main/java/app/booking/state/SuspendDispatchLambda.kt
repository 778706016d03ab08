/*
 * Holds several suspend lambda bodies in one class and picks one by the kind fixed at
 * construction. invoke builds a fresh instance through create, which either keeps the stored
 * receiver or takes the call's first argument, and then runs invokeSuspend on it. Kind 23 turns a
 * shipment violation record into a disputable situation row. It shares a per-waylist deadline
 * cache with the view model, so countdowns continue across calls. Any other kind throws
 * IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.booking.state

import app.model.StatusLevel
import app.disputes.situations.DisputableSituationItemViewState
import app.disputes.situations.DisputableSituationsViewModel
import app.disputes.situations.DisputeSubtitleType
import app.disputes.situations.DisputableSituationTimerViewState as SituationTimer
import app.format.formatRemainingTime
import app.violation2.ViolationDriverByShipmentDomain
import app.violation2.ViolationsShipmentsStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource

/**
 * Suspend lambda bodies grouped in one class. [kind] selects the body that [invokeSuspend] runs;
 * [receiver] is the lambda's argument and [captured] the value it closes over. The kind that
 * builds stands here (23, a disputable situation's row); the others wait in
 * SuspendDispatchLambda.2.kt.
 */
class SuspendDispatchLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    @JvmField
    val kind: Int

    /**
     * This is a var because create assigns the call's argument after construction for the kinds
     * that take it.
     */
    @JvmField
    var receiver: Any?

    @JvmField
    val captured: Any?

    constructor(receiver: Any?, captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.captured = captured
    }

    /**
     * receiver starts as null here; create fills it in right after for the kinds that take the
     * call's argument.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.receiver = null
        this.captured = captured
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {
        // These bodies keep the receiver they were built with instead of taking the new argument.
        9, 10, 11, 17, 18, 21, 24, 27 ->
            SuspendDispatchLambda(receiver, captured, completion as Continuation<Any?>, kind)
        else ->
            SuspendDispatchLambda(captured, completion as Continuation<Any?>, kind).also { it.receiver = value }
    } as Continuation<Unit>

    /**
     * Each call works on a new instance, so the receiver that create sets never touches this
     * instance.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1, p2 as Continuation<*>) as SuspendDispatchLambda
        return when (kind) {
            // For these kinds the body's result is dropped and Unit is returned; the else branch
            // returns whatever invokeSuspend yields.
            6, 9, 10, 11, 13, 15, 16, 17, 18, 21, 24, 28 -> {
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }
            12 -> {
                lambda.invokeSuspend(Result.success(Unit))
                throw NullPointerException()
            }
            else -> lambda.invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows an exception delivered on resumption before any body runs.
        result.throwOnFailure()
        return when (kind) {
    23 -> {
        val state = receiver as ViolationDriverByShipmentDomain
        val captured = captured as DisputableSituationsViewModel
        val waylistNumber = state.prileriaId.toString()
        // Only AWAITING_DRIVER_COMMENT needs a response; every other status shows as under review.
        val status = when (state.violationsShipmentsStatus) {
            ViolationsShipmentsStatus.AWAITING_DRIVER_COMMENT -> DisputeSubtitleType.REQUIRES_RESPONSE
            else -> DisputeSubtitleType.UNDER_REVIEW
        }
        // The response deadline is fixed the first time a situation is seen and then counted down.
        val timer = state.disputeTimer
            ?.takeIf { status == DisputeSubtitleType.REQUIRES_RESPONSE }
            ?.let { seconds ->
                val deadline = (captured.stateCache as MutableMap<String, TimeSource.Monotonic.ValueTimeMark>).getOrPut(waylistNumber) {
                    // The cache key is the waylist number. The first call stores now plus
                    // disputeTimer seconds, with negative values counted as zero. Later calls
                    // reuse that mark and ignore any new disputeTimer value.
                    TimeSource.Monotonic.markNow() + seconds.coerceAtLeast(0).seconds
                }
                // elapsedNow is negative until the deadline passes, so negating it gives the time
                // left; 90 s before the deadline this yields 90000.
                val remainingMillis = (-deadline.elapsedNow()).inWholeMilliseconds
                // Rounds up to whole seconds and clamps a passed deadline to zero: 1500 ms gives
                // 2, 1 ms gives 1, and -500 ms gives 0.
                val remainingSeconds = ((remainingMillis.coerceAtLeast(0L) + 999L) / 1000L).toInt()
                SituationTimer(
                    formatRemainingTime(remainingSeconds),
                    when {
                        // Under 21600 s (6 h) is critical and under 64800 s (18 h) is a warning;
                        // for example, 7200 s is critical and 30000 s is a warning.
                        remainingSeconds < 21600 -> StatusLevel.CRITICAL
                        remainingSeconds < 64800 -> StatusLevel.WARNING
                        else -> StatusLevel.SAFE
                    },
                )
            }
        // The count follows the status: violations awaiting a comment when a response is needed,
        // all violations otherwise. timer is null unless a response is needed and disputeTimer is
        // set.
        DisputableSituationItemViewState(
            waylistNumber,
            if (status == DisputeSubtitleType.REQUIRES_RESPONSE) state.countViolationsAwaitingComment else state.countViolations,
            status,
            timer,
        )
    }
    else -> throw IllegalStateException("SuspendDispatchLambda kind $kind waits in SuspendDispatchLambda.2.kt")
        }
    }
}
