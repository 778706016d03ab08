/*
 * Holds every argument of one ChoiceControls.ChoiceItem call and, when invoked with a Composer,
 * makes that call again with the same values so the item can be recomposed. The second invoke
 * argument is read as a number but not used. The stored changed flags are passed again with bit 1
 * set, through updateChangedFlags, and the default flags are passed unchanged.
 */
package app.ui7;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.claims.ClaimsCategory;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IconButtonContent implements Function2 {
    public final Modifier modifier;
    public final ClaimsCategory icon;
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final Function0 onClick;
    public final boolean enabled;
    /**
     * Changed-flags bitmask of the first call. It is ORed with 1 before the replay so the item is
     * composed again rather than skipped.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public IconButtonContent(Modifier modifier2, ClaimsCategory claimsCategory, String str, String str2, boolean z, Function0 noArgFunction, boolean z2, int i, int i2) {
        this.modifier = modifier2;
        this.icon = claimsCategory;
        this.title = str;
        this.subtitle = str2;
        this.selected = z;
        this.onClick = noArgFunction;
        this.enabled = z2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ChoiceControls.ChoiceItem(this.modifier, this.icon, this.title, this.subtitle, this.selected, this.onClick, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
