package app.ui7;

import app.core.api.Function2;
import app.core.api.NoArgFunction;
import app.icons.ClaimsCategory;
import base.Unit;
import filters.Modifier2;
import runtime.Composer;
import runtime.ComposerHelper;

/**
 * Recomposition entry for ChoiceItem that replays the captured arguments.
 */
public final class IconButtonContent implements Function2 {
    public final Modifier2 modifier;
    public final ClaimsCategory icon;
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final NoArgFunction onClick;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    public IconButtonContent(Modifier2 modifier2, ClaimsCategory claimsCategory, String str, String str2, boolean z, NoArgFunction noArgFunction, boolean z2, int i, int i2) {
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
        // Bit 1 is ORed in to force ChoiceItem to recompose rather than skip when the scope is
        // restarted.
        ChoiceControls.ChoiceItem(this.modifier, this.icon, this.title, this.subtitle, this.selected, this.onClick, this.enabled, composer, ComposerHelper.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
