/*
 * Stores a kind and five untyped slots set by the constructor, and invoke casts them back by kind.
 * Kind 2 hands the LocationStyle, MapHolder, Style and MutableState slots to
 * LocationComposablesKt.applyStaleTint, with the RenderMode in state turned into a code by
 * LocationComponentConverters.renderModeCode. Both invoke arguments are ignored.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.location.LocationComponentConverters;
import app.location.LocationComposablesKt;
import app.location.LocationStyle;
import app.location.RenderMode;
import app.map4.MapHolder;

import org.maplibre.android.maps.Style;

// Composable lambdas sharing one class; kind selects the body that runs. Kind 2 builds; the other
// kinds are in SwitchLambda.2.java, out of the build.
public final class SwitchLambda implements Function2 {
    /**
     * Set once by the constructor. In this class only 2 returns normally, and every other value
     * throws IllegalStateException naming the kind.
     */
    public final int kind;
    public final Object fourth;
    public final Object state;
    public final Object second;
    public final Object third;
    public final Object first;

    @Override
    public final Object invoke(Object p1, Object p2) {
        int n = this.kind;
        switch (n) {
            case 2: {
                LocationComposablesKt.applyStaleTint(
                        (LocationStyle) this.first,
                        (MapHolder) this.second,
                        (Style) this.third,
                        (MutableState) this.fourth,
                        LocationComponentConverters.renderModeCode(
                                (RenderMode) this.state));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("SwitchLambda kind " + n + " is in SwitchLambda.2.java, out of the build");
        }
    }

    public SwitchLambda(Object state, Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
