/*
 * Runs one of several two-step suspendable flows, chosen by an integer variant, as a resumable
 * state machine. Each invoke copies the instance through create, with the incoming value stored as
 * argument, and then drives invokeSuspend. That method calls the optional before function and then
 * the optional after function, passing itself as the continuation. When a callee suspends, the
 * method returns the suspension marker and is entered again on resume, with label saying which
 * step finished. Variants 0 to 11 handle an ExternalLinkItem, variant 12 routes UI actions by
 * type, and any other variant resolves an HTTP response and hands it to after.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.workers

import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.coroutines5.CoroutineUtils
import app.dialog.state.ClickActionButton
import app.http4.HttpResponse
import app.logging.Logger2
import app.messaging.MessageBus
import app.model3.ExternalLinkItem
import app.ui.common2.UiHelper
import app.ui.effect.SnackbarDismiss
import app.ui.effect.SnackbarTimeEnd
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class SwitchingSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Step reached: 0 before any call, 1 once before was invoked, 2 once after was invoked.
     * invokeSuspend reads it on each entry to pick where to continue, and treats any other value
     * as an error.
     */
    var label: Int = 0
    /**
     * Input set by create. Variants 1, 2, 5, 6, 8 and 11 keep it while before runs, so the item
     * can still be read when execution resumes at label 1. The other variants clear it before
     * calling out.
     */
    var argument: Any? = null
    /**
     * Selects the branch in invokeSuspend. Values 0 through 12 keep before when copied, and any
     * other value runs the response branch.
     */
    val variant: Int
    /**
     * Mutable because the response branch also uses it to hold the after function across a
     * suspension, then sets it back to null.
     */
    var before: Function2<Any?, Continuation<kotlin.Unit>, Any?>? = null
    val after: Function2<Any?, Continuation<kotlin.Unit>?, Any?>?

    constructor(
        before: Function2<Any?, Continuation<kotlin.Unit>, Any?>?,
        after: Function2<Any?, Continuation<kotlin.Unit>?, Any?>?,
        completion: Continuation<Any?>?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        this.before = before
        this.after = after
    }

    /**
     * Works as variant 13: resolves the response and hands it to [after].
     */
    constructor(
        after: Function2<Any?, Continuation<kotlin.Unit>?, Any?>?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // An instance made this way has no before, so its response branch only ever calls after.
        this.variant = 13
        this.before = null
        this.after = after
    }

    /**
     * Makes a fresh instance for each invocation, so label starts at 0 and this instance's state
     * is left alone. For example, variant 7 is copied with both functions, while variant 13, or
     * any value outside 0..12, becomes a variant-13 copy without before.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<kotlin.Unit> {
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as Continuation<Any?>
        val lambda = if (variant in 0..12) {
            SwitchingSuspendLambda(before, after, continuation, variant)
        } else {
            SwitchingSuspendLambda(after, continuation)
        }
        // Stored rather than passed, because invokeSuspend reads its input from this field on
        // every entry.
        lambda.argument = value
        return lambda
    }

    /**
     * p2 must be a Continuation, or the cast throws. The body starts with a successful Unit
     * result, which label 0 only checks for failure.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as SwitchingSuspendLambda).invokeSuspend(
            Result.success(kotlin.Unit)
        )
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED

        // Kept in a local so the response branch can swap in the function it restores from before
        // on resume.
        var afterAction: Function2<Any?, Continuation<kotlin.Unit>, Any?>? = after
        when (variant) {
            // These variants clear argument before calling before, so the item is gone after
            // resuming. after receives false rather than the item.
            0, 3, 4, 7, 9, 10 -> {
                val item = argument as ExternalLinkItem?
                when (label) {
                    0 -> {
                        // Rethrows if the result carries a failure, so the exception propagates
                        // instead of the flow starting.
                        result.getOrThrow()
                        val before = this.before
                        if (before != null) {
                            argument = null
                            label = 1
                            // Passing this as continuation means a suspending before resumes this
                            // same object at label 1. A non-suspending return falls straight
                            // through to the after step.
                            if (before.invoke(item, this) == suspended) {
                                return suspended
                            }
                        }
                    }
                    // Resumed once before finished; execution falls through to the after step.
                    1 -> {
                        result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return kotlin.Unit
                    }
                    else -> {
                        // Any label other than 0, 1 or 2 logs an error and returns null instead of
                        // throwing.
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (afterAction == null) {
                    return kotlin.Unit
                }
                argument = null
                // Set before the call, so a suspending after resumes at label 2, which just
                // returns Unit.
                label = 2
                if (afterAction.invoke(false, this) == suspended) {
                    return suspended
                }
                return kotlin.Unit
            }
            // Like the previous group, except that argument is kept while before runs. Without
            // before, the item's title, url, position and status are posted as a notification, so
            // the item must be non-null in that case.
            5, 6, 8, 11 -> {
                val item = argument as ExternalLinkItem?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val before = this.before
                        if (before != null) {
                            argument = item
                            label = 1
                            if (before.invoke(item, this) == suspended) {
                                return suspended
                            }
                        } else {
                            UiHelper.postNotification(
                                item!!.title, item.url, item.position, item.status
                            )
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return kotlin.Unit
                    }
                    else -> {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (afterAction == null) {
                    return kotlin.Unit
                }
                argument = null
                label = 2
                if (afterAction.invoke(false, this) == suspended) {
                    return suspended
                }
                return kotlin.Unit
            }
            // before gets false instead of the item. The item stays in argument so that, after
            // resuming, it is posted as a notification when after is missing, or otherwise handed
            // to after.
            1 -> {
                val item = argument as ExternalLinkItem?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val before = this.before
                        if (before != null) {
                            argument = item
                            label = 1
                            if (before.invoke(false, this) == suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return kotlin.Unit
                    }
                    else -> {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                if (afterAction == null) {
                    UiHelper.postNotification(item!!.title, item.url, item.position, item.status)
                    return kotlin.Unit
                }
                argument = item
                label = 2
                if (afterAction.invoke(item, this) == suspended) {
                    return suspended
                }
                return kotlin.Unit
            }
            // Same shape as variant 1, except that a missing after posts nothing. argument is
            // cleared before after receives the item, which is still held in the local.
            2 -> {
                val item = argument as ExternalLinkItem?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val before = this.before
                        if (before != null) {
                            argument = item
                            label = 1
                            if (before.invoke(false, this) == suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return kotlin.Unit
                    }
                    else -> {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (afterAction == null) {
                    return kotlin.Unit
                }
                argument = null
                label = 2
                if (afterAction.invoke(item, this) == suspended) {
                    return suspended
                }
                return kotlin.Unit
            }
            // Here argument is a UiAction. A ClickActionButton sends its id to before, a
            // SnackbarTimeEnd sends its id to after, a SnackbarDismiss is reposted on the message
            // bus under the AppMessage key, and any other action ends at once.
            12 -> {
                val action = argument as UiAction?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        when (action) {
                            is ClickActionButton -> {
                                // Without before, a button click does nothing.
                                val before = this.before ?: return kotlin.Unit
                                argument = null
                                label = 1
                                // If before completes without suspending, the flow ends with Unit.
                                // Only a suspension reaches the return of the marker below.
                                if (before.invoke(action.id, this) != suspended) {
                                    return kotlin.Unit
                                }
                            }
                            is SnackbarTimeEnd -> {
                                if (afterAction == null) {
                                    return kotlin.Unit
                                }
                                argument = null
                                label = 2
                                if (afterAction.invoke(action.id, this) != suspended) {
                                    return kotlin.Unit
                                }
                            }
                            else -> {
                                if (action is SnackbarDismiss) {
                                    val id = action.id
                                    BaseViewModel.events
                                    // Posts a new SnackbarDismiss carrying the same id, not the
                                    // received instance.
                                    MessageBus.post("AppMessage", SnackbarDismiss(id))
                                }
                                return kotlin.Unit
                            }
                        }
                        // Reached only when before or after suspended.
                        return suspended
                    }
                    // Whichever callback suspended has finished; its result is only checked for
                    // failure.
                    1, 2 -> {
                        result.getOrThrow()
                        return kotlin.Unit
                    }
                    else -> {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            else -> {
                // argument holds an HttpResponse that CoroutineUtils.toHttpResponse resolves. The
                // value after then returns, not Unit, becomes this lambda's result.
                val response = argument as HttpResponse?
                val value: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        argument = null
                        // [before] keeps the after action while the response is resolved
                        before = afterAction
                        label = 1
                        // Passes this as continuation. If the call suspends, the resolved value
                        // arrives later as result at label 1.
                        value = CoroutineUtils.toHttpResponse(response, this)
                        if (value == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        // Restores the after function saved at label 0.
                        afterAction = before
                        value = result.getOrThrow()
                    }
                    2 -> {
                        // after suspended earlier; its resumed value is returned as this lambda's
                        // result.
                        return result.getOrThrow()
                    }
                    else -> {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                argument = null
                // Clears the saved function now that it is back in the local.
                before = null
                label = 2
                // Returns whatever after returns, including the suspension marker, so a suspending
                // after resumes at label 2. after must be non-null here, or the assertion throws.
                return afterAction!!.invoke(value, this)
            }
        }
    }
}
