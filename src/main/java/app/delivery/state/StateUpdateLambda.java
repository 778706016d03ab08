/*
 * Serves as a two-argument state update function. Each invoke casts the input to the state type
 * its variant expects, makes a fresh instance through create that holds that state in input, and
 * runs invokeSuspend right away with Unit, so the result comes back without suspending. Variants 8
 * and 9 change the given state in place and give back Unit. All the others return a new copy made
 * with the type's copy method.
 */
package app.delivery.state;

import app.datetime.DateTimeUtils;
import app.delivery.flow.ScToPupWaitDepartureViewState;
import app.fentaria.FentaRiaViewState;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import office.OfficeAction;
import office.OfficeNone;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A shared suspend lambda whose arity picks one of twelve state updates: 0–7 act on
 * PupToScUnloadingViewState, 8–9 on ScToPupWaitDepartureViewState and 10–11 on FentaRiaViewState.
 */
public final class StateUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The state being updated. It is set only on instances made by create, and the instance that
     * create is called on keeps its own value.
     */
    public Object input;
    /**
     * Variant selector. Any value outside 0 to 10 falls to the default branches and acts as 11 in
     * create, invoke and invokeSuspend.
     */
    public final int arity;

    /**
     * cnt goes straight to the base class. create always passes 2, matching the two arguments of
     * invoke.
     */
    public StateUpdateLambda(int cnt, Continuation pass, int arity) {
        super(cnt, pass);
        this.arity = arity;
    }

    @Override
    public final Continuation create(Object input, Continuation pass) {
        // Each branch builds a new instance with the same variant and the given input, so
        // concurrent updates never share the input field.
        switch (this.arity) {
            case 0:
                StateUpdateLambda s = new StateUpdateLambda(2, pass, 0);
                s.input = input;
                return s;
            case 1:
                StateUpdateLambda s2 = new StateUpdateLambda(2, pass, 1);
                s2.input = input;
                return s2;
            case 2:
                StateUpdateLambda s3 = new StateUpdateLambda(2, pass, 2);
                s3.input = input;
                return s3;
            case 3:
                StateUpdateLambda s4 = new StateUpdateLambda(2, pass, 3);
                s4.input = input;
                return s4;
            case 4:
                StateUpdateLambda s5 = new StateUpdateLambda(2, pass, 4);
                s5.input = input;
                return s5;
            case 5:
                StateUpdateLambda s6 = new StateUpdateLambda(2, pass, 5);
                s6.input = input;
                return s6;
            case 6:
                StateUpdateLambda s7 = new StateUpdateLambda(2, pass, 6);
                s7.input = input;
                return s7;
            case 7:
                StateUpdateLambda s8 = new StateUpdateLambda(2, pass, 7);
                s8.input = input;
                return s8;
            case 8:
                StateUpdateLambda s9 = new StateUpdateLambda(2, pass, 8);
                s9.input = input;
                return s9;
            case 9:
                StateUpdateLambda s10 = new StateUpdateLambda(2, pass, 9);
                s10.input = input;
                return s10;
            case 10:
                StateUpdateLambda s11 = new StateUpdateLambda(2, pass, 10);
                s11.input = input;
                return s11;
            // Here any arity that is not matched, including a negative one, becomes 11.
            default:
                StateUpdateLambda s12 = new StateUpdateLambda(2, pass, 11);
                s12.input = input;
                return s12;
        }
    }

    @Override
    public final Object invoke(Object input, Object pass) {
        // The cast type depends on the variant. For example, variant 0 given a FentaRiaViewState
        // throws ClassCastException before create runs.
        switch (this.arity) {
            case 0:
                StateUpdateLambda s = (StateUpdateLambda) create((PupToScUnloadingViewState) input, (Continuation) pass);
                return s.invokeSuspend(Unit.INSTANCE);
            case 1:
                StateUpdateLambda s2 = (StateUpdateLambda) create((PupToScUnloadingViewState) input, (Continuation) pass);
                return s2.invokeSuspend(Unit.INSTANCE);
            case 2:
                StateUpdateLambda s3 = (StateUpdateLambda) create((PupToScUnloadingViewState) input, (Continuation) pass);
                return s3.invokeSuspend(Unit.INSTANCE);
            case 3:
                StateUpdateLambda s4 = (StateUpdateLambda) create((PupToScUnloadingViewState) input, (Continuation) pass);
                return s4.invokeSuspend(Unit.INSTANCE);
            case 4:
                StateUpdateLambda s5 = (StateUpdateLambda) create((PupToScUnloadingViewState) input, (Continuation) pass);
                return s5.invokeSuspend(Unit.INSTANCE);
            case 5:
                StateUpdateLambda s6 = (StateUpdateLambda) create((PupToScUnloadingViewState) input, (Continuation) pass);
                return s6.invokeSuspend(Unit.INSTANCE);
            case 6:
                StateUpdateLambda s7 = (StateUpdateLambda) create((PupToScUnloadingViewState) input, (Continuation) pass);
                return s7.invokeSuspend(Unit.INSTANCE);
            case 7:
                StateUpdateLambda s8 = (StateUpdateLambda) create((PupToScUnloadingViewState) input, (Continuation) pass);
                return s8.invokeSuspend(Unit.INSTANCE);
            // Unlike the other branches, this one throws away what invokeSuspend returns and
            // always gives Unit. That matches its in-place update, which returns nothing new.
            case 8:
                StateUpdateLambda s9 = (StateUpdateLambda) create((ScToPupWaitDepartureViewState) input, (Continuation) pass);
                Unit unit = Unit.INSTANCE;
                s9.invokeSuspend(unit);
                return unit;
            case 9:
                StateUpdateLambda s10 = (StateUpdateLambda) create((ScToPupWaitDepartureViewState) input, (Continuation) pass);
                Unit unit2 = Unit.INSTANCE;
                s10.invokeSuspend(unit2);
                return unit2;
            case 10:
                StateUpdateLambda s11 = (StateUpdateLambda) create((FentaRiaViewState) input, (Continuation) pass);
                return s11.invokeSuspend(Unit.INSTANCE);
            default:
                StateUpdateLambda s12 = (StateUpdateLambda) create((FentaRiaViewState) input, (Continuation) pass);
                return s12.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object output) {
        // Every branch first rethrows a failed Result in output and then builds its result from
        // input. No branch suspends or calls into other coroutines.
        int strategy = this.arity;
        Unit u = Unit.INSTANCE;
        switch (strategy) {
            // Variants 0, 1, 4 and 5 pass identical arguments: OfficeNone.NONE in the office slot
            // with the same final int. So they give equal results for equal input.
            case 0:
                PupToScUnloadingViewState p = (PupToScUnloadingViewState) this.input;
                ResultKt.throwOnFailure(output);
                return PupToScUnloadingViewState.copy(p, 0L, null, null, OfficeNone.NONE, null, null, null, null, 0, false, null, false, false, false, false, 32759);
            case 1:
                PupToScUnloadingViewState p2 = (PupToScUnloadingViewState) this.input;
                ResultKt.throwOnFailure(output);
                return PupToScUnloadingViewState.copy(p2, 0L, null, null, OfficeNone.NONE, null, null, null, null, 0, false, null, false, false, false, false, 32759);
            // Variants 2 and 3 pass only null or zero values and differ from 0 and 1 only in the
            // final int.
            case 2:
                PupToScUnloadingViewState p3 = (PupToScUnloadingViewState) this.input;
                ResultKt.throwOnFailure(output);
                return PupToScUnloadingViewState.copy(p3, 0L, null, null, null, null, null, null, null, 0, false, null, false, false, false, false, 32703);
            case 3:
                PupToScUnloadingViewState p4 = (PupToScUnloadingViewState) this.input;
                ResultKt.throwOnFailure(output);
                return PupToScUnloadingViewState.copy(p4, 0L, null, null, null, null, null, null, null, 0, false, null, false, false, false, false, 32703);
            case 4:
                PupToScUnloadingViewState p5 = (PupToScUnloadingViewState) this.input;
                ResultKt.throwOnFailure(output);
                return PupToScUnloadingViewState.copy(p5, 0L, null, null, OfficeNone.NONE, null, null, null, null, 0, false, null, false, false, false, false, 32759);
            case 5:
                PupToScUnloadingViewState p6 = (PupToScUnloadingViewState) this.input;
                ResultKt.throwOnFailure(output);
                return PupToScUnloadingViewState.copy(p6, 0L, null, null, OfficeNone.NONE, null, null, null, null, 0, false, null, false, false, false, false, 32759);
            // Variants 6 and 7 set OfficeNone.NONE together with an OfficeAction, GEO_ERROR_SC
            // here and GEO_NOT_FOUND in 7. They share the same final int.
            case 6:
                PupToScUnloadingViewState p7 = (PupToScUnloadingViewState) this.input;
                ResultKt.throwOnFailure(output);
                OfficeAction officeAction = OfficeAction.GEO_ERROR_SC;
                return PupToScUnloadingViewState.copy(p7, 0L, null, null, OfficeNone.NONE, null, null, officeAction, null, 0, false, null, false, false, false, false, 32695);
            case 7:
                PupToScUnloadingViewState p8 = (PupToScUnloadingViewState) this.input;
                ResultKt.throwOnFailure(output);
                OfficeAction officeAction2 = OfficeAction.GEO_NOT_FOUND;
                return PupToScUnloadingViewState.copy(p8, 0L, null, null, OfficeNone.NONE, null, null, officeAction2, null, 0, false, null, false, false, false, false, 32695);
            // Changes the time holder of the state in place to the trimmed format of 0
            // milliseconds and returns Unit instead of a new state. Variant 9 does exactly the
            // same.
            case 8:
                ScToPupWaitDepartureViewState s = (ScToPupWaitDepartureViewState) this.input;
                ResultKt.throwOnFailure(output);
                s.time.setValue(DateTimeUtils.formatTimeTrimmed(0L));
                return u;
            case 9:
                ScToPupWaitDepartureViewState s2 = (ScToPupWaitDepartureViewState) this.input;
                ResultKt.throwOnFailure(output);
                s2.time.setValue(DateTimeUtils.formatTimeTrimmed(0L));
                return u;
            // Variants 10 and 11 both call FentaRiaViewState.copy with false and null. They differ
            // only in the final int, 28 here and 29 for 11.
            case 10:
                FentaRiaViewState p9 = (FentaRiaViewState) this.input;
                ResultKt.throwOnFailure(output);
                return FentaRiaViewState.copy(p9, false, null, 28);
            default:
                FentaRiaViewState p10 = (FentaRiaViewState) this.input;
                ResultKt.throwOnFailure(output);
                return FentaRiaViewState.copy(p10, false, null, 29);
        }
    }
}
