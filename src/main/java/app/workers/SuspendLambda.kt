/*
 * Runs many small suspend-lambda bodies through one coroutine class. An instance holds a wrapped
 * suspend block and a body number. invoke copies the instance with create, which stores the call's
 * argument and continuation in the copy, and then steps the copy's invokeSuspend. A body reads the
 * argument and may first touch shared state: the state cache, a notification, a flow emission, a
 * resource release, an HTTP status check or a preferences copy. It then usually calls the wrapped
 * block with the instance itself as continuation, so a suspended block resumes back into
 * invokeSuspend at the saved label. The suppression allows internal members such as throwOnFailure
 * and the MutablePreferences constructor and freeze, as well as the unchecked casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.workers

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import app.actions.ScreenRouter
import app.common.state.StateCache
import app.courier.model.CurrentTask
import app.courier.model.TaskStatus
import app.delivery.util.PackagesHandler
import app.flows.AppFlows
import app.label.CommonText
import app.label.ScanTitle
import app.model3.ExternalLinkItem
import app.network2.Closeables
import io.ktor.client.statement.HttpResponse
import app.support.AppUtils
import app.theme.HttpException
import app.ui.common2.UiHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda as BaseSuspendLambda
import app.cart.model.TaskType
import request.RequestType

/**
 * Suspend lambdas of several call sites sharing one class; [index] selects the body that
 * [invokeSuspend] runs, [delegate] is the wrapped block and [argument] the lambda's parameter.
 */
