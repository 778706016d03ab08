/*
 * Replays a ChipsKt.drawStyledContent call with the thirteen arguments captured at construction,
 * whenever the Compose runtime restarts that call's scope. invoke forwards them in constructor
 * order, then the composer and the two change masks.
 */
package app.ui.button;


import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class TextContent implements Function2 {
    public final Modifier $modifier;
    public final ImageVector $content;
    public final long $color;
    public final float $fontSize;
    public final float $letterSpacing;
    public final String $text;
    public final Dp $padding;
    public final float $lineHeight;
    public final long $clickable;
    public final ButtonVariant2 $enabled;
    public final boolean $visible;
    public final boolean $shadowElevation;
    public final float $cornerRadius;
    /**
     * Thirteen parameters need two changed masks at ten per mask. No defaults mask is stored or
     * passed, so drawStyledContent receives exactly these two after the composer.
     */
    public final int $$changed;
    public final int $$changed1;

    public TextContent(Modifier modifier2, ImageVector iVar, long j, float f, float f2, String str, Dp dp, float f3, long j2, ButtonVariant2 locationResultListener, boolean z, boolean z2, float f4, int i, int i2) {
        this.$modifier = modifier2;
        this.$content = iVar;
        this.$color = j;
        this.$fontSize = f;
        this.$letterSpacing = f2;
        this.$text = str;
        this.$padding = dp;
        this.$lineHeight = f3;
        this.$clickable = j2;
        this.$enabled = locationResultListener;
        this.$visible = z;
        this.$shadowElevation = z2;
        this.$cornerRadius = f4;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override // Function2
    public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The int argument is ignored. The force bit is set only in $$changed, and both masks pass
     * through updateChangedFlags.
     */
    public final void invoke(Composer composer, int i) {
        ChipsKt.drawStyledContent(this.$modifier, this.$content, this.$color, this.$fontSize, this.$letterSpacing, this.$text, this.$padding, this.$lineHeight, this.$clickable, this.$enabled, this.$visible, this.$shadowElevation, this.$cornerRadius, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1));
    }
}
