/*
 * Runs one of thirty suspend blocks chosen by label and takes only a completion: labels 0 to 28
 * each have a branch, and every other label shares a default. invoke casts its single argument to
 * a Continuation, builds a fresh instance with the same label through create, runs its
 * invokeSuspend once with Unit on the calling thread, and returns Unit, or null for label 16.
 * Every block, numbered or default, only passes its result to AppUtils.throwIfFailed, so the label
 * changes nothing but the return value. Labels outside 0 to 28 become 29 in create and land in the
 * default branch.
 */
package app.dock.flow;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Instances never change after construction: label is the only declared field and is final, so
 * binding a block to another completion always means building a new object through create.
 */
public final class StepContinuation extends SuspendLambda implements Function1<Object, Object> {

    // Selects which suspend block this instance runs.
    public final int label;

    /**
     * The label is assigned right after the superclass constructor (Java wants that call first).
     */
    public StepContinuation(int arity, Continuation completion, int label) {
        super(arity, completion);
        this.label = label;
    }

    /**
     * Returns a new instance bound to completion with arity 1, the parameter count of invoke, and
     * keeps this instance's label when it is 0 to 28. For example, label 12 gives a new label-12
     * instance, while 40 or -3 gives 29, and later create calls keep it at 29.
     */
    @Override
    public final Continuation create(Continuation completion) {
        // Arity 1 is fixed in every case, so the label is the only thing that varies between the
        // instances built here.
        switch (label) {
            case 0: {
                return new app.dock.flow.StepContinuation(1, completion, 0);
            }
            case 1: {
                return new app.dock.flow.StepContinuation(1, completion, 1);
            }
            case 2: {
                return new app.dock.flow.StepContinuation(1, completion, 2);
            }
            case 3: {
                return new app.dock.flow.StepContinuation(1, completion, 3);
            }
            case 4: {
                return new app.dock.flow.StepContinuation(1, completion, 4);
            }
            case 5: {
                return new app.dock.flow.StepContinuation(1, completion, 5);
            }
            case 6: {
                return new app.dock.flow.StepContinuation(1, completion, 6);
            }
            case 7: {
                return new app.dock.flow.StepContinuation(1, completion, 7);
            }
            case 8: {
                return new app.dock.flow.StepContinuation(1, completion, 8);
            }
            case 9: {
                return new app.dock.flow.StepContinuation(1, completion, 9);
            }
            case 10: {
                return new app.dock.flow.StepContinuation(1, completion, 10);
            }
            case 11: {
                return new app.dock.flow.StepContinuation(1, completion, 11);
            }
            case 12: {
                return new app.dock.flow.StepContinuation(1, completion, 12);
            }
            case 13: {
                return new app.dock.flow.StepContinuation(1, completion, 13);
            }
            case 14: {
                return new app.dock.flow.StepContinuation(1, completion, 14);
            }
            case 15: {
                return new app.dock.flow.StepContinuation(1, completion, 15);
            }
            case 16: {
                return new app.dock.flow.StepContinuation(1, completion, 16);
            }
            case 17: {
                return new app.dock.flow.StepContinuation(1, completion, 17);
            }
            case 18: {
                return new app.dock.flow.StepContinuation(1, completion, 18);
            }
            case 19: {
                return new app.dock.flow.StepContinuation(1, completion, 19);
            }
            case 20: {
                return new app.dock.flow.StepContinuation(1, completion, 20);
            }
            case 21: {
                return new app.dock.flow.StepContinuation(1, completion, 21);
            }
            case 22: {
                return new app.dock.flow.StepContinuation(1, completion, 22);
            }
            case 23: {
                return new app.dock.flow.StepContinuation(1, completion, 23);
            }
            case 24: {
                return new app.dock.flow.StepContinuation(1, completion, 24);
            }
            case 25: {
                return new app.dock.flow.StepContinuation(1, completion, 25);
            }
            case 26: {
                return new app.dock.flow.StepContinuation(1, completion, 26);
            }
            case 27: {
                return new app.dock.flow.StepContinuation(1, completion, 27);
            }
            case 28: {
                return new app.dock.flow.StepContinuation(1, completion, 28);
            }
        }
        // Reached by label 29 itself and by any unlisted label.
        return new app.dock.flow.StepContinuation(1, completion, 29);
    }

