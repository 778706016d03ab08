/*
 * Runs one of three suspendable tasks chosen by externalVar, keeping the step to resume at in
 * level and a saved object in label across suspensions. Mode 0 takes a connection, runs the
 * connection and tracker calls, may run a full WAL checkpoint and VACUUM, and then calls the
 * tracker's c.e with its f and g. Mode 1 can snap an animated state to 0, animates it to 1 and
 * clears its active flag whether the animation ends or throws. Mode 2 turns a stored press into a
 * release or cancel event, emits it and clears the holder.
 */
package androidx.room

import animation.AnimSpec
import animation.AnimatedValue
import kotlinx.coroutines.CoroutineScope
import errors.ErrorHelper
import events.EventEmitter
import indicator.AnimatedState
import indicator.AnimationFrameCallback
import interaction.CancelEvent
import interaction.InteractionEvent
import interaction.PressEvent
import interaction.ReleaseEvent
import layout.UpdateTarget
import sqlite.SqlStatements
import state.StateHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class k0_2(
    @JvmField val externalArg1: Any?,
    @JvmField val param: Boolean,
    @JvmField val externalArg2: Any?,
    completion: Continuation<Any?>?,
    @JvmField val externalVar: Int,
) : SuspendLambda(2, completion), (Any?, Continuation<Any?>) -> Any? {

    /**
     * Starts at 0. Mode 0 accepts 0 to 6, mode 1 accepts 0 to 2 and mode 2 accepts 0 or 1; any
     * other value ends in the resume-before-invoke failure.
     */
    @JvmField
    var level: Int = 0

    /**
     * In modes 0 and 2 this keeps the connection or holder across a suspension. In mode 1 it
     * carries the AnimatedState for the whole life of the instance, set by the secondary
     * constructor because externalArg1 and externalArg2 hold the spec and target.
     */
    @JvmField
    var label: Any? = null

    constructor(
        param: Boolean,
        indicator: AnimatedState?,
        spec: AnimSpec?,
        target: UpdateTarget?,
        completion: Continuation<Any?>?,
    ) : this(spec, param, target, completion, 1) {
        label = indicator
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each call builds a new instance from the captured arguments, so starting the lambda
        // repeatedly never shares level or label. Only mode 0 keeps value, storing it in label as
        // the connection.
        return when (externalVar) {
            0 -> {
                val database = externalArg1 as m0_2?
                val tables = externalArg2 as Array<String>?
                val lambda = k0_2(database, param, tables, completion as Continuation<Any?>, 0)
                lambda.label = value
                lambda
            }
            1 -> {
                val indicator = label as AnimatedState?
                val spec = externalArg1 as AnimSpec?
                val target = externalArg2 as UpdateTarget?
                k0_2(param, indicator, spec, target, completion as Continuation<Any?>)
            }
            else -> {
                val holder = externalArg1 as StateHolder?
                val emitter = externalArg2 as EventEmitter?
                k0_2(holder, param, emitter, completion as Continuation<Any?>, 2)
            }
        } as Continuation<Unit>
    }

    override fun invoke(value: Any?, completion: Continuation<Any?>): Any? {
        return when (externalVar) {
            // Mode 0 expects value to be the connection and the other modes expect a
            // CoroutineScope; either way the new instance starts at level 0 with a successful Unit
            // result.
            0 -> (create(value as v0_2?, completion) as k0_2).invokeSuspend(Result.success(Unit))
            else -> (create(value as CoroutineScope?, completion) as k0_2).invokeSuspend(Result.success(Unit))
        }
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (externalVar) {
            0 -> {
                val database = externalArg1 as m0_2
                // level holds the step to resume at after a suspension
                val entry = level
                val connection: v0_2
                var value: Any? = null
                when (entry) {
                    0 -> {
                        result.getOrThrow()
                        connection = label as v0_2
                        label = connection
                        level = 1
                        value = connection.c(this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // Resuming at steps 1 to 5 takes the connection back from label and the
                    // awaited call's result as value. The entry <= n checks below then skip the
                    // steps already done.
                    1, 2, 3, 4, 5 -> {
                        connection = label as v0_2
                        value = result.getOrThrow()
                    }
                    6 -> {
                        result.getOrThrow()
                        val invalidationTracker = database.getInvalidationTracker()
                        invalidationTracker.c.e(invalidationTracker.f, invalidationTracker.g)
                        return Unit
                    }
                    else -> {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Trace when c first returns false: level 2 calls tracker b, level 3 runs the j0_2
                // block, and level 4 calls c again. If that call also returns false, level 5 runs
                // the checkpoint and level 6 runs VACUUM.
                if (entry <= 1 && !(value as Boolean)) {
                    val invalidationTracker = database.getInvalidationTracker()
                    label = connection
                    level = 2
                    if (invalidationTracker.b(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                if (entry <= 2) {
                    label = connection
                    level = 3
                    // The j0_2 block receives param and the string array from externalArg2, and it
                    // runs through connection.a with u0_2.IMMEDIATE.
                    val block = j0_2(param, externalArg2 as Array<String>, null)
                    if (connection.a(u0_2.IMMEDIATE, block, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                if (entry <= 3) {
                    label = connection
                    level = 4
                    value = connection.c(this)
                    if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Checkpoint and vacuum only once no transaction is active
                if (entry <= 4) {
                    // A true result from the second c call ends the task here with Unit, skipping
                    // the checkpoint, VACUUM and the tracker call.
                    if (value as Boolean) return Unit
                    label = connection
                    level = 5
                    if (SqlStatements.execute(connection, "PRAGMA wal_checkpoint(FULL)", this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // label is cleared before VACUUM because step 6 uses only the database, not the
                // connection.
                label = null
                level = 6
                if (SqlStatements.execute(connection, "VACUUM", this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                // Repeats step 6 for the case where VACUUM completes without suspending, so the
                // tracker call runs on both paths.
                val invalidationTracker = database.getInvalidationTracker()
                invalidationTracker.c.e(invalidationTracker.f, invalidationTracker.g)
                return Unit
            }
            1 -> {
                val cVar = label as AnimatedState
                val entry = level
                if (entry == 0) {
                    result.getOrThrow()
                } else if (entry != 1 && entry != 2) {
                    ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The try covers the snap, the animation and the result checks of steps 1 and 2,
                // so a failure in any of them still sets the state inactive before it is rethrown.
                try {
                    if (entry == 0) {
                        if (param) {
                            level = 1
                            if (cVar.animatable.snapTo(0.0f, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    } else {
                        result.getOrThrow()
                    }
                    // Resuming at step 2 means the animation has already ended, so it is not
                    // started again; when param is false, step 1 is skipped and the animation
                    // starts from the current value.
                    if (entry != 2) {
                        val spec = externalArg1 as AnimSpec
                        val target = externalArg2 as UpdateTarget
                        val callback = AnimationFrameCallback(target, cVar, 0)
                        level = 2
                        if (AnimatedValue.animateTo(cVar.animatable, 1.0f, spec, null, callback, this, 4) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (exception: Throwable) {
                    cVar.setActive(false)
                    throw exception
                }
                cVar.setActive(false)
                return Unit
            }
            else -> {
                var m9Var = externalArg1 as StateHolder
                val entry = level
                if (entry != 0) {
                    if (entry != 1) {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    m9Var = label as StateHolder
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // With no PressEvent in the holder, the task returns at once and leaves the
                    // holder untouched.
                    val m9Var2 = m9Var.getValue() as PressEvent? ?: return Unit
                    val sVar = externalArg2 as EventEmitter?
                    val a2Var: InteractionEvent = if (param) {
                        ReleaseEvent(m9Var2)
                    } else {
                        CancelEvent(m9Var2)
                    }
                    // With no emitter the event is dropped, but the holder is still set to null
                    // below.
                    if (sVar != null) {
                        label = m9Var
                        level = 1
                        if (sVar.emit(a2Var, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                m9Var.setValue(null)
                return Unit
            }
        }
    }
}
