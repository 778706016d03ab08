/*
 * Holds the arguments of one of two composable calls and replays them when invoked with a
 * Composer; the index set by the constructor picks the call. Index 1 replays
 * WaybillSections.showDamages with a modifier, two lists, a flag and three callbacks. Index 2
 * replays FuelStationComposablesKt.showFilterChips with a modifier, a flag, a list, a set and
 * three callbacks. Both constructors store into the same generic fields, whose names do not match
 * what they hold, so invoke casts each field back according to the index.
 */
package app.location;

import java.util.List;
import java.util.Set;

import app.comments.Severity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.fuel.ui.FuelStationComposablesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.ui7.ReportSections;
import app.ui.waybill.WaybillSections;

// The rest of the R8-merged ComponentLambda (app/location/ComponentLambda.java keeps index 3, the
// restart of ReportSections.CommentSection, and index 0, the restart of
// LocationComposablesKt.LocationContent): indexes 1 and 2 and their constructors, moved unchanged,
// out of the build.
public final class ComponentLambda implements Function2 {
    /**
     * Set to 1 or 2 by the constructors; the switch in invoke has no other case, so any other
     * value falls through to return Unit.
     */
    public final int index;
    public final Object _this;
    public final Object options;
    /**
     * Holds the boolean that both calls take (the flag constructor argument), whatever its name
     * says.
     */
    public final boolean showZoomButtons;
    public final Object requestConfig;
    public final Object dispatcher;
    public final Object renderMode;
    public final Object cameraMode;


    /**
     * p1 must be the Composer; p2 is cast to Integer and unboxed, but the flags passed on come
     * from fixed constants (7 for index 1, 1 for index 2), not from p2.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.index) {
            case 1:
                Modifier m = (Modifier) this._this;
                List items = (List) this.options;
                List otherItems = (List) this.requestConfig;
                Function0 firstAction = (Function0) this.dispatcher;
                Function1 callback = (Function1) this.renderMode;
                Function0 secondAction = (Function0) this.cameraMode;
                boolean z1 = this.showZoomButtons;
                Composer composer1 = (Composer) p1;
                ((Integer) p2).intValue();
                int k1 = RecomposeScopeImplKt.updateChangedFlags(7);
                // The flag goes fourth here, after the second list, although it is stored in a
                // field of its own.
                WaybillSections.showDamages(m, items, otherItems, z1, firstAction, callback, secondAction, composer1, k1);
                return Unit.INSTANCE;
            case 2:
                Modifier m1 = (Modifier) this._this;
                List items2 = (List) this.options;
                Set preferences = (Set) this.requestConfig;
                Function1 firstCallback = (Function1) this.dispatcher;
                Function1 function12 = (Function1) this.renderMode;
                Function0 action = (Function0) this.cameraMode;
                boolean z2 = this.showZoomButtons;
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                int k2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Here the flag goes second, right after the modifier, in the order the second
                // constructor took it.
                FuelStationComposablesKt.showFilterChips(m1, z2, items2, preferences, firstCallback, function12, action, composer2, k2);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Argument order matches the order invoke passes them to showDamages, with the second list
     * stored in requestConfig.
     */
    public ComponentLambda(Modifier modifier, List items, List otherItems, boolean flag, Function0 firstAction, Function1 callback, Function0 secondAction, int i) {
        this.index = 1;
        this._this = modifier;
        this.options = items;
        this.requestConfig = otherItems;
        this.showZoomButtons = flag;
        this.dispatcher = firstAction;
        this.renderMode = callback;
        this.cameraMode = secondAction;
    }

    /**
     * Takes the flag before the list, as showFilterChips does; the set of preferences is stored in
     * requestConfig.
     */
    public ComponentLambda(Modifier modifier, boolean flag, List items, Set preferences, Function1 firstCallback, Function1 function1, Function0 action, int i) {
        this.index = 2;
        this._this = modifier;
        this.showZoomButtons = flag;
        this.options = items;
        this.requestConfig = preferences;
        this.dispatcher = firstCallback;
        this.renderMode = function1;
        this.cameraMode = action;
    }

}
