/*
 * Holds the arguments for one of two composable calls and replays that call when Compose invokes
 * it with a Composer and an Integer. The constructor used fixes classId. The one taking a boolean
 * first sets 0 and later forwards to DeliveryScreens.show. The one taking a Modifier first sets 1
 * and forwards to ContentRenderer.renderSection. The three Object slots hold different types per
 * id, so each cast in invoke must match the constructor that filled them.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.flow.ApiSource;
import app.icons.RouteFlowHolder;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ActionLambda implements Function2 {
    public final int classId;
    public final Modifier modifier;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int changedFlags;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Function1 function1 = (Function1) this.firstArg;
                CategoryState categoryState = (CategoryState) this.secondArg;
                RouteFlowHolder routeFlowHolder = (RouteFlowHolder) this.thirdArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored changedFlags get their low bit set before updateChangedFlags; for
                // example, 4 becomes 5. The Integer passed to invoke is unboxed, but its value is
                // not used.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DeliveryScreens.show(this.firstFlag, function1, this.modifier, this.secondFlag, categoryState, routeFlowHolder, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            // Any classId other than 0 lands here, and only the second constructor sets another
            // id, namely 1.
            default:
                ContentState contentState = (ContentState) this.firstArg;
                ApiSource apiSource = (ApiSource) this.secondArg;
                b4.y0_2 buttonSize = (b4.y0_2) this.thirdArg;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ContentRenderer.renderSection(this.modifier, this.firstFlag, this.secondFlag, contentState, apiSource, buttonSize, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Argument order differs from the second constructor: firstFlag and secondFlag reach
     * DeliveryScreens.show in first and fourth position, with the Modifier in third.
     */
    public ActionLambda(boolean z, Function1 function1, Modifier modifier2, boolean z2, CategoryState categoryState, RouteFlowHolder routeFlowHolder, int i) {
        this.classId = 0;
        this.firstFlag = z;
        this.firstArg = function1;
        this.modifier = modifier2;
        this.secondFlag = z2;
        this.secondArg = categoryState;
        this.thirdArg = routeFlowHolder;
        this.changedFlags = i;
    }

    public ActionLambda(Modifier modifier2, boolean z, boolean z2, ContentState contentState, ApiSource apiSource, b4.y0_2 buttonSize, int i) {
        this.classId = 1;
        this.modifier = modifier2;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.firstArg = contentState;
        this.secondArg = apiSource;
        this.thirdArg = buttonSize;
        this.changedFlags = i;
    }
}
