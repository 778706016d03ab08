/*
 * Function2 that stores every argument of a TaxCalculator.mapContent call along with two int
 * masks. When it is invoked with a Composer, it repeats that call using those stored values, so
 * the map content can be composed again from the captured arguments alone.
 */
package ui.map;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.map.options.CompassOptions;
import app.map.options.GestureOptions;
import app.map.options.ZoomOptions;

import app.map4.AttributionOptions;
import app.map4.BasketSession;
import app.map4.ContentMeasurer;
import app.map4.TopBarActions;
import app.map4.TopBarSource;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.tax.util.TaxCalculator;

import androidx.compose.ui.Modifier;


public final class MapContentWithFlags implements Function2 {
    public final Modifier modifier;
    public final MapConfig config;
    public final CompassOptions compassOptions;
    public final GestureOptions gestureOptions;
    public final ZoomOptions zoomOptions;
    public final AttributionOptions attributionOptions;
    public final TopBarActions topBarActions;
    public final TopBarSource state;
    public final ContentMeasurer scope;
    public final Modifier navigator;
    public final BasketSession basketSession;
    public final Function2 content;
    /**
     * changed and defaults are forwarded to mapContent, and only changed is altered before the
     * call.
     */
    public final int changed;
    public final int defaults;

    public MapContentWithFlags(Modifier modifier, MapConfig config, CompassOptions compassOptions, GestureOptions gestureOptions, ZoomOptions zoomOptions, AttributionOptions attributionOptions, TopBarActions topBarActions, TopBarSource state, ContentMeasurer scope, Modifier navigator, BasketSession basketSession, Function2 content,
            int changed, int defaults) {
        this.modifier = modifier;
        this.config = config;
        this.compassOptions = compassOptions;
        this.gestureOptions = gestureOptions;
        this.zoomOptions = zoomOptions;
        this.attributionOptions = attributionOptions;
        this.topBarActions = topBarActions;
        this.state = state;
        this.scope = scope;
        this.navigator = navigator;
        this.basketSession = basketSession;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR with 1 sets the lowest bit before updateChangedFlags adjusts the mask; changed 6
        // becomes 7 before that adjustment.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments are passed in constructor order, which must match mapContent's parameter
        // order, with the composer and masks last.
        TaxCalculator.mapContent(this.modifier, this.config, this.compassOptions, this.gestureOptions, this.zoomOptions, this.attributionOptions, this.topBarActions, this.state, this.scope, this.navigator, this.basketSession, this.content, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
