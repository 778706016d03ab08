/*
 * Packs thirty small suspendable lambda bodies into one class, with kind choosing the body. A
 * caller holds an instance, and invoke(value, completion) calls create to get a fresh instance of
 * the same kind holding value, then runs that instance's invokeSuspend with b0_2.a as the starting
 * result. All bodies except kinds 10 and 11 cast value to a view-state or model type and return
 * that type's static copy or copyWith call with fixed arguments. Kinds 10 and 11 instead read
 * fields of an ExternalLinkItem, pass them to UiHelper.postNotification and return b0_2.a.
 */
package app.coroutines2;

import app.auth.AuthViewState;

import app.auth2.AuthCodeViewState;

import app.checkout.flow.PupToScUnloadingReserveViewState;

import app.departure.SelectionTaskViewState;

import app.flow2.CardRenderer;

import app.model3.ExternalLinkItem;

import app.offer2.ViewNewOfferViewState;

import app.suspend.PersonalDataSignViewState;

import app.ui.common2.UiHelper;

import app.core.api.p_2;

import app.support.u_2;

import ro.b0_2;

import vo.c_2;

import xo.i_2;

/**
 * create and invoke(Object, Object) are overrides from i_2 and p_2. Each call through invoke
 * builds a new instance via create, so one instance can be invoked many times without its own
 * value being overwritten.
 */
public final class PipelineSuspendLambda extends i_2 implements p_2 {

    // selects which of the lambda bodies this instance runs
    public final int kind;
    /**
     * Set only by create on the instance it returns; invokeSuspend casts it to the type the
     * current kind expects, so the value given to invoke must match that type or a
     * ClassCastException is thrown.
     */
    public Object value;

