/*
 * Restart lambda for TripScreens.showCountBadge that holds the modifier, index, enabled flag and
 * both masks. Each invoke calls showCountBadge again with them on the given composer and ignores
 * its second argument. The change mask gets bit 0 set and passes through
 * RecomposeScopeImplKt.updateChangedFlags first, while the default mask goes unchanged.
 */
package app.icons;

import kotlin.jvm.functions.Function2;
import lang.Unit;
import runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import ui.Modifier2;

public final class SectionContent2 implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final int $index;
    public final Modifier2 $modifier;

    public SectionContent2(Modifier2 modifier2, int i, boolean z, int i2, int i3) {
        this.$modifier = modifier2;
        this.$index = i;
        this.$enabled = z;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int icChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        TripScreens.showCountBadge(this.$modifier, this.$index, this.$enabled, composer, icChanged, this.$$default);
        return Unit.INSTANCE;
    }
}
