/*
 * Bundles thirty small view-state transformations into one suspend lambda class, picked by the
 * bundle number fixed at construction. invoke casts the incoming value to the type its bundle
 * expects. It then calls create to get a fresh instance holding that value in field, and runs
 * invokeSuspend on it at once with b0_2.a. invokeSuspend rethrows a failed resumption. In 28 of
 * the 30 bundles it returns a copy of the incoming state with a few fields replaced; bundle 5
 * reads a response attribute instead, and bundle 9 forwards link data.
 */
package app.flow6;

import app.basket.BasketBottomSheetState;
import app.basket.BasketPointsSheetState;
import app.basket.BasketRouteSheetState;
import app.basket.BasketViewState;
import app.datetime.DateTimeUtils;
import app.dispatch.DispatchFunction;
import app.fuel2.ReservedGate;
import app.fuel2.ScToScLoadingStaffViewState;
import zentador.selection.RouteGasStationsViewState;
import app.label.OfferStringKey;
import app.label.ThirdLabelSerializer;
import app.model3.ExternalLinkItem;
import app.refuel2.NeedToRefuelInfo;
import kotlin.ResultKt;
import com.google.crypto.tink.shaded.protobuf.n1_2;
import kotlin.Unit;

/**
 * Implements the two-argument function interface, so callers pass the value and a continuation
 * through invoke rather than building instances themselves.
 */