    /**
     * arity and continuation go straight to i_2; kind is stored unchecked, so any int is accepted
     * here even though create only ever produces kinds 0 to 29.
     */
    public PipelineSuspendLambda(int arity, c_2 continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    /**
     * Builds the instance that actually runs: each branch makes a new object of the same kind with
     * arity 2 and completion as its parent, then stores obj in value. Branches differ only in the
     * kind they pass, so a new body needs a case here, in invoke if its shape differs, and in
     * invokeSuspend.
     */
    @Override
    public final c_2 create(Object obj, c_2 completion) {
        switch (this.kind) {
            case 0: {
                PipelineSuspendLambda lambda = new PipelineSuspendLambda(2, completion, 0);
                lambda.value = obj;
                return lambda;
            }
            case 1: {
                PipelineSuspendLambda lambda = new PipelineSuspendLambda(2, completion, 1);
                lambda.value = obj;
                return lambda;
            }
            case 2: {
                PipelineSuspendLambda lambda = new PipelineSuspendLambda(2, completion, 2);
                lambda.value = obj;
                return lambda;
            }
            case 3: {
                PipelineSuspendLambda lambda = new PipelineSuspendLambda(2, completion, 3);
                lambda.value = obj;
                return lambda;
            }
            case 4: {
                PipelineSuspendLambda lambda = new PipelineSuspendLambda(2, completion, 4);
                lambda.value = obj;
                return lambda;
            }
            case 5: {
                PipelineSuspendLambda lambda = new PipelineSuspendLambda(2, completion, 5);
                lambda.value = obj;
                return lambda;
            }
            case 6: {
                PipelineSuspendLambda lambda = new PipelineSuspendLambda(2, completion, 6);
                lambda.value = obj;
                return lambda;
            }
            case 7: {
                PipelineSuspendLambda lambda = new PipelineSuspendLambda(2, completion, 7);
                lambda.value = obj;
                return lambda;
            }
            case 8: {
                PipelineSuspendLambda lambda = new PipelineSuspendLambda(2, completion, 8);
                lambda.value = obj;
                return lambda;
            }
            case 9: {
                PipelineSuspendLambda lambda = new PipelineSuspendLambda(2, completion, 9);
                lambda.value = obj;
                return lambda;
            }
            case 10: {
                PipelineSuspendLambda lambda = new PipelineSuspendLambda(2, completion, 10);
                lambda.value = obj;
                return lambda;
            }
            case 11: {
                PipelineSuspendLambda lambda = new PipelineSuspendLambda(2, completion, 11);
                lambda.value = obj;
                return lambda;
            }
            case 12: {
                PipelineSuspendLambda lambda = new PipelineSuspendLambda(2, completion, 12);
                lambda.value = obj;
                return lambda;
            }
            case 13: {
                PipelineSuspendLambda lambda = new PipelineSuspendLambda(2, completion, 13);
                lambda.value = obj;
                return lambda;
            }
            case 14: {
                PipelineSuspendLambda lambda = new PipelineSuspendLambda(2, completion, 14);
                lambda.value = obj;
                return lambda;
            }
            case 15: {
                PipelineSuspendLambda lambda = new PipelineSuspendLambda(2, completion, 15);
                lambda.value = obj;
                return lambda;
            }
            case 16: {
                PipelineSuspendLambda lambda = new PipelineSuspendLambda(2, completion, 16);
                lambda.value = obj;
                return lambda;
            }
            case 17: {
                PipelineSuspendLambda lambda = new PipelineSuspendLambda(2, completion, 17);
                lambda.value = obj;
                return lambda;
            }
            case 18: {
                PipelineSuspendLambda lambda = new PipelineSuspendLambda(2, completion, 18);
                lambda.value = obj;
                return lambda;
            }
            case 19: {
                PipelineSuspendLambda lambda = new PipelineSuspendLambda(2, completion, 19);
                lambda.value = obj;
                return lambda;
            }
            case 20: {
                PipelineSuspendLambda lambda = new PipelineSuspendLambda(2, completion, 20);
                lambda.value = obj;
                return lambda;
            }
            case 21: {
                PipelineSuspendLambda lambda = new PipelineSuspendLambda(2, completion, 21);
                lambda.value = obj;
                return lambda;
            }
            case 22: {
                PipelineSuspendLambda lambda = new PipelineSuspendLambda(2, completion, 22);
                lambda.value = obj;
                return lambda;
            }
            case 23: {
                PipelineSuspendLambda lambda = new PipelineSuspendLambda(2, completion, 23);
                lambda.value = obj;
                return lambda;
            }
            case 24: {
                PipelineSuspendLambda lambda = new PipelineSuspendLambda(2, completion, 24);
                lambda.value = obj;
                return lambda;
            }
            case 25: {
                PipelineSuspendLambda lambda = new PipelineSuspendLambda(2, completion, 25);
                lambda.value = obj;
                return lambda;
            }
            case 26: {
                PipelineSuspendLambda lambda = new PipelineSuspendLambda(2, completion, 26);
                lambda.value = obj;
                return lambda;
            }
            case 27: {
                PipelineSuspendLambda lambda = new PipelineSuspendLambda(2, completion, 27);
                lambda.value = obj;
                return lambda;
            }
            case 28: {
                PipelineSuspendLambda lambda = new PipelineSuspendLambda(2, completion, 28);
                lambda.value = obj;
                return lambda;
            }
            // Any kind outside 0 to 28 lands here and becomes kind 29, so an instance constructed
            // with kind 40 produces a kind-29 instance and runs the last body of invokeSuspend.
            default: {
                PipelineSuspendLambda lambda = new PipelineSuspendLambda(2, completion, 29);
                lambda.value = obj;
                return lambda;
            }
        }
    }

    /**
     * Takes the value to capture and the completion; p1 is cast to c_2, so anything else as the
     * second argument throws ClassCastException. Every branch creates a fresh instance via create
     * and runs invokeSuspend on it with b0_2.a as the initial result.
     */
    @Override
    public final Object invoke(Object obj, Object p1) {
        // Cases are listed out of order and most are identical; only 10 and 11 differ in shape,
        // and the default also covers kind 29.
        switch (kind) {
            case 0:
                // Returns whatever invokeSuspend returns, which for copy-based kinds is the object
                // the copy call produced.
                return ((PipelineSuspendLambda) create(obj, (c_2) p1)).invokeSuspend(b0_2.a);
            case 1:
                return ((PipelineSuspendLambda) create(obj, (c_2) p1)).invokeSuspend(b0_2.a);
            case 4:
                return ((PipelineSuspendLambda) create(obj, (c_2) p1)).invokeSuspend(b0_2.a);
            case 5:
                return ((PipelineSuspendLambda) create(obj, (c_2) p1)).invokeSuspend(b0_2.a);
            case 6:
                return ((PipelineSuspendLambda) create(obj, (c_2) p1)).invokeSuspend(b0_2.a);
            case 7:
                return ((PipelineSuspendLambda) create(obj, (c_2) p1)).invokeSuspend(b0_2.a);
            case 8:
                return ((PipelineSuspendLambda) create(obj, (c_2) p1)).invokeSuspend(b0_2.a);
            case 9:
                return ((PipelineSuspendLambda) create(obj, (c_2) p1)).invokeSuspend(b0_2.a);
            case 12:
                return ((PipelineSuspendLambda) create(obj, (c_2) p1)).invokeSuspend(b0_2.a);
            case 13:
                return ((PipelineSuspendLambda) create(obj, (c_2) p1)).invokeSuspend(b0_2.a);
            case 14:
                return ((PipelineSuspendLambda) create(obj, (c_2) p1)).invokeSuspend(b0_2.a);
            case 15:
                return ((PipelineSuspendLambda) create(obj, (c_2) p1)).invokeSuspend(b0_2.a);
            case 16:
                return ((PipelineSuspendLambda) create(obj, (c_2) p1)).invokeSuspend(b0_2.a);
            case 17:
                return ((PipelineSuspendLambda) create(obj, (c_2) p1)).invokeSuspend(b0_2.a);
            case 18:
                return ((PipelineSuspendLambda) create(obj, (c_2) p1)).invokeSuspend(b0_2.a);
            case 20:
                return ((PipelineSuspendLambda) create(obj, (c_2) p1)).invokeSuspend(b0_2.a);
            case 21:
                return ((PipelineSuspendLambda) create(obj, (c_2) p1)).invokeSuspend(b0_2.a);
            case 22:
                return ((PipelineSuspendLambda) create(obj, (c_2) p1)).invokeSuspend(b0_2.a);
            case 23:
                return ((PipelineSuspendLambda) create(obj, (c_2) p1)).invokeSuspend(b0_2.a);
            case 24:
                return ((PipelineSuspendLambda) create(obj, (c_2) p1)).invokeSuspend(b0_2.a);
            case 25:
                return ((PipelineSuspendLambda) create(obj, (c_2) p1)).invokeSuspend(b0_2.a);
            case 26:
                return ((PipelineSuspendLambda) create(obj, (c_2) p1)).invokeSuspend(b0_2.a);
            case 27:
                return ((PipelineSuspendLambda) create(obj, (c_2) p1)).invokeSuspend(b0_2.a);
            case 28:
                return ((PipelineSuspendLambda) create(obj, (c_2) p1)).invokeSuspend(b0_2.a);
            case 2:
                return ((PipelineSuspendLambda) create(obj, (c_2) p1)).invokeSuspend(b0_2.a);
            case 3:
                return ((PipelineSuspendLambda) create(obj, (c_2) p1)).invokeSuspend(b0_2.a);
            // Kinds 10 and 11 run the body for its side effect and return b0_2.a themselves; since
            // those bodies also return b0_2.a, the outcome matches the generic branches.
            case 10:
                Object lambda = create(obj, (c_2) p1);
                b0_2 unit = b0_2.a;
                ((PipelineSuspendLambda) lambda).invokeSuspend(unit);
                return unit;
            case 11:
                Object lambda2 = create(obj, (c_2) p1);
                b0_2 unit2 = b0_2.a;
                ((PipelineSuspendLambda) lambda2).invokeSuspend(unit2);
                return unit2;
            case 19:
                return ((PipelineSuspendLambda) create(obj, (c_2) p1)).invokeSuspend(b0_2.a);
            // Reached by kind 29 and by any kind not listed above, again going through create.
            default:
                return ((PipelineSuspendLambda) create(obj, (c_2) p1)).invokeSuspend(b0_2.a);
        }
    }

    /**
     * Runs the body selected by kind on this.value; result is the value the body was started or
     * resumed with, and each branch hands it to u_2.O and otherwise ignores it.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            // Kinds 0 to 4 work on ApiSource; 0, 2, 3 and 4 make the same call, while kind 1
            // differs only in passing true as the fifth argument after the source.
            case 0: {
                ApiSource source = (ApiSource) this.value;
                // In every branch the cast of value comes before u_2.O, so a wrong value type
                // fails before u_2.O sees result.
                u_2.O(result);
                // The trailing 2015 goes to copy unchanged; how copy combines it with the null and
                // false arguments is defined in ApiSource.
                return ApiSource.copy(source, null, null, null, false, false, null, false, null, false, 2015);
            }
            case 1: {
                ApiSource source = (ApiSource) this.value;
                u_2.O(result);
                return ApiSource.copy(source, null, null, null, false, true, null, false, null, false, 2015);
            }
            case 2: {
                ApiSource source = (ApiSource) this.value;
                u_2.O(result);
                return ApiSource.copy(source, null, null, null, false, false, null, false, null, false, 2015);
            }
            case 3: {
                ApiSource source = (ApiSource) this.value;
                u_2.O(result);
                return ApiSource.copy(source, null, null, null, false, false, null, false, null, false, 2015);
            }
            case 4: {
                ApiSource source = (ApiSource) this.value;
                u_2.O(result);
                return ApiSource.copy(source, null, null, null, false, false, null, false, null, false, 2015);
            }
            // Kind 5 is the only CardRenderer body; it passes falses, a zero and nulls for every
            // slot with 98303 as the final argument.
            case 5: {
                CardRenderer renderer = (CardRenderer) this.value;
                u_2.O(result);
                return CardRenderer.copy(renderer, false, 0, null, false, null, null, null, null, null, null, null, null, null, null, null, false, 98303);
            }
            // Kinds 6 to 9 work on AuthViewState with trailing 63; kind 6 alone passes true, in
            // the seventh slot after the state, and kinds 7, 8 and 9 make the same all-false call.
            case 6: {
                AuthViewState authState = (AuthViewState) this.value;
                u_2.O(result);
                return AuthViewState.copy(authState, null, null, null, false, false, false, true, 63);
            }
            case 7: {
                AuthViewState authState = (AuthViewState) this.value;
                u_2.O(result);
                return AuthViewState.copy(authState, null, null, null, false, false, false, false, 63);
            }
            case 8: {
                AuthViewState authState = (AuthViewState) this.value;
                u_2.O(result);
                return AuthViewState.copy(authState, null, null, null, false, false, false, false, 63);
            }
            case 9: {
                AuthViewState authState = (AuthViewState) this.value;
                u_2.O(result);
                return AuthViewState.copy(authState, null, null, null, false, false, false, false, 63);
            }
            // Kinds 10 and 11 have identical bodies. The getters run in the order title, position,
            // url, status, because url and status are evaluated left to right inside the argument
            // list after the two locals.
            case 10: {
                ExternalLinkItem link = (ExternalLinkItem) this.value;
                u_2.O(result);
                String title = link.getTitle();
                Integer position = link.getPosition();
                UiHelper.postNotification(title, link.getUrl(), position, link.getStatus());
                // No copy is made; b0_2.a is returned, the same object invoke returns for these
                // kinds.
                return b0_2.a;
            }
            case 11: {
                ExternalLinkItem link = (ExternalLinkItem) this.value;
                u_2.O(result);
                String title = link.getTitle();
                Integer position = link.getPosition();
                UiHelper.postNotification(title, link.getUrl(), position, link.getStatus());
                return b0_2.a;
            }
            // Kinds 12 to 16 work on PupToScUnloadingReserveViewState. Kind 12 passes true in the
            // fourteenth slot after the state with 81919, kind 15 passes true in the fifteenth
            // slot with 98303, kinds 13 and 14 make the same all-false call with 114687, and kind
            // 16 is all-false with 98303.
            case 12: {
                PupToScUnloadingReserveViewState reserveState = (PupToScUnloadingReserveViewState) this.value;
                u_2.O(result);
                return PupToScUnloadingReserveViewState.copyWith(reserveState, null, null, 0L, null, null, 0L, null, false, null, null, null, 0, false, true, false, false, 81919);
            }
            case 13: {
                PupToScUnloadingReserveViewState reserveState = (PupToScUnloadingReserveViewState) this.value;
                u_2.O(result);
                return PupToScUnloadingReserveViewState.copyWith(reserveState, null, null, 0L, null, null, 0L, null, false, null, null, null, 0, false, false, false, false, 114687);
            }
            case 14: {
                PupToScUnloadingReserveViewState reserveState = (PupToScUnloadingReserveViewState) this.value;
                u_2.O(result);
                return PupToScUnloadingReserveViewState.copyWith(reserveState, null, null, 0L, null, null, 0L, null, false, null, null, null, 0, false, false, false, false, 114687);
            }
            case 15: {
                PupToScUnloadingReserveViewState reserveState = (PupToScUnloadingReserveViewState) this.value;
                u_2.O(result);
                return PupToScUnloadingReserveViewState.copyWith(reserveState, null, null, 0L, null, null, 0L, null, false, null, null, null, 0, false, false, true, false, 98303);
            }
            case 16: {
                PupToScUnloadingReserveViewState reserveState = (PupToScUnloadingReserveViewState) this.value;
                u_2.O(result);
                return PupToScUnloadingReserveViewState.copyWith(reserveState, null, null, 0L, null, null, 0L, null, false, null, null, null, 0, false, false, false, false, 98303);
            }
            // Kinds 17 to 19 work on SelectionTaskViewState and differ only in the last boolean
            // and trailing int: 17 passes false with 262139, 18 passes true with 131071, 19 passes
            // false with 131071.
            case 17: {
                SelectionTaskViewState taskState = (SelectionTaskViewState) this.value;
                u_2.O(result);
                return SelectionTaskViewState.copy(taskState, null, null, null, null, null, null, null, null, false, null, null, null, null, null, false, null, null, false, 262139);
            }
            case 18: {
                SelectionTaskViewState taskState = (SelectionTaskViewState) this.value;
                u_2.O(result);
                return SelectionTaskViewState.copy(taskState, null, null, null, null, null, null, null, null, false, null, null, null, null, null, false, null, null, true, 131071);
            }
            case 19: {
                SelectionTaskViewState taskState = (SelectionTaskViewState) this.value;
                u_2.O(result);
                return SelectionTaskViewState.copy(taskState, null, null, null, null, null, null, null, null, false, null, null, null, null, null, false, null, null, false, 131071);
            }
            // Kinds 20 and 21 make the same PersonalDataSignViewState call apart from the trailing
            // int, 28 versus 29.
            case 20: {
                PersonalDataSignViewState signState = (PersonalDataSignViewState) this.value;
                u_2.O(result);
                return PersonalDataSignViewState.copy(signState, false, null, 28);
            }
            case 21: {
                PersonalDataSignViewState signState = (PersonalDataSignViewState) this.value;
                u_2.O(result);
                return PersonalDataSignViewState.copy(signState, false, null, 29);
            }
            // Kinds 22 and 23 differ only in the tenth argument after the state, true for 22 and
            // false for 23, both with 511.
            case 22: {
                ViewNewOfferViewState offerState = (ViewNewOfferViewState) this.value;
                u_2.O(result);
                return ViewNewOfferViewState.copy(offerState, null, null, null, false, false, false, false, null, null, true, 511);
            }
            case 23: {
                ViewNewOfferViewState offerState = (ViewNewOfferViewState) this.value;
                u_2.O(result);
                return ViewNewOfferViewState.copy(offerState, null, null, null, false, false, false, false, null, null, false, 511);
            }
            // Kinds 24 to 29 work on AuthCodeViewState. Kind 24 passes true in the ninth slot with
            // 1023; kinds 25, 26 and 27 make the same all-false call with 1023.
            case 24: {
                AuthCodeViewState codeState = (AuthCodeViewState) this.value;
                u_2.O(result);
                return AuthCodeViewState.copy(codeState, null, null, false, null, false, false, false, false, true, 1023);
            }
            case 25: {
                AuthCodeViewState codeState = (AuthCodeViewState) this.value;
                u_2.O(result);
                return AuthCodeViewState.copy(codeState, null, null, false, null, false, false, false, false, false, 1023);
            }
            case 26: {
                AuthCodeViewState codeState = (AuthCodeViewState) this.value;
                u_2.O(result);
                return AuthCodeViewState.copy(codeState, null, null, false, null, false, false, false, false, false, 1023);
            }
            case 27: {
                AuthCodeViewState codeState = (AuthCodeViewState) this.value;
                u_2.O(result);
                return AuthCodeViewState.copy(codeState, null, null, false, null, false, false, false, false, false, 1023);
            }
            // Kind 28 is the only AuthCodeViewState call with true in the third slot, and its
            // trailing int is 2039 rather than 1023.
            case 28: {
                AuthCodeViewState codeState = (AuthCodeViewState) this.value;
                u_2.O(result);
                return AuthCodeViewState.copy(codeState, null, null, true, null, false, false, false, false, false, 2039);
            }
            // Reached by kind 29, which create substitutes for any unknown kind, and by any other
            // unmatched kind on an instance built directly; every boolean is false and the
            // trailing int is 1919.
            default: {
                AuthCodeViewState codeState = (AuthCodeViewState) this.value;
                u_2.O(result);
                return AuthCodeViewState.copy(codeState, null, null, false, null, false, false, false, false, false, 1919);
            }
        }
    }
}
