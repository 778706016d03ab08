/*
 * Picks one of three behaviours by kind, all built on the stored Context. Kind 0 reapplies a
 * location style to an activated component, kind 1 returns the context cast to Application, and
 * any other kind returns the context unchanged.
 */
package app.location;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.functions.Function2;

import org.maplibre.android.location.LocationComponent;
import org.maplibre.android.log.Logger;

import kotlin.Unit;

public final class LocationComponentFunction implements Function2 {
    public final int kind;
    public final Context context;

    public LocationComponentFunction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                LocationLifecycle lifecycle = (LocationLifecycle) obj;
                LocationStyle style = (LocationStyle) obj2;
                // Nothing is applied while the component is not activated or its style is not
                // fully loaded.
                LocationComponent component = lifecycle.getActivatedComponent();
                if (component != null) {
                    component.applyStyle(LocationComponentConverters.buildComponentOptions(style, this.context));
                    Logger.d("LocationComponent", "LocationComponent updated due style changed");
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Context context = this.context;
                // The cast throws ClassCastException when the context is not an Application, for
                // example an Activity.
                return (Application) context;
            }

            default: {
                // Both arguments are ignored for kinds 1 and up.
                Context context = this.context;
                return context;
            }
        }
    }
}