public final class MultiStepCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Selects which transformation an instance performs. It is set once in the constructor and
     * carried unchanged into each instance that create makes, so a copy always runs the same
     * branch as its template.
     */
    public final int bundle;
    /**
     * The value the lambda works on: a view state, a response or a link item, depending on bundle.
     * Only create assigns it, so an instance built directly by the constructor leaves it null.
     */
    public Object field;

    /**
     * n goes to the superclass as the arity; create always passes 2, matching the two-argument
     * invoke.
     */
    public MultiStepCoroutine(int n, kotlin.coroutines.Continuation continuation, int bundle) {
        super(n, continuation);
        this.bundle = bundle;
    }

    /**
     * Builds a new instance with the same bundle and the given completion and stores the value in
     * its field. The receiver is never changed, so one template instance can serve many calls.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object field, kotlin.coroutines.Continuation completion) {
        switch (bundle) {
            case 0:
                // Each branch passes arity 2 and its own bundle number, so the new instance runs
                // the same transformation as this one.
                MultiStepCoroutine coroutine = new MultiStepCoroutine(2, completion, 0);
                coroutine.field = field;
                return coroutine;
            case 1:
                coroutine = new MultiStepCoroutine(2, completion, 1);
                coroutine.field = field;
                return coroutine;
            case 2:
                coroutine = new MultiStepCoroutine(2, completion, 2);
                coroutine.field = field;
                return coroutine;
            case 3:
                coroutine = new MultiStepCoroutine(2, completion, 3);
                coroutine.field = field;
                return coroutine;
            case 4:
                coroutine = new MultiStepCoroutine(2, completion, 4);
                coroutine.field = field;
                return coroutine;
            case 5:
                coroutine = new MultiStepCoroutine(2, completion, 5);
                coroutine.field = field;
                return coroutine;
            case 6:
                coroutine = new MultiStepCoroutine(2, completion, 6);
                coroutine.field = field;
                return coroutine;
            case 7:
                coroutine = new MultiStepCoroutine(2, completion, 7);
                coroutine.field = field;
                return coroutine;
            case 8:
                coroutine = new MultiStepCoroutine(2, completion, 8);
                coroutine.field = field;
                return coroutine;
            case 9:
                coroutine = new MultiStepCoroutine(2, completion, 9);
                coroutine.field = field;
                return coroutine;
            case 10:
                coroutine = new MultiStepCoroutine(2, completion, 10);
                coroutine.field = field;
                return coroutine;
            case 11:
                coroutine = new MultiStepCoroutine(2, completion, 11);
                coroutine.field = field;
                return coroutine;
            case 12:
                coroutine = new MultiStepCoroutine(2, completion, 12);
                coroutine.field = field;
                return coroutine;
            case 13:
                coroutine = new MultiStepCoroutine(2, completion, 13);
                coroutine.field = field;
                return coroutine;
            case 14:
                coroutine = new MultiStepCoroutine(2, completion, 14);
                coroutine.field = field;
                return coroutine;
            case 15:
                coroutine = new MultiStepCoroutine(2, completion, 15);
                coroutine.field = field;
                return coroutine;
            case 16:
                coroutine = new MultiStepCoroutine(2, completion, 16);
                coroutine.field = field;
                return coroutine;
            case 17:
                coroutine = new MultiStepCoroutine(2, completion, 17);
                coroutine.field = field;
                return coroutine;
            case 18:
                coroutine = new MultiStepCoroutine(2, completion, 18);
                coroutine.field = field;
                return coroutine;
            case 19:
                coroutine = new MultiStepCoroutine(2, completion, 19);
                coroutine.field = field;
                return coroutine;
            case 20:
                coroutine = new MultiStepCoroutine(2, completion, 20);
                coroutine.field = field;
                return coroutine;
            case 21:
                coroutine = new MultiStepCoroutine(2, completion, 21);
                coroutine.field = field;
                return coroutine;
            case 22:
                coroutine = new MultiStepCoroutine(2, completion, 22);
                coroutine.field = field;
                return coroutine;
            case 23:
                coroutine = new MultiStepCoroutine(2, completion, 23);
                coroutine.field = field;
                return coroutine;
            case 24:
                coroutine = new MultiStepCoroutine(2, completion, 24);
                coroutine.field = field;
                return coroutine;
            case 25:
                coroutine = new MultiStepCoroutine(2, completion, 25);
                coroutine.field = field;
                return coroutine;
            case 26:
                coroutine = new MultiStepCoroutine(2, completion, 26);
                coroutine.field = field;
                return coroutine;
            case 27:
                coroutine = new MultiStepCoroutine(2, completion, 27);
                coroutine.field = field;
                return coroutine;
            case 28:
                coroutine = new MultiStepCoroutine(2, completion, 28);
                coroutine.field = field;
                return coroutine;
            // Any bundle outside 0 to 28, including a negative one, yields bundle 29, which
            // invokeSuspend also handles in its default branch; for example, bundle 40 becomes 29.
            default:
                coroutine = new MultiStepCoroutine(2, completion, 29);
                coroutine.field = field;
                return coroutine;
        }
    }

    /**
     * Each branch casts the value to the state type its bundle reads, so passing the wrong type
     * throws ClassCastException before any work is done.
     */
    @Override
    public final Object invoke(Object field, Object completion) {
        int bundle = this.bundle;
        // This continuation becomes the completion of the instance that create builds.
        kotlin.coroutines.Continuation vmC = (kotlin.coroutines.Continuation) completion;
        switch (bundle) {
            case 0:
                // Bundles 0 to 4 read a CommentViewModel. The branch returns whatever
                // invokeSuspend returns, which is the copied state here because no branch
                // suspends.
                return ((MultiStepCoroutine) create((CommentViewModel) field, vmC)).invokeSuspend(b0_2.a);
            case 1:
                return ((MultiStepCoroutine) create((CommentViewModel) field, vmC)).invokeSuspend(b0_2.a);
            case 2:
                return ((MultiStepCoroutine) create((CommentViewModel) field, vmC)).invokeSuspend(b0_2.a);
            case 3:
                return ((MultiStepCoroutine) create((CommentViewModel) field, vmC)).invokeSuspend(b0_2.a);
            case 4:
                return ((MultiStepCoroutine) create((CommentViewModel) field, vmC)).invokeSuspend(b0_2.a);
            case 5:
                // Bundle 5 is the only bundle that takes a response object rather than a view
                // state.
                return ((MultiStepCoroutine) create((sn.b_2) field, vmC)).invokeSuspend(b0_2.a);
            case 6:
                return ((MultiStepCoroutine) create((BasketViewState) field, vmC)).invokeSuspend(b0_2.a);
            case 7:
                return ((MultiStepCoroutine) create((BasketViewState) field, vmC)).invokeSuspend(b0_2.a);
            case 8:
                return ((MultiStepCoroutine) create((BasketViewState) field, vmC)).invokeSuspend(b0_2.a);
            // Bundle 9 discards what invokeSuspend returns and returns b0_2.a itself. Its
            // invokeSuspend branch also ends with b0_2.a, so the outcome is the same either way.
            case 9:
                ((MultiStepCoroutine) create((ExternalLinkItem) field, vmC)).invokeSuspend(b0_2.a);
                return b0_2.a;
            case 10:
                return ((MultiStepCoroutine) create((BasketViewState) field, vmC)).invokeSuspend(b0_2.a);
            case 11:
                return ((MultiStepCoroutine) create((BasketViewState) field, vmC)).invokeSuspend(b0_2.a);
            case 12:
                return ((MultiStepCoroutine) create((BasketViewState) field, vmC)).invokeSuspend(b0_2.a);
            case 13:
                return ((MultiStepCoroutine) create((BasketViewState) field, vmC)).invokeSuspend(b0_2.a);
            case 14:
                return ((MultiStepCoroutine) create((BasketViewState) field, vmC)).invokeSuspend(b0_2.a);
            case 15:
                // Bundles 15 to 18 read a RouteGasStationsViewState, and bundles 19 onward read a
                // ScToScLoadingStaffViewState.
                return ((MultiStepCoroutine) create((RouteGasStationsViewState) field, vmC)).invokeSuspend(b0_2.a);
            case 16:
                return ((MultiStepCoroutine) create((RouteGasStationsViewState) field, vmC)).invokeSuspend(b0_2.a);
            case 17:
                return ((MultiStepCoroutine) create((RouteGasStationsViewState) field, vmC)).invokeSuspend(b0_2.a);
            case 18:
                return ((MultiStepCoroutine) create((RouteGasStationsViewState) field, vmC)).invokeSuspend(b0_2.a);
            case 19:
                return ((MultiStepCoroutine) create((ScToScLoadingStaffViewState) field, vmC)).invokeSuspend(b0_2.a);
            case 20:
                return ((MultiStepCoroutine) create((ScToScLoadingStaffViewState) field, vmC)).invokeSuspend(b0_2.a);
            case 21:
                return ((MultiStepCoroutine) create((ScToScLoadingStaffViewState) field, vmC)).invokeSuspend(b0_2.a);
            case 22:
                return ((MultiStepCoroutine) create((ScToScLoadingStaffViewState) field, vmC)).invokeSuspend(b0_2.a);
            case 23:
                return ((MultiStepCoroutine) create((ScToScLoadingStaffViewState) field, vmC)).invokeSuspend(b0_2.a);
            case 24:
                return ((MultiStepCoroutine) create((ScToScLoadingStaffViewState) field, vmC)).invokeSuspend(b0_2.a);
            case 25:
                return ((MultiStepCoroutine) create((ScToScLoadingStaffViewState) field, vmC)).invokeSuspend(b0_2.a);
            case 26:
                return ((MultiStepCoroutine) create((ScToScLoadingStaffViewState) field, vmC)).invokeSuspend(b0_2.a);
            case 27:
                return ((MultiStepCoroutine) create((ScToScLoadingStaffViewState) field, vmC)).invokeSuspend(b0_2.a);
            case 28:
                return ((MultiStepCoroutine) create((ScToScLoadingStaffViewState) field, vmC)).invokeSuspend(b0_2.a);
            // Bundle 29 and any other unmatched value read a ScToScLoadingStaffViewState, matching
            // the default branches of create and invokeSuspend.
            default:
                return ((MultiStepCoroutine) create((ScToScLoadingStaffViewState) field, vmC)).invokeSuspend(b0_2.a);
        }
    }

    /**
     * Runs the body for this bundle once. No branch suspends, so each returns its result directly,
     * and obj matters only through throwOnFailure.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        int bundle = this.bundle;
        // The last argument of each copy call is the mask of parameters that keep their current values.
        switch (bundle) {
            case 0:
                CommentViewModel commentViewModel = (CommentViewModel) this.field;
                // throwOnFailure rethrows the exception when obj is a failed Result. Every branch
                // calls it first, so a failed resumption propagates instead of producing a copied
                // state.
                ResultKt.throwOnFailure(obj);
                // Bundles 0 to 4 return CommentViewModel copies that differ only in the mask and
                // in the single true flag passed by bundle 2; bundles 1 and 4 are identical.
                return CommentViewModel.copy(commentViewModel, null, null, null, null, false, false, false, false, 0, false, null, false, false, false, false, false, null, 0L,
                        null, null, null, 4177919);

            case 1:
                commentViewModel = (CommentViewModel) this.field;
                ResultKt.throwOnFailure(obj);
                return CommentViewModel.copy(commentViewModel, null, null, null, null, false, false, false, false, 0, false, null, false, false, false, false, false, null, 0L,
                        null, null, null, 4194271);

            case 2:
                commentViewModel = (CommentViewModel) this.field;
                ResultKt.throwOnFailure(obj);
                return CommentViewModel.copy(commentViewModel, null, null, null, null, false, false, false, false, 0, false, null, false, false, false, true, false, null, 0L,
                        null, null, null, 4161503);

            case 3:
                commentViewModel = (CommentViewModel) this.field;
                ResultKt.throwOnFailure(obj);
                return CommentViewModel.copy(commentViewModel, null, null, null, null, false, false, false, false, 0, false, null, false, false, false, false, false, null, 0L,
                        null, null, null, 4161535);

            case 4:
                commentViewModel = (CommentViewModel) this.field;
                ResultKt.throwOnFailure(obj);
                return CommentViewModel.copy(commentViewModel, null, null, null, null, false, false, false, false, 0, false, null, false, false, false, false, false, null, 0L,
                        null, null, null, 4194271);

            case 5:
                sn.b_2 httpResponse = (sn.b_2) this.field;
                ResultKt.throwOnFailure(obj);
                // Looks up the attribute stored under key gn.b_2.b in the attributes reached
                // through o0().c(). When it is missing, the branch returns null instead of a
                // value.
                rm.d_2 fetchAttribute = (rm.d_2) httpResponse.o0().c().getAttributes().e(gn.b_2.b);
                if (fetchAttribute == null) {
                    return null;
                }
                // Reached only with a non-null attribute, which is wrapped in a DispatchFunction
                // built with 9 and passed with o0() to n1_2.D. The d() call supplies the branch
                // result.
                return n1_2.D(httpResponse.o0(), new DispatchFunction(9, fetchAttribute)).d();

            case 6:
                BasketViewState basketViewState = (BasketViewState) this.field;
                ResultKt.throwOnFailure(obj);
                int i2 = 0;
                // Bundles 6, 8 and 10 differ only in which sheet singleton goes into position 13,
                // counting from 0 after the state: bottom, route or points. Mask 1040383 is 2^20-1
                // minus 8192, so bit 13 alone is clear and only that position is replaced.
                return BasketViewState.copy(basketViewState, false, null, null, null, null, null, null, null, null, null, i2, null, null, BasketBottomSheetState.INSTANCE,
                        null, false, false, false, false, false, 1040383);

            case 7:
                basketViewState = (BasketViewState) this.field;
                ResultKt.throwOnFailure(obj);
                i2 = 0;
                // Mask 1040382 clears bits 0 and 13, so bundle 7 sets position 0 to false and the
                // sheet position to null, and keeps every other field.
                return BasketViewState.copy(basketViewState, false, null, null, null, null, null, null, null, null, null, i2, null, null,
                        null, null, false, false, false, false, false, 1040382);

            case 8:
                basketViewState = (BasketViewState) this.field;
                ResultKt.throwOnFailure(obj);
                i2 = 0;
                return BasketViewState.copy(basketViewState, false, null, null, null, null, null, null, null, null, null, i2, null, null,
                        BasketRouteSheetState.INSTANCE, null, false, false, false, false, false, 1040383);

            case 9:
                ExternalLinkItem externalLinkItem = (ExternalLinkItem) this.field;
                ResultKt.throwOnFailure(obj);
                String title = externalLinkItem.getTitle();
                Integer position = externalLinkItem.getPosition();
                // The link item's title, URL, position and status go to pv.c_2.V. This branch
                // returns b0_2.a rather than a copied state.
                pv.c_2.V(title, externalLinkItem.getUrl(), position, externalLinkItem.getStatus());
                return b0_2.a;

            case 10:
                BasketViewState basketViewState2 = (BasketViewState) this.field;
                ResultKt.throwOnFailure(obj);
                int i3 = 0;
                return BasketViewState.copy(basketViewState2, false, null, null, null, null, null, null, null, null, null, i3, null, null,
                        BasketPointsSheetState.INSTANCE, null, false, false, false, false, false, 1040383);

            // Bundles 11 to 14 are identical. With mask 1040383 only position 13 is replaced, and
            // it gets null, so whatever sheet state was set is cleared while all other fields
            // stay.
            case 11:
                basketViewState2 = (BasketViewState) this.field;
                ResultKt.throwOnFailure(obj);
                i3 = 0;
                return BasketViewState.copy(basketViewState2, false, null, null, null, null, null, null, null, null, null, i3, null, null, null, null,
                        false, false, false, false, false, 1040383);

            case 12:
                basketViewState2 = (BasketViewState) this.field;
                ResultKt.throwOnFailure(obj);
                i3 = 0;
                return BasketViewState.copy(basketViewState2, false, null, null, null, null, null, null, null, null, null, i3, null, null, null, null,
                        false, false, false, false, false, 1040383);

            case 13:
                basketViewState2 = (BasketViewState) this.field;
                ResultKt.throwOnFailure(obj);
                i3 = 0;
                return BasketViewState.copy(basketViewState2, false, null, null, null, null, null, null, null, null, null, i3, null, null, null, null,
                        false, false, false, false, false, 1040383);

            case 14:
                basketViewState2 = (BasketViewState) this.field;
                ResultKt.throwOnFailure(obj);
                i3 = 0;
                return BasketViewState.copy(basketViewState2, false, null, null, null, null, null, null, null, null, null, i3, null, null, null, null,
                        false, false, false, false, false, 1040383);

            case 15:
                RouteGasStationsViewState routeGasStationsViewState = (RouteGasStationsViewState) this.field;
                ResultKt.throwOnFailure(obj);
                // Bundles 15 to 18 each return a RouteGasStationsViewState copy. Bundle 15 passes
                // DateTimeUtils.fromMillis(0L) and true, bundle 16 passes true as the sixth
                // argument, and bundles 17 and 18 pass only defaults under different masks.
                return RouteGasStationsViewState.copy(routeGasStationsViewState, null, null, null, null, null, false, null, null, DateTimeUtils.fromMillis(0L), true, 2559);

            case 16:
                routeGasStationsViewState = (RouteGasStationsViewState) this.field;
                ResultKt.throwOnFailure(obj);
                return RouteGasStationsViewState.copy(routeGasStationsViewState, null, null, null, null, null, true, null, null, null, false, 2079);

            case 17:
                routeGasStationsViewState = (RouteGasStationsViewState) this.field;
                ResultKt.throwOnFailure(obj);
                return RouteGasStationsViewState.copy(routeGasStationsViewState, null, null, null, null, null, false, null, null, null, false, 4087);

            case 18:
                routeGasStationsViewState = (RouteGasStationsViewState) this.field;
                ResultKt.throwOnFailure(obj);
                return RouteGasStationsViewState.copy(routeGasStationsViewState, null, null, null, null, null, false, null, null, null, false, 3839);

            case 19:
                ScToScLoadingStaffViewState scToScLoadingStaffViewState = (ScToScLoadingStaffViewState) this.field;
                ResultKt.throwOnFailure(obj);
                // Mask 4191231 is 4194303 (2^22-1) minus 3072, so bits 10 and 11 are clear and
                // only positions 10 and 11 are replaced. Bundles 19 and 21 set them to true and
                // false; bundle 20 sets them to false and true.
                return ScToScLoadingStaffViewState.copy(scToScLoadingStaffViewState, false, null, null, null, null, null, null, null, null, false, true, false, false, false,
                        false, false, 0L, false, null, null, null, false, 4191231);

            case 20:
                scToScLoadingStaffViewState = (ScToScLoadingStaffViewState) this.field;
                ResultKt.throwOnFailure(obj);
                return ScToScLoadingStaffViewState.copy(scToScLoadingStaffViewState, false, null, null, null, null, null, null, null, null, false, false, true, false, false,
                        false, false, 0L, false, null, null, null, false, 4191231);

            case 21:
                scToScLoadingStaffViewState = (ScToScLoadingStaffViewState) this.field;
                ResultKt.throwOnFailure(obj);
                return ScToScLoadingStaffViewState.copy(scToScLoadingStaffViewState, false, null, null, null, null, null, null, null, null, false, true, false, false, false,
                        false, false, 0L, false, null, null, null, false, 4191231);

            case 22:
                scToScLoadingStaffViewState = (ScToScLoadingStaffViewState) this.field;
                ResultKt.throwOnFailure(obj);
                // Mask 4191103 is 4191231 minus 128, so it also clears bit 7. Bundle 22 therefore
                // sets position 7 to null as well as setting position 10 false and position 11
                // true.
                return ScToScLoadingStaffViewState.copy(scToScLoadingStaffViewState, false, null, null, null, null, null, null, null, null, false, false, true, false, false,
                        false, false, 0L, false, null, null, null, false, 4191103);

            case 23:
                scToScLoadingStaffViewState = (ScToScLoadingStaffViewState) this.field;
                ResultKt.throwOnFailure(obj);
                // Mask 4191167 is 4194303 minus 64, 1024 and 2048. Position 6 becomes null, and
                // positions 10 and 11 both become false.
                return ScToScLoadingStaffViewState.copy(scToScLoadingStaffViewState, false, null, null, null, null, null, null, null, null, false, false, false, false, false,
                        false, false, 0L, false, null, null, null, false, 4191167);

            case 24:
                scToScLoadingStaffViewState = (ScToScLoadingStaffViewState) this.field;
                ResultKt.throwOnFailure(obj);
                // Mask 1970167 clears bits 3, 12 to 16 and 21, so bundles 24 and 25 replace those
                // seven positions, including position 16 with 0L and position 21 with true. They
                // differ only at positions 14 and 15: true then false in bundle 24, false then
                // true in bundle 25.
                return ScToScLoadingStaffViewState.copy(scToScLoadingStaffViewState, false, null, null, "", null, null, null, null, null, false, false, false, true, false, true,
                        false, 0L, false, null, null, null, true, 1970167);

            case 25:
                scToScLoadingStaffViewState = (ScToScLoadingStaffViewState) this.field;
                ResultKt.throwOnFailure(obj);
                return ScToScLoadingStaffViewState.copy(scToScLoadingStaffViewState, false, null, null, "", null, null, null, null, null, false, false, false, true, false, false,
                        true, 0L, false, null, null, null, true, 1970167);

            case 26:
                scToScLoadingStaffViewState = (ScToScLoadingStaffViewState) this.field;
                ResultKt.throwOnFailure(obj);
                // Mask 4194239 is 4194303 minus 64, so only position 6 is replaced. Bundles 26 and
                // 27 put ReservedGate.INSTANCE there, and bundle 28 puts null.
                return ScToScLoadingStaffViewState.copy(scToScLoadingStaffViewState, false, null, null, null, null, null, ReservedGate.INSTANCE, null, null, false, false, false, false, false,
                        false, false, 0L, false, null, null, null, false, 4194239);

            case 27:
                scToScLoadingStaffViewState = (ScToScLoadingStaffViewState) this.field;
                ResultKt.throwOnFailure(obj);
                return ScToScLoadingStaffViewState.copy(scToScLoadingStaffViewState, false, null, null, null, null, null, ReservedGate.INSTANCE, null, null, false, false, false, false, false,
                        false, false, 0L, false, null, null, null, false, 4194239);

            case 28:
                scToScLoadingStaffViewState = (ScToScLoadingStaffViewState) this.field;
                ResultKt.throwOnFailure(obj);
                return ScToScLoadingStaffViewState.copy(scToScLoadingStaffViewState, false, null, null, null, null, null, null, null, null, false, false, false, false, false,
                        false, false, 0L, false, null, null, null, false, 4194239);

            default:
                scToScLoadingStaffViewState = (ScToScLoadingStaffViewState) this.field;
                ResultKt.throwOnFailure(obj);
                // The default branch builds its NeedToRefuelInfo from fixed label keys only, so
                // the new content does not depend on the incoming state.
                NeedToRefuelInfo needToRefuelInfo = new NeedToRefuelInfo(
                        OfferStringKey.FuelCardsTitle,
                        null,
                        hy.e_2.P(OfferStringKey.AZSWB),
                        ThirdLabelSerializer.NeedToRefuelSrcSub,
                        null,
                        false, 36);
                // Mask 3932159 is 4194303 minus 262144 (2^18), so only position 18 is replaced,
                // with the info built above, and every other field keeps its current value.
                return ScToScLoadingStaffViewState.copy(scToScLoadingStaffViewState,
                        false, null, null, null, null, null, null, null, null,
                        false, false, false, false, false, false, false, 0L,
                        false, needToRefuelInfo, null, null, false, 3932159);
        }
    }
}
