/*
 * Shows a stepper built from three empty lists, passing onClick on to
 * ScreenBuildersKt.showStepper. If composer.v returns a scope, it attaches a RestartLambda holding
 * the same onClick and changed.
 */
package app.fuel.ui;

import app.delivery.util.ActionList;
import app.label.RouteStrings;
import app.ui.screens.ScreenBuildersKt;

import e3.i0;
import e3.u1_2;

import kotlin.jvm.functions.Function0;

import java.util.List;

import recompose.RestartLambda;

public abstract class RouteSection {

    public static final List routeEntries = ActionList.listOf(new RouteStrings[0]);
    public static final List routeIssues = ActionList.listOf(new RouteStrings[0]);

    public static final List routeLabels = ActionList.listOf(new String[0]);

    public static final void RouteSectionContent(final Function0 onClick, i0 composer, final int changed) {
        composer.i0(2097421819);
        // composer.i(onClick) contributes 4 when true and 2 when false, and the result is ORed
        // with the caller's bits. (dirty & 3) != 2 is false only when the low two bits are exactly
        // 2.
        int dirty = (composer.i(onClick) ? 4 : 2) | changed;
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            // dirty << 9 & 7168 moves bits 1 to 3 of dirty into bits 10 to 12. For example, dirty
            // 4 gives 2048.
            ScreenBuildersKt.showStepper(routeEntries, routeIssues, routeLabels, onClick, null, composer, dirty << 9 & 7168, 16);
        } else {
            composer.Z();
        }

        u1_2 scope = composer.v();
        // When v returns null, no restart lambda is attached.
        if (scope != null) {
            scope.d = new RestartLambda(onClick, changed, 5);
        }
        return;
    }
}