    /**
     * value is the completion, and the cast below throws ClassCastException for anything else
     * before any block runs; null passes the cast unchanged.
     */
    @Override
    public final Object invoke(Object value) {
        final int _label = label;
        // The cast is unchecked against generics, so a Continuation of any result type is
        // accepted.
        final Continuation completion = (Continuation) value;
        // unit is both the result fed to every invokeSuspend call and the value returned for every
        // label except 16.
        final Unit unit = Unit.INSTANCE;
        switch (_label) {
            case 0: {
                final app.dock.flow.StepContinuation continuation = (app.dock.flow.StepContinuation) create(completion);
                // The fresh instance runs the block, not this one, so this instance stays
                // reusable; invokeSuspend runs synchronously with no dispatcher, and its return
                // value is dropped.
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                final app.dock.flow.StepContinuation continuation = (app.dock.flow.StepContinuation) create(completion);
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                final app.dock.flow.StepContinuation continuation = (app.dock.flow.StepContinuation) create(completion);
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                final app.dock.flow.StepContinuation continuation = (app.dock.flow.StepContinuation) create(completion);
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                final app.dock.flow.StepContinuation continuation = (app.dock.flow.StepContinuation) create(completion);
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                final app.dock.flow.StepContinuation continuation = (app.dock.flow.StepContinuation) create(completion);
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                final app.dock.flow.StepContinuation continuation = (app.dock.flow.StepContinuation) create(completion);
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                final app.dock.flow.StepContinuation continuation = (app.dock.flow.StepContinuation) create(completion);
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 8: {
                final app.dock.flow.StepContinuation continuation = (app.dock.flow.StepContinuation) create(completion);
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 9: {
                final app.dock.flow.StepContinuation continuation = (app.dock.flow.StepContinuation) create(completion);
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 10: {
                final app.dock.flow.StepContinuation continuation = (app.dock.flow.StepContinuation) create(completion);
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 11: {
                final app.dock.flow.StepContinuation continuation = (app.dock.flow.StepContinuation) create(completion);
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 12: {
                final app.dock.flow.StepContinuation continuation = (app.dock.flow.StepContinuation) create(completion);
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 13: {
                final app.dock.flow.StepContinuation continuation = (app.dock.flow.StepContinuation) create(completion);
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 14: {
                final app.dock.flow.StepContinuation continuation = (app.dock.flow.StepContinuation) create(completion);
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 15: {
                final app.dock.flow.StepContinuation continuation = (app.dock.flow.StepContinuation) create(completion);
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 16: {
                final app.dock.flow.StepContinuation continuation = (app.dock.flow.StepContinuation) create(completion);
                continuation.invokeSuspend(unit);
                // Label 16 alone returns null here, matching its invokeSuspend branch, so a caller
                // that reads the result must allow for null on this label.
                return null;
            }
            case 17: {
                final app.dock.flow.StepContinuation continuation = (app.dock.flow.StepContinuation) create(completion);
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 18: {
                final app.dock.flow.StepContinuation continuation = (app.dock.flow.StepContinuation) create(completion);
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 19: {
                final app.dock.flow.StepContinuation continuation = (app.dock.flow.StepContinuation) create(completion);
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 20: {
                final app.dock.flow.StepContinuation continuation = (app.dock.flow.StepContinuation) create(completion);
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 21: {
                final app.dock.flow.StepContinuation continuation = (app.dock.flow.StepContinuation) create(completion);
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 22: {
                final app.dock.flow.StepContinuation continuation = (app.dock.flow.StepContinuation) create(completion);
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 23: {
                final app.dock.flow.StepContinuation continuation = (app.dock.flow.StepContinuation) create(completion);
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 24: {
                final app.dock.flow.StepContinuation continuation = (app.dock.flow.StepContinuation) create(completion);
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 25: {
                final app.dock.flow.StepContinuation continuation = (app.dock.flow.StepContinuation) create(completion);
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 26: {
                final app.dock.flow.StepContinuation continuation = (app.dock.flow.StepContinuation) create(completion);
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 27: {
                final app.dock.flow.StepContinuation continuation = (app.dock.flow.StepContinuation) create(completion);
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 28: {
                final app.dock.flow.StepContinuation continuation = (app.dock.flow.StepContinuation) create(completion);
                continuation.invokeSuspend(unit);
                return unit;
            }
        }
        // Default for labels outside 0 to 28; create turns them into 29, so the new instance also
        // reaches the default branch of invokeSuspend.
        final app.dock.flow.StepContinuation continuation = (app.dock.flow.StepContinuation) create(completion);
        continuation.invokeSuspend(unit);
        return unit;
    }

    /**
     * Every branch, the default included, only hands result to AppUtils.throwIfFailed, so any
     * effect of a label comes from that call alone. No branch records a resume point, and each
     * finishes on its first pass; all branches except label 16 break out to the shared Unit
     * return.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {

            case 0: {
                // When called through invoke, result is always Unit.INSTANCE; any other value
                // arrives only when invokeSuspend is reached through the superclass's resume path,
                // which is where a failed result would come in.
                app.support.AppUtils.throwIfFailed(result);
                break;
            }
            case 1: {
                app.support.AppUtils.throwIfFailed(result);
                break;
            }
            case 2: {
                app.support.AppUtils.throwIfFailed(result);
                break;
            }
            case 3: {
                app.support.AppUtils.throwIfFailed(result);
                break;
            }
            case 4: {
                app.support.AppUtils.throwIfFailed(result);
                break;
            }
            case 5: {
                app.support.AppUtils.throwIfFailed(result);
                break;
            }
            case 6: {
                app.support.AppUtils.throwIfFailed(result);
                break;
            }
            case 7: {
                app.support.AppUtils.throwIfFailed(result);
                break;
            }
            case 8: {
                app.support.AppUtils.throwIfFailed(result);
                break;
            }
            case 9: {
                app.support.AppUtils.throwIfFailed(result);
                break;
            }
            case 10: {
                app.support.AppUtils.throwIfFailed(result);
                break;
            }
            case 11: {
                app.support.AppUtils.throwIfFailed(result);
                break;
            }
            case 12: {
                app.support.AppUtils.throwIfFailed(result);
                break;
            }
            case 13: {
                app.support.AppUtils.throwIfFailed(result);
                break;
            }
            case 14: {
                app.support.AppUtils.throwIfFailed(result);
                break;
            }
            case 15: {
                app.support.AppUtils.throwIfFailed(result);
                break;
            }
            case 16: {
                app.support.AppUtils.throwIfFailed(result);
                // Label 16 leaves directly with null and skips the shared return.
                return null;
            }
            case 17: {
                app.support.AppUtils.throwIfFailed(result);
                break;
            }
            case 18: {
                app.support.AppUtils.throwIfFailed(result);
                break;
            }
            case 19: {
                app.support.AppUtils.throwIfFailed(result);
                break;
            }
            case 20: {
                app.support.AppUtils.throwIfFailed(result);
                break;
            }
            case 21: {
                app.support.AppUtils.throwIfFailed(result);
                break;
            }
            case 22: {
                app.support.AppUtils.throwIfFailed(result);
                break;
            }
            case 23: {
                app.support.AppUtils.throwIfFailed(result);
                break;
            }
            case 24: {
                app.support.AppUtils.throwIfFailed(result);
                break;
            }
            case 25: {
                app.support.AppUtils.throwIfFailed(result);
                break;
            }
            case 26: {
                app.support.AppUtils.throwIfFailed(result);
                break;
            }
            case 27: {
                app.support.AppUtils.throwIfFailed(result);
                break;
            }
            case 28: {
                // Label 28 returns Unit through the shared exit, unlike label 28 in
                // FlowContinuation, which returns null.
                app.support.AppUtils.throwIfFailed(result);
                break;
            }
            default: {
                // Catches label 29 and any other unlisted label, runs the same check as the
                // numbered cases, then breaks to the shared return.
                app.support.AppUtils.throwIfFailed(result);
                break;
            }
        }
        // Shared exit for the 29 branches that break, numbered or default; label 16 never gets
        // here.
        return Unit.INSTANCE;
    }
}
