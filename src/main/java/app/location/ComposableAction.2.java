/*
 * ComposableAction is a Function2 that Compose calls with a Composer and the changed-flags
 * Integer, and kind picks one of ten bodies. Kinds 1, 3 and 4 draw one item from a slot table when
 * the composer does not skip. They find the slot that holds the global index, shift the index into
 * that slot and run the slot's lambda. Kinds 2, 6, 7 and 9 re-run a composable, passing key with
 * bit 0 set as the updated flags, while kind 5 wraps keyed content in the target's theme. Kinds 8
 * and 10 pass key through as a plain argument.
 */
package app.location;

import app.camera2.DispatchAction;
import app.continuation.StaffBalanceViewState;
import app.delivery.util.Awaiter;
import wb.navikit.navigation.windshield.RouteProgressState;
import app.network.ThemedScreen;
import app.selectiontask.route.SelectionTaskRouteSearchViewModel;
import app.ui.common2.UiHelper;
import app.ui7.BasketItemLayout;
import app.ui7.BidScreens;
import app.windshield.overlay.WindshieldContent;
import takerequest.TakeTransportRequestViewState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

// The rest of the R8-merged ComposableAction (ComposableAction.java keeps kind 0, the restart of
// LocationComposablesKt.applyCompassEnabled): kinds 1 to 10 and the constructors that fix kinds 8
// and 10, moved unchanged, out of the build.
/**
 * The kind field picks which composable to call with the stored target and key. The first and last
 * constructors fix the kind at 8 and 10 and ignore their last argument.
 */
public final class ComposableAction implements Function2 {
    /**
     * Only kinds 1 to 9 have their own case; any other value, 10 included, falls to the default
     * branch, which casts target to String.
     */
    public final int kind;
    /**
     * For kinds 1, 3 and 4 this is a global item index, for 2, 6, 7 and 9 the caller's changed
     * flags, and for 5, 8 and 10 a value passed on as an argument.
     */
    public final int key;
    /**
     * Its type depends on kind, so a target that does not match the kind throws ClassCastException
     * when invoke runs.
     */
    public final Object target;

    /**
     * The target must be a Function1, which kind 8 hands to showActionButton as its last argument.
     */
    public ComposableAction(int key, Function1 target, int defaults) {
        this.kind = 8;
        this.key = key;
        this.target = target;
    }

    /**
     * obj must be a Composer and obj2 a non-null Integer, and every branch returns Unit.INSTANCE.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 1: {
                e2.j_2 target = (e2.j_2) this.target;
                Composer composer = (Composer) obj;
                int $changed = (Integer) obj2;
                // Bit 0 of the changed flags goes to shouldExecute next to the skip test.
                int flag = $changed & 1;
                // The content is skipped when the changed bits equal 2 and the composer reports it
                // can skip. Otherwise the slot lambda runs.
                boolean changedParams = ($changed & 3) != 2;

                if (composer.shouldExecute(changedParams, flag)) {
                    int itemKeyIndex = this.key;

                    au.b_2 slotTable = target.b.c;

                    g2.k slotContent = slotTable.d(itemKeyIndex);
                    // The key is a global item index. Subtracting the slot's start index gives the
                    // position within that slot.
                    int localIndex = itemKeyIndex - slotContent.a;

                    // The slot's content is cast to the lambda type that kind 1 expects, so a slot
                    // holding any other content throws here.
                    e2.g_2 slotLambda = (e2.g_2) slotContent.c;
                    slotLambda.c.j(target.c, localIndex, composer, 0);

                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                RouteProgressState state = (RouteProgressState) this.target;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Setting bit 0 before updateChangedFlags marks the call as forced; for example, a
                // key of 4 becomes 5.
                int key = RecomposeScopeImplKt.updateChangedFlags(this.key | 1);

                WindshieldContent.DistanceRows(state, composer2, key);

                return Unit.INSTANCE;
            }
            case 3: {
                f2.h_2 target = (f2.h_2) this.target;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;

                // This is the same skip rule as kind 1, built inline.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    int i = this.key;
                    au.b_2 slotTable = target.b.d;

                    g2.k slotContent = slotTable.d(i);
                    // For example, a key of 12 in a slot starting at 10 gives the local index 2.
                    int localIndex = i - slotContent.a;

                    f2.f_2 slotLambda = (f2.f_2) slotContent.c;
                    o3.g_2 composableLambda = slotLambda.d;

                    // The value 6 is passed through as the changed flags, where other kinds pass
                    // 0.
                    composableLambda.j(f2.i_2.a, localIndex, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 4: {
                h2.q_2 target = (h2.q_2) this.target;
                Composer composer = (Composer) obj;
                int $changed = (Integer) obj2;

                if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    int i = this.key;

                    // Unlike kinds 1 and 3, the table comes from a method call on target.b rather
                    // than from a field.
                    au.b_2 slotTable = target.b.k();

                    g2.k slotContent = slotTable.d(i);
                    int indexInGroup = i - slotContent.a;

                    h2.k slotContentWrapper = (h2.k) slotContent.c;
                    gp.r_2 lambda = slotContentWrapper.b;

                    // This passes 0 as the changed flags, as kind 1 does.
                    lambda.j(h2.u_2.a, indexInGroup, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 5: {
                ThemedScreen target = (ThemedScreen) this.target;
                Composer composer = (Composer) obj;
                int $changed = (Integer) obj2;

                if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // The theme comes from the target, and the content is a DispatchAction built
                    // from this key and kind 4.
                    UiHelper.ApplyThemeContent(
                            target.theme,
                            o3.l_2.d(1474386474, true, new DispatchAction(this.key, 4), composer),
                            composer,
                            48);
                } else {
                    // Skipping leaves the theme and its content as they were last composed.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 6: {
                SelectionTaskRouteSearchViewModel target = (SelectionTaskRouteSearchViewModel) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // As in kind 2, key with bit 0 set becomes the flags for FailedLoadContent.
                int key = RecomposeScopeImplKt.updateChangedFlags(this.key | 1);

                BasketItemLayout.FailedLoadContent(target, composer, key);

                return Unit.INSTANCE;
            }
            case 7: {
                StaffBalanceViewState data = (StaffBalanceViewState) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int key = RecomposeScopeImplKt.updateChangedFlags(this.key | 1);

                // The view state goes first and the composer second, with the updated flags last.
                BidScreens.showHeaderBar(data, composer, key);

                return Unit.INSTANCE;
            }
            case 8: {
                Function1 data = (Function1) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 8 and 10 pass the key as its own argument, so the changed flags are just
                // 1.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);

                // showActionButton takes the key first, then the flags and composer, with the
                // Function1 target last.
                BidScreens.showActionButton(this.key, changed, composer, data);

                return Unit.INSTANCE;
            }
            case 9: {
                TakeTransportRequestViewState data = (TakeTransportRequestViewState) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int key = RecomposeScopeImplKt.updateChangedFlags(this.key | 1);

                // RouteCard gets the transport request's view state and the same forced flags as
                // kinds 2, 6 and 7.
                BidScreens.RouteCard(data, composer, key);

                return Unit.INSTANCE;
            }
            default: {
                // This branch also catches any kind outside 1 to 9, so its target must be a
                // String.
                String str = (String) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = RecomposeScopeImplKt.updateChangedFlags(1);

                String data =  str;

                // As in kind 8, the key is the first argument and the flags are only 1.
                Awaiter.Content(this.key, i, composer, data);

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The String target comes before the key here, and defaults is never read.
     */
    public ComposableAction(String target, int key, int defaults) {
        this.kind = 10;
        this.target = target;
        this.key = key;
    }
}
