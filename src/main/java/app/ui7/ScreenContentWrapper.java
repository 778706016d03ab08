/*
 * Captures the arguments of a route header call so it can be re-run later as a two-argument
 * composable lambda that takes a composer and flags. Invoking it calls
 * DeliveryScreens.showRouteHeader with the stored values and the given composer. The flags
 * argument is only null-checked.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.claims.ClaimsCategory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ScreenContentWrapper implements Function2 {

    public final Modifier modifier;
    public final ClaimsCategory claimsCategory;
    public final String title;
    public final String subtitle;
    public final int count;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;
    /**
     * These are the change flags from the original call; invoke forces bit 1 on and passes the
     * result through updateChangedFlags before reuse.
     */
    public final int changed;
    /**
     * The defaults mask is handed back to the header call unchanged.
     */
    public final int defaults;

    public ScreenContentWrapper(Modifier modifier, ClaimsCategory claimsCategory, String str, String str2, int i, boolean z, boolean z2, Function0 function0, int i2, int i3) {
        this.modifier = modifier;
        this.claimsCategory = claimsCategory;
        this.title = str;
        this.subtitle = str2;
        this.count = i;
        this.enabled = z;
        this.selected = z2;
        this.onClick = function0;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        DeliveryScreens.showRouteHeader(this.modifier, this.claimsCategory, this.title, this.subtitle, this.count, this.enabled, this.selected, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
