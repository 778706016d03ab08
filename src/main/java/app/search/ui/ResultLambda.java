/*
 * A two-argument suspend lambda. create builds a fresh copy with the same tag and handler and
 * stores its first argument in value. invoke calls create with the two arguments, then runs
 * invokeSuspend on the new copy with Unit. invokeSuspend passes the resumed result to
 * AppUtils.throwIfFailed and then returns Unit. kind only decides which kind the copy gets.
 */
package app.search.ui;

import kotlin.jvm.functions.Function2;
import app.core.coroutines.TakePhotoAction;
import app.core7.Unit;
import app.support.AppUtils;
import app.ui3.ShapeHolder;
import coroutine.Continuation;
import coroutines.SuspendLambda;

public final class ResultLambda extends SuspendLambda implements Function2 {
    public Object value;
    public final int kind;
    public final String tag;
    public final ShapeHolder handler;

    public ResultLambda(final String tag, final ShapeHolder handler, final Continuation coninuation, final int kind) {
        super(2, coninuation);
        this.kind = kind;
        this.tag = tag;
        this.handler = handler;
    }

    @Override 
    public final Continuation create(final Object iction, final Continuation coninuation) {
        // Kind 0 copies as kind 0 and any other kind copies as kind 1, so a kind of 5 yields a
        // copy of kind 1.
        switch (this.kind) {
            case 0: {
                final ResultLambda composerState = new ResultLambda(this.tag, this.handler, coninuation, 0);
                composerState.value = iction;
                return composerState;
            }
            default: {
                final ResultLambda composerState = new ResultLambda(this.tag, this.handler, coninuation, 1);
                composerState.value = iction;
                return composerState;
            }
        }
    }

    @Override 
    public final Object invoke(final Object o, final Object result) {
        // The first argument must be a TakePhotoAction and the second a Continuation, or the casts
        // throw ClassCastException before anything runs.
        final ResultLambda function11 = (ResultLambda) this.create((TakePhotoAction) o, (Continuation) result);
        final Unit unit = Unit.UNIT;
        function11.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(final Object o) {
        // Casting the stored value throws ClassCastException if create was handed something other
        // than a TakePhotoAction.
        final TakePhotoAction photoAction = (TakePhotoAction) this.value;
        AppUtils.throwIfFailed(o);
        return Unit.UNIT;
    }
}