class SuspendLambda : BaseSuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine in invokeSuspend. It is 0 on first entry and is set to 1
     * just before the first call to delegate. Bodies 2 and 24 set it to 2 before their second
     * call. A resume with any label a body does not expect goes to that body's illegal-state
     * branch.
     */
    @JvmField
    var label: Int = 0

    /**
     * Parameter of the current call, written by create on the fresh copy. Most bodies clear it
     * before calling delegate so the reference is not held while suspended. Body 21 instead reuses
     * it to hold the MutablePreferences it must return after resuming, and body 20 leaves it set.
     */
    @JvmField
    var argument: Any? = null

    /**
     * Body selector, fixed at construction. The constructors that take a fixed-arity block set it
     * themselves; for example, a Function6 block always gets 8. The Function1 and Function2
     * constructors take it as a parameter.
     */
    @JvmField
    val index: Int

    /**
     * Wrapped suspend block that each body finally calls, passing this instance as its
     * continuation. Bodies cast it back to the FunctionN interface matching their parameter count,
     * so it must implement that interface or the cast throws ClassCastException.
     */
    @JvmField
    val delegate: BaseSuspendLambda

    /**
     * Used for bodies whose wrapped block takes one parameter plus a continuation: 0, 1, 4 to 7,
     * 20 to 23 and 25 to 29. Every constructor passes arity 2 to the base class, matching this
     * class's own Function2 invoke.
     */
    constructor(block: Function2<*, *, *>, completion: Continuation<Any?>?, index: Int) : super(2, completion) {
        this.index = index
        // The block must be a suspend lambda instance; any other Function2 makes this cast throw.
        delegate = block as BaseSuspendLambda
    }

    /**
     * Builds the per-call instance: a new SuspendLambda sharing delegate and index, with value
     * stored in argument and completion as the continuation resumed when the body finishes. The
     * receiver itself is not modified, so one instance can be invoked many times and each call
     * gets its own label and argument.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Widened so it fits the completion parameter of every constructor.
        val continuation = completion as Continuation<Any?>
        when (index) {
            // Bodies 0 and 1 wrap a one-parameter block. Viewing delegate as Function2 selects the
            // constructor that takes the index explicitly.
            0 -> {
                val suspendLambda = SuspendLambda(delegate as Function2<*, *, *>, continuation, 0)
                // argument is assigned after construction because no constructor accepts it;
                // invokeSuspend reads it on the first step.
                suspendLambda.argument = value
                return suspendLambda
            }
            1 -> {
                val suspendLambda2 = SuspendLambda(delegate as Function2<*, *, *>, continuation, 1)
                suspendLambda2.argument = value
                return suspendLambda2
            }
            // Bodies 2 and 3 wrap a block with no parameter besides the continuation, hence the
            // Function1 view and its constructor.
            2 -> {
                val suspendLambda3 = SuspendLambda(delegate as Function1<*, *>, continuation, 2)
                suspendLambda3.argument = value
                return suspendLambda3
            }
            3 -> {
                val suspendLambda4 = SuspendLambda(delegate as Function1<*, *>, continuation, 3)
                suspendLambda4.argument = value
                return suspendLambda4
            }
            4 -> {
                val suspendLambda5 = SuspendLambda(delegate as Function2<*, *, *>, continuation, 4)
                suspendLambda5.argument = value
                return suspendLambda5
            }
            5 -> {
                val suspendLambda6 = SuspendLambda(delegate as Function2<*, *, *>, continuation, 5)
                suspendLambda6.argument = value
                return suspendLambda6
            }
            6 -> {
                val suspendLambda7 = SuspendLambda(delegate as Function2<*, *, *>, continuation, 6)
                suspendLambda7.argument = value
                return suspendLambda7
            }
            7 -> {
                val suspendLambda8 = SuspendLambda(delegate as Function2<*, *, *>, continuation, 7)
                suspendLambda8.argument = value
                return suspendLambda8
            }
            // From 8 to 19, the FunctionN cast selects an overload that sets the index by itself:
            // Function6 gives 8, Function7 gives 9, and so on up to Function13 giving 15. The copy
            // therefore ends up with the same index without it being passed.
            8 -> {
                val suspendLambda9 = SuspendLambda(delegate as Function6<*, *, *, *, *, *, *>, continuation)
                suspendLambda9.argument = value
                return suspendLambda9
            }
            9 -> {
                val suspendLambda10 = SuspendLambda(delegate as Function7<*, *, *, *, *, *, *, *>, continuation)
                suspendLambda10.argument = value
                return suspendLambda10
            }
            10 -> {
                val suspendLambda11 = SuspendLambda(delegate as Function8<*, *, *, *, *, *, *, *, *>, continuation)
                suspendLambda11.argument = value
                return suspendLambda11
            }
            11 -> {
                val suspendLambda12 = SuspendLambda(delegate as Function9<*, *, *, *, *, *, *, *, *, *>, continuation)
                suspendLambda12.argument = value
                return suspendLambda12
            }
            12 -> {
                val suspendLambda13 = SuspendLambda(delegate as Function10<*, *, *, *, *, *, *, *, *, *, *>, continuation)
                suspendLambda13.argument = value
                return suspendLambda13
            }
            13 -> {
                val suspendLambda14 = SuspendLambda(delegate as Function11<*, *, *, *, *, *, *, *, *, *, *, *>, continuation)
                suspendLambda14.argument = value
                return suspendLambda14
            }
            14 -> {
                val suspendLambda15 = SuspendLambda(delegate as Function12<*, *, *, *, *, *, *, *, *, *, *, *, *>, continuation)
                suspendLambda15.argument = value
                return suspendLambda15
            }
            15 -> {
                val suspendLambda16 = SuspendLambda(delegate as Function13<*, *, *, *, *, *, *, *, *, *, *, *, *, *>, continuation)
                suspendLambda16.argument = value
                return suspendLambda16
            }
            16 -> {
                // Function3 selects the constructor that sets 16, the two-value array body.
                val suspendLambda17 = SuspendLambda(delegate as Function3<*, *, *, *>, continuation)
                suspendLambda17.argument = value
                return suspendLambda17
            }
            17 -> {
                // Function17 selects the constructor that sets 17, the sixteen-value body.
                val suspendLambda18 = SuspendLambda(delegate as Function17<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>, continuation)
                suspendLambda18.argument = value
                return suspendLambda18
            }
            18 -> {
                // Function4 maps to 18 here, and Function5 in the next branch maps to 19: the
                // three-value and four-value bodies.
                val suspendLambda19 = SuspendLambda(delegate as Function4<*, *, *, *, *>, continuation)
                suspendLambda19.argument = value
                return suspendLambda19
            }
            19 -> {
                val suspendLambda20 = SuspendLambda(delegate as Function5<*, *, *, *, *, *>, continuation)
                suspendLambda20.argument = value
                return suspendLambda20
            }
            20 -> {
                // Bodies 20 to 23 again pass the index explicitly through the Function2
                // constructor.
                val suspendLambda21 = SuspendLambda(delegate as Function2<*, *, *>, continuation, 20)
                suspendLambda21.argument = value
                return suspendLambda21
            }
            21 -> {
                val suspendLambda22 = SuspendLambda(delegate as Function2<*, *, *>, continuation, 21)
                suspendLambda22.argument = value
                return suspendLambda22
            }
            22 -> {
                val suspendLambda23 = SuspendLambda(delegate as Function2<*, *, *>, continuation, 22)
                suspendLambda23.argument = value
                return suspendLambda23
            }
            23 -> {
                val suspendLambda24 = SuspendLambda(delegate as Function2<*, *, *>, continuation, 23)
                suspendLambda24.argument = value
                return suspendLambda24
            }
            24 -> {
                // Body 24 finally calls a block with no parameter, so it uses the Function1
                // constructor.
                val suspendLambda25 = SuspendLambda(delegate as Function1<*, *>, continuation, 24)
                suspendLambda25.argument = value
                return suspendLambda25
            }
            25 -> {
                val suspendLambda26 = SuspendLambda(delegate as Function2<*, *, *>, continuation, 25)
                suspendLambda26.argument = value
                return suspendLambda26
            }
            26 -> {
                val suspendLambda27 = SuspendLambda(delegate as Function2<*, *, *>, continuation, 26)
                suspendLambda27.argument = value
                return suspendLambda27
            }
            27 -> {
                val suspendLambda28 = SuspendLambda(delegate as Function2<*, *, *>, continuation, 27)
                suspendLambda28.argument = value
                return suspendLambda28
            }
            28 -> {
                val suspendLambda29 = SuspendLambda(delegate as Function2<*, *, *>, continuation, 28)
                suspendLambda29.argument = value
                return suspendLambda29
            }
            else -> {
                // Any index not matched above, negative ones included, produces a copy with index
                // 29. invokeSuspend runs the same default body for 29 and for every other
                // unmatched value, so behaviour is unchanged.
                val suspendLambda30 = SuspendLambda(delegate as Function2<*, *, *>, continuation, 29)
                suspendLambda30.argument = value
                return suspendLambda30
            }
        }
    }

    /**
     * Entry point when the lambda is called as a suspend function: p2 is the argument and p3 the
     * caller's continuation. Every branch below does the same work, creating a fresh copy and
     * running its first step with a successful Unit result, so the index check does not change the
     * outcome.
     */
    override fun invoke(p2: Any?, p3: Any?): Any? {
        // A non-Continuation second argument makes this cast throw before any body runs.
        val continuation = p3 as Continuation<*>
        val i: Any?
        when (index) {
            // Running the copy rather than this keeps the receiver's label at 0, so repeated or
            // overlapping calls never share progress.
            0 -> i = (create(p2, continuation) as SuspendLambda).invokeSuspend(Result.success(Unit))
            1 -> i = (create(p2, continuation) as SuspendLambda).invokeSuspend(Result.success(Unit))
            2 -> i = (create(p2, continuation) as SuspendLambda).invokeSuspend(Result.success(Unit))
            3 -> i = (create(p2, continuation) as SuspendLambda).invokeSuspend(Result.success(Unit))
            4 -> i = (create(p2, continuation) as SuspendLambda).invokeSuspend(Result.success(Unit))
            5 -> i = (create(p2, continuation) as SuspendLambda).invokeSuspend(Result.success(Unit))
            6 -> i = (create(p2, continuation) as SuspendLambda).invokeSuspend(Result.success(Unit))
            7 -> i = (create(p2, continuation) as SuspendLambda).invokeSuspend(Result.success(Unit))
            8 -> i = (create(p2, continuation) as SuspendLambda).invokeSuspend(Result.success(Unit))
            9 -> i = (create(p2, continuation) as SuspendLambda).invokeSuspend(Result.success(Unit))
            10 -> i = (create(p2, continuation) as SuspendLambda).invokeSuspend(Result.success(Unit))
            11 -> i = (create(p2, continuation) as SuspendLambda).invokeSuspend(Result.success(Unit))
            12 -> i = (create(p2, continuation) as SuspendLambda).invokeSuspend(Result.success(Unit))
            13 -> i = (create(p2, continuation) as SuspendLambda).invokeSuspend(Result.success(Unit))
            14 -> i = (create(p2, continuation) as SuspendLambda).invokeSuspend(Result.success(Unit))
            15 -> i = (create(p2, continuation) as SuspendLambda).invokeSuspend(Result.success(Unit))
            16 -> i = (create(p2, continuation) as SuspendLambda).invokeSuspend(Result.success(Unit))
            17 -> i = (create(p2, continuation) as SuspendLambda).invokeSuspend(Result.success(Unit))
            18 -> i = (create(p2, continuation) as SuspendLambda).invokeSuspend(Result.success(Unit))
            19 -> i = (create(p2, continuation) as SuspendLambda).invokeSuspend(Result.success(Unit))
            20 -> i = (create(p2, continuation) as SuspendLambda).invokeSuspend(Result.success(Unit))
            21 -> i = (create(p2, continuation) as SuspendLambda).invokeSuspend(Result.success(Unit))
            22 -> i = (create(p2, continuation) as SuspendLambda).invokeSuspend(Result.success(Unit))
            23 -> i = (create(p2, continuation) as SuspendLambda).invokeSuspend(Result.success(Unit))
            24 -> i = (create(p2, continuation) as SuspendLambda).invokeSuspend(Result.success(Unit))
            25 -> i = (create(p2, continuation) as SuspendLambda).invokeSuspend(Result.success(Unit))
            26 -> i = (create(p2, continuation) as SuspendLambda).invokeSuspend(Result.success(Unit))
            27 -> i = (create(p2, continuation) as SuspendLambda).invokeSuspend(Result.success(Unit))
            28 -> i = (create(p2, continuation) as SuspendLambda).invokeSuspend(Result.success(Unit))
            else -> i = (create(p2, continuation) as SuspendLambda).invokeSuspend(Result.success(Unit))
        }
        // Either COROUTINE_SUSPENDED, meaning the copy will resume the caller's continuation
        // later, or the body's final value returned directly.
        return i
    }

    /**
     * Steps the body chosen by index from the point recorded in label. On the first step, result
     * is the success(Unit) passed by invoke. On a later step it is the outcome of the wrapped
     * block that had suspended, and throwOnFailure rethrows that block's exception if it failed.
     * Returning COROUTINE_SUSPENDED hands control back; any other return value completes this
     * coroutine.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Kept in a local so every branch compares by identity against the same marker.
        val suspended = COROUTINE_SUSPENDED
        when (index) {
            0 -> {
                // Body 0 turns the current task into a title text and passes that text to the
                // block.
                val task = argument as CurrentTask?
                when (label) {
                    0 -> {
                        // On the first step this can throw only if the coroutine was started with
                        // a failed result; invoke always passes a success.
                        result.throwOnFailure()
                        // With no task, nothing is called and the body completes with Unit,
                        // leaving label at 0.
                        if (task != null) {
                            // Example: status ACCEPTED with type SC_SC yields
                            // ScanTitle.TitleTimerContainer, and SHIPMENT yields
                            // TitleTimerEndScan. EDITING, or any status not listed, yields
                            // CommonText.Empty.
                            val title = when (task.status) {
                                TaskStatus.EDITING -> CommonText.Empty
                                // This inner when is an expression with no else branch, so it must
                                // name every TaskType value to compile; a new type needs a branch
                                // here.
                                TaskStatus.ACCEPTED -> when (task.type) {
                                    TaskType.FROM_WAREHOUSE, TaskType.TO_WAREHOUSE -> ScanTitle.TitleTimerBox
                                    TaskType.SC_SC -> ScanTitle.TitleTimerContainer
                                }
                                TaskStatus.SHIPMENT -> ScanTitle.TitleTimerEndScan
                                else -> CommonText.Empty
                            }
                            // The text is resolved before suspending, so the block receives a
                            // plain value rather than the title object.
                            val text = title.text()
                            // Cleared before the call so the task is not kept alive while the
                            // block is suspended.
                            argument = null
                            // Set before the call. If the block suspends, its later resume
                            // re-enters with label 1 and skips the work above instead of redoing
                            // it.
                            label = 1
                            // The block gets this instance as its continuation.
                            // COROUTINE_SUSPENDED means it will resume this object later.
                            // Otherwise it has already finished and control falls through to
                            // return Unit.
                            if ((delegate as Function2<Any?, Any?, Any?>).invoke(text, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // Resumed after the block suspended: this only checks the block's outcome, and
                    // its value is discarded.
                    1 -> result.throwOnFailure()
                    else -> {
                        // Any other label means the object was resumed in a state this body never
                        // sets. The failure is reported through AppUtils, and null is returned if
                        // that call comes back.
                        AppUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            1 -> {
                // Body 1 shows a notification for the link item and then hands the same item to
                // the block.
                val res = argument as ExternalLinkItem?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // The item must be non-null; a null argument throws NullPointerException
                        // here, before any notification is posted.
                        val title = res!!.title
                        val position = res.position
                        // The notification is posted before the block runs, so it appears even if
                        // the block later fails. It is not posted again on resume.
                        UiHelper.postNotification(title, res.url, position, res.status)
                        argument = null
                        label = 1
                        // Unlike body 3, the item itself is passed on, so the block still has it
                        // after the notification.
                        if ((delegate as Function2<Any?, Any?, Any?>).invoke(res, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        AppUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            2 -> {
                // Body 2 releases the item through Closeables, then runs a parameterless block as
                // a second step.
                val res = argument as ExternalLinkItem?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        argument = null
                        label = 1
                        // The item must be non-null. After the release, control leaves the when
                        // and reaches the shared second step below.
                        Closeables.release(res!!)
                        if (Unit === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    // Resumed after the parameterless block suspended: this checks its outcome and
                    // completes.
                    2 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> {
                        AppUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Second step, reached from label 0 or 1. Setting label 2 marks that the block has
                // been started, so its resume lands in the branch above.
                argument = null
                label = 2
                // A parameterless block receives only the continuation.
                if ((delegate as Function1<Any?, Any?>).invoke(this) === suspended) {
                    return suspended
                }
                return Unit
            }
            3 -> {
                // Body 3 posts the same notification as body 1, but then calls a block that takes
                // no parameter, so the item is not passed on.
                val res = argument as ExternalLinkItem?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val title = res!!.title
                        val position = res.position
                        UiHelper.postNotification(title, res.url, position, res.status)
                        argument = null
                        label = 1
                        if ((delegate as Function1<Any?, Any?>).invoke(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        AppUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            4 -> {
                // Body 4 forwards the argument unchanged. Bodies 5, 23, 27, 28 and the default
                // body have exactly this shape.
                val status = argument
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        argument = null
                        label = 1
                        if ((delegate as Function2<Any?, Any?, Any?>).invoke(status, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        AppUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            5 -> {
                val title = argument
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        argument = null
                        label = 1
                        if ((delegate as Function2<Any?, Any?, Any?>).invoke(title, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        AppUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            6 -> {
                // Body 6 records a REQUEST_SEND_PROBLEM state before forwarding the argument; body
                // 7 is identical.
                val status = argument
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // The cache update is issued before the block is called and is not
                        // repeated after a resume, because label is then 1.
                        StateCache.updateState(RequestType.REQUEST_SEND_PROBLEM, ScreenRouter(18))
                        argument = null
                        label = 1
                        if ((delegate as Function2<Any?, Any?, Any?>).invoke(status, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        AppUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            7 -> {
                val status = argument
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        StateCache.updateState(RequestType.REQUEST_SEND_PROBLEM, ScreenRouter(18))
                        argument = null
                        label = 1
                        if ((delegate as Function2<Any?, Any?, Any?>).invoke(status, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        AppUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            8 -> {
                // Body 8 unpacks an array argument into five positional parameters for a Function6
                // block, whose sixth slot is this continuation.
                val paramsState = argument as Array<*>?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // The array must be non-null and hold at least five elements. Fewer
                        // elements throws ArrayIndexOutOfBoundsException, and extra elements are
                        // ignored.
                        val p0 = paramsState!![0]
                        val p1 = paramsState[1]
                        val p2 = paramsState[2]
                        val p3 = paramsState[3]
                        val p4 = paramsState[4]
                        argument = null
                        label = 1
                        // Values are read into locals before argument is cleared, since only the
                        // locals reach the call.
                        if ((delegate as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>)
                                .invoke(p0, p1, p2, p3, p4, this) === suspended) {
                            return suspended
                        }
                    }
                    // As in every array body, the resume branch only checks the block's outcome;
                    // the unpacked values are not needed again.
                    1 -> result.throwOnFailure()
                    else -> {
                        AppUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            9 -> {
                // Body 9: six array values, indices 0 to 5, for a Function7 block, so the array
                // needs at least six elements.
                val paramsState = argument as Array<*>?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val p0 = paramsState!![0]
                        val p1 = paramsState[1]
                        val p2 = paramsState[2]
                        val p3 = paramsState[3]
                        val p4 = paramsState[4]
                        val p5 = paramsState[5]
                        argument = null
                        label = 1
                        if ((delegate as Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>)
                                .invoke(p0, p1, p2, p3, p4, p5, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        AppUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            10 -> {
                // Body 10: seven values for a Function8 block; a shorter array fails at the first
                // missing index.
                val paramsState = argument as Array<*>?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val p0 = paramsState!![0]
                        val p1 = paramsState[1]
                        val p2 = paramsState[2]
                        val p3 = paramsState[3]
                        val p4 = paramsState[4]
                        val p5 = paramsState[5]
                        val p6 = paramsState[6]
                        argument = null
                        label = 1
                        if ((delegate as Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>)
                                .invoke(p0, p1, p2, p3, p4, p5, p6, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        AppUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            11 -> {
                // Body 11: eight values for a Function9 block.
                val paramsState = argument as Array<*>?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val p0 = paramsState!![0]
                        val p1 = paramsState[1]
                        val p2 = paramsState[2]
                        val p3 = paramsState[3]
                        val p4 = paramsState[4]
                        val p5 = paramsState[5]
                        val p6 = paramsState[6]
                        val p7 = paramsState[7]
                        argument = null
                        label = 1
                        if ((delegate as Function9<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>)
                                .invoke(p0, p1, p2, p3, p4, p5, p6, p7, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        AppUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            12 -> {
                // Body 12: nine values for a Function10 block.
                val paramsState = argument as Array<*>?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val p0 = paramsState!![0]
                        val p1 = paramsState[1]
                        val p2 = paramsState[2]
                        val p3 = paramsState[3]
                        val p4 = paramsState[4]
                        val p5 = paramsState[5]
                        val p6 = paramsState[6]
                        val p7 = paramsState[7]
                        val p8 = paramsState[8]
                        argument = null
                        label = 1
                        if ((delegate as Function10<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>)
                                .invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        AppUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            13 -> {
                // Body 13: ten values for a Function11 block, so index 9 must exist.
                val paramsState = argument as Array<*>?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val p0 = paramsState!![0]
                        val p1 = paramsState[1]
                        val p2 = paramsState[2]
                        val p3 = paramsState[3]
                        val p4 = paramsState[4]
                        val p5 = paramsState[5]
                        val p6 = paramsState[6]
                        val p7 = paramsState[7]
                        val p8 = paramsState[8]
                        val p9 = paramsState[9]
                        argument = null
                        label = 1
                        if ((delegate as Function11<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>)
                                .invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        AppUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            14 -> {
                // Body 14: eleven values for a Function12 block, so the array needs at least
                // eleven elements.
                val paramsState = argument as Array<*>?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val p0 = paramsState!![0]
                        val p1 = paramsState[1]
                        val p2 = paramsState[2]
                        val p3 = paramsState[3]
                        val p4 = paramsState[4]
                        val p5 = paramsState[5]
                        val p6 = paramsState[6]
                        val p7 = paramsState[7]
                        val p8 = paramsState[8]
                        val p9 = paramsState[9]
                        val p10 = paramsState[10]
                        argument = null
                        label = 1
                        if ((delegate as Function12<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>)
                                .invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        AppUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            15 -> {
                // Body 15: twelve values for a Function13 block.
                val paramsState = argument as Array<*>?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val p0 = paramsState!![0]
                        val p1 = paramsState[1]
                        val p2 = paramsState[2]
                        val p3 = paramsState[3]
                        val p4 = paramsState[4]
                        val p5 = paramsState[5]
                        val p6 = paramsState[6]
                        val p7 = paramsState[7]
                        val p8 = paramsState[8]
                        val p9 = paramsState[9]
                        val p10 = paramsState[10]
                        val p11 = paramsState[11]
                        argument = null
                        label = 1
                        if ((delegate as Function13<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>)
                                .invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        AppUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            16 -> {
                // Body 16: two values for a Function3 block, so an array such as [x, y] is enough.
                val paramsState = argument as Array<*>?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val p0 = paramsState!![0]
                        val p1 = paramsState[1]
                        argument = null
                        label = 1
                        if ((delegate as Function3<Any?, Any?, Any?, Any?>).invoke(p0, p1, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        AppUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            17 -> {
                // Body 17: sixteen values, indices 0 to 15, for a Function17 block, the widest
                // case here.
                val paramsState = argument as Array<*>?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val p0 = paramsState!![0]
                        val p1 = paramsState[1]
                        val p2 = paramsState[2]
                        val p3 = paramsState[3]
                        val p4 = paramsState[4]
                        val p5 = paramsState[5]
                        val p6 = paramsState[6]
                        val p7 = paramsState[7]
                        val p8 = paramsState[8]
                        val p9 = paramsState[9]
                        val p10 = paramsState[10]
                        val p11 = paramsState[11]
                        val p12 = paramsState[12]
                        val p13 = paramsState[13]
                        val p14 = paramsState[14]
                        val p15 = paramsState[15]
                        argument = null
                        label = 1
                        if ((delegate as Function17<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>)
                                .invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        AppUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            18 -> {
                // Body 18: three values for a Function4 block.
                val paramsState = argument as Array<*>?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val p0 = paramsState!![0]
                        val p1 = paramsState[1]
                        val p2 = paramsState[2]
                        argument = null
                        label = 1
                        if ((delegate as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(p0, p1, p2, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        AppUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            19 -> {
                // Body 19: four values for a Function5 block.
                val paramsState = argument as Array<*>?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val p0 = paramsState!![0]
                        val p1 = paramsState[1]
                        val p2 = paramsState[2]
                        val p3 = paramsState[3]
                        argument = null
                        label = 1
                        if ((delegate as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p0, p1, p2, p3, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        AppUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            20 -> {
                // Body 20 passes the argument to the block and returns the block's result, frozen
                // as preferences.
                val paramsState: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val paramsState2 = argument
                        label = 1
                        // The result comes straight from the call. If the block suspends, it
                        // arrives later through result at label 1 instead.
                        paramsState = (delegate as Function2<Any?, Any?, Any?>).invoke(paramsState2, this)
                        if (paramsState === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        result.throwOnFailure()
                        // After throwOnFailure the result is a success, so getOrNull yields the
                        // block's value.
                        paramsState = result.getOrNull()
                    }
                    else -> {
                        AppUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The value must be a MutablePreferences; anything else, including null, makes
                // this cast throw.
                val mutablePrefs = paramsState as MutablePreferences
                // freeze marks the object frozen, after which DataStore rejects further edits made
                // through it.
                mutablePrefs.freeze()
                return mutablePrefs
            }
            21 -> {
                // Body 21 copies the incoming Preferences into a new editable MutablePreferences,
                // lets the block edit it and returns that copy.
                val mutablePrefs: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // asMap gives a read-only view. Copying it into a LinkedHashMap keeps
                        // entry order, and edits to the copy never reach the source Preferences.
                        val paramsState2 = (argument as Preferences).asMap()
                        val copy = LinkedHashMap(paramsState2)
                        // false starts the copy unfrozen so the block can change it.
                        mutablePrefs = MutablePreferences(copy, false)
                        // Kept in argument rather than only in a local, because locals are lost
                        // when the body returns COROUTINE_SUSPENDED; label 1 reads it back.
                        argument = mutablePrefs
                        label = 1
                        if ((delegate as Function2<Any?, Any?, Any?>).invoke(mutablePrefs, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        // Read back before the outcome is checked; a failed block still throws on
                        // the next line.
                        mutablePrefs = argument as MutablePreferences
                        result.throwOnFailure()
                    }
                    else -> {
                        AppUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The block's own return value is ignored, and the caller gets the edited copy.
                // Example: with source {a=1} and a block that sets b=2, the result holds {a=1,
                // b=2} while the source keeps only a=1.
                return mutablePrefs
            }
            22 -> {
                // Body 22 checks the response status before handing the response to the block, and
                // returns whatever the block produces.
                val response = argument as HttpResponse?
                val paramsState: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // The response must be non-null; a null argument throws before the status
                        // is read.
                        val code = response!!.code
                        // Anything outside 2xx other than 304 Not Modified is an error.
                        if ((200 > code || code >= 300) && code != 304) {
                            // Example: codes 200, 204 and 304 pass, while 199, 301 and 404 throw,
                            // the last with the message "HTTP 404". On a throw the block is never
                            // called and label stays 0.
                            throw HttpException("HTTP " + response.code)
                        }
                        argument = null
                        label = 1
                        // The status check is not repeated after a resume, since label 1 goes
                        // straight to reading the result.
                        paramsState = (delegate as Function2<Any?, Any?, Any?>).invoke(response, this)
                        if (paramsState === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        result.throwOnFailure()
                        paramsState = result.getOrNull()
                    }
                    else -> {
                        AppUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Either the block's direct result or the value delivered on resume; it may be
                // null.
                return paramsState
            }
            23 -> {
                val status = argument
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        argument = null
                        label = 1
                        if ((delegate as Function2<Any?, Any?, Any?>).invoke(status, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        AppUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            24 -> {
                // Body 24 emits the argument into AppFlows.listUpdates and only then runs a
                // parameterless block.
                val items = argument
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // emit is called through a function reference with this as continuation,
                        // so it suspends and resumes this object just as the wrapped block does.
                        val flow = AppFlows.listUpdates
                        argument = null
                        label = 1
                        // If emit suspends, the body returns and resumes at label 1 before moving
                        // on to the delegate call below.
                        if ((flow::emit as Function2<Any?, Any?, Any?>).invoke(items, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    // Resumed after the block suspended in the second step: this checks its
                    // outcome and completes.
                    2 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> {
                        AppUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached once emit has finished, either directly or via label 1. Label 2 routes
                // the block's resume to the branch above.
                argument = null
                label = 2
                // The test is the reverse of body 2's: a direct finish returns Unit here, while a
                // suspension returns the marker and later resumes at label 2.
                if ((delegate as Function1<Any?, Any?>).invoke(this) !== suspended) {
                    return Unit
                }
                return suspended
            }
            25 -> {
                // Body 25 stores a REQUEST_GET_PACKAGES state built from the item, with 0 as
                // PackagesHandler's second argument, then forwards the item.
                val res = argument as ExternalLinkItem?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // The item must be non-null. The state is stored before the block runs and
                        // is not stored again after a resume.
                        StateCache.updateState(RequestType.REQUEST_GET_PACKAGES, PackagesHandler(res!!, 0))
                        argument = null
                        label = 1
                        if ((delegate as Function2<Any?, Any?, Any?>).invoke(res, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        AppUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            26 -> {
                // Body 26 differs from body 25 only in passing 1 as PackagesHandler's second
                // argument.
                val res = argument as ExternalLinkItem?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        StateCache.updateState(RequestType.REQUEST_GET_PACKAGES, PackagesHandler(res!!, 1))
                        argument = null
                        label = 1
                        if ((delegate as Function2<Any?, Any?, Any?>).invoke(res, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        AppUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            27 -> {
                // Body 27: plain forwarding, the same as body 4.
                val status = argument
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        argument = null
                        label = 1
                        if ((delegate as Function2<Any?, Any?, Any?>).invoke(status, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        AppUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            28 -> {
                // Body 28: the same plain forwarding.
                val status = argument
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        argument = null
                        label = 1
                        if ((delegate as Function2<Any?, Any?, Any?>).invoke(status, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        AppUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                // Default body, used for index 29 and any other value not matched above; it
                // forwards the argument unchanged.
                val status = argument
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        argument = null
                        label = 1
                        if ((delegate as Function2<Any?, Any?, Any?>).invoke(status, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        AppUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }

    /**
     * The overloads from here on set index from the block's FunctionN type, and create relies on
     * them so a copy keeps its body. A Function11 block takes ten values plus the continuation and
     * goes to body 13.
     */
    constructor(block: Function11<*, *, *, *, *, *, *, *, *, *, *, *>, completion: Continuation<Any?>?) : super(2, completion) {
        index = 13
        delegate = block as BaseSuspendLambda
    }

    /**
     * Function12 block, eleven values: body 14.
     */
    constructor(block: Function12<*, *, *, *, *, *, *, *, *, *, *, *, *>, completion: Continuation<Any?>?) : super(2, completion) {
        index = 14
        delegate = block as BaseSuspendLambda
    }

    /**
     * Function13 block, twelve values: body 15.
     */
    constructor(block: Function13<*, *, *, *, *, *, *, *, *, *, *, *, *, *>, completion: Continuation<Any?>?) : super(2, completion) {
        index = 15
        delegate = block as BaseSuspendLambda
    }

    /**
     * Function17 block, sixteen values: body 17.
     */
    constructor(block: Function17<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>, completion: Continuation<Any?>?) : super(2, completion) {
        index = 17
        delegate = block as BaseSuspendLambda
    }

    /**
     * Same as the Function2 constructor, but for parameterless blocks (bodies 2, 3 and 24); the
     * caller supplies the index.
     */
    constructor(block: Function1<*, *>, completion: Continuation<Any?>?, index: Int) : super(2, completion) {
        this.index = index
        delegate = block as BaseSuspendLambda
    }

    /**
     * Function10 block, nine values: body 12.
     */
    constructor(block: Function10<*, *, *, *, *, *, *, *, *, *, *>, completion: Continuation<Any?>?) : super(2, completion) {
        index = 12
        delegate = block as BaseSuspendLambda
    }

    /**
     * Function3 block, two values: body 16.
     */
    constructor(block: Function3<*, *, *, *>, completion: Continuation<Any?>?) : super(2, completion) {
        index = 16
        delegate = block as BaseSuspendLambda
    }

    /**
     * Function4 block, three values: body 18.
     */
    constructor(block: Function4<*, *, *, *, *>, completion: Continuation<Any?>?) : super(2, completion) {
        index = 18
        delegate = block as BaseSuspendLambda
    }

    /**
     * Function5 block, four values: body 19.
     */
    constructor(block: Function5<*, *, *, *, *, *>, completion: Continuation<Any?>?) : super(2, completion) {
        index = 19
        delegate = block as BaseSuspendLambda
    }

    /**
     * Function6 block, five values: body 8.
     */
    constructor(block: Function6<*, *, *, *, *, *, *>, completion: Continuation<Any?>?) : super(2, completion) {
        index = 8
        delegate = block as BaseSuspendLambda
    }

    /**
     * Function7 block, six values: body 9.
     */
    constructor(block: Function7<*, *, *, *, *, *, *, *>, completion: Continuation<Any?>?) : super(2, completion) {
        index = 9
        delegate = block as BaseSuspendLambda
    }

    /**
     * Function8 block, seven values: body 10.
     */
    constructor(block: Function8<*, *, *, *, *, *, *, *, *>, completion: Continuation<Any?>?) : super(2, completion) {
        index = 10
        delegate = block as BaseSuspendLambda
    }

    /**
     * Function9 block, eight values: body 11.
     */
    constructor(block: Function9<*, *, *, *, *, *, *, *, *, *>, completion: Continuation<Any?>?) : super(2, completion) {
        index = 11
        delegate = block as BaseSuspendLambda
    }
}
