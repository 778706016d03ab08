/*
 * Replays one of two composable calls from a single Function2 object. The constructor chosen fixes
 * mode, and the four Object fields hold different types in each mode. invoke casts them back
 * according to mode, so reading them under the wrong mode would throw ClassCastException.
 */
package app.ui;





import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.fuel.ui.FuelStationComposablesKt;

public final class MultiModeLambda implements Function2 {
    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final long colorValue;
    public final Object quaternary;
    public final int flags;

    /**
     * In mode 0, primary is the action, secondary the j5_2 state, tertiary the animatable and
     * quaternary the content lambda.
     */
    public MultiModeLambda(Function0 action, long colorValue, j5_2 state, u1.b_2 animatable, ComposableLambda content, int flags) {
        this.mode = 0;
        this.primary = action;
        this.colorValue = colorValue;
        this.secondary = state;
        this.tertiary = animatable;
        this.quaternary = content;
        this.flags = flags;
    }

    // The second int argument is not stored.
    public MultiModeLambda(ImageVector icon, String title, String detail, long colorValue, String extra, int unusedFlags, int flags) {
        this.mode = 1;
        this.primary = icon;
        this.secondary = title;
        this.tertiary = detail;
        this.colorValue = colorValue;
        this.quaternary = extra;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                ModelSerializerD.panelContent((Function0) this.primary, this.colorValue, (j5_2) this.secondary, (u1.b_2) this.tertiary, (ComposableLambda) this.quaternary, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            default:
                ((Number) changedArg).getClass();
                ImageVector icon = (ImageVector) this.primary;
                String title = (String) this.secondary;
                String detail = (String) this.tertiary;
                // Unlike mode 0, the changed value here is fixed at updateChangedFlags(1), and the
                // stored flags go as a separate final argument; a stored flags of 0 therefore
                // still gives a forced call.
                FuelStationComposablesKt.showInfoRow(icon, title, detail, this.colorValue, (String) this.quaternary, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
