/*
 * Keeps every argument of one ChipsKt.renderTitledButton call so the Compose runtime can run that
 * call again when its scope recomposes. The constructor stores nineteen values. invoke passes them
 * on in the same positional order, adding the composer it receives. Constructor order, field order
 * and the call's argument order must therefore stay aligned.
 */
package app.ui.button;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class BannerContent implements Function2 {
    public final Modifier $modifier;
    public final ImageVector $content;
    public final long $textColor;
    public final float $fontSize;
    public final Dp $fontWeight;
    public final float $letterSpacing;
    public final long $textAlign;
    public final float $overflow;
    public final String $title;
    public final ButtonVariant2 $maxLines;
    public final boolean $softWrap;
    public final boolean $style;
    public final boolean $onTextLayout;
    public final String $color;
    public final Function0 $fontSize$1;
    public final float $fontWeight$1;
    /**
     * With three bits per parameter, one int changed mask covers ten parameters, so the callee's
     * sixteen parameters need two masks ($$changed and $$changed1). One defaults mask ($$default)
     * covers them all.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public BannerContent(Modifier modifier2, ImageVector iVar, long j, float f, Dp dp, float f2, long j2, float f3, String str, ButtonVariant2 locationResultListener, boolean z, boolean z2, boolean z3, String str2, Function0 noArgFunction, float f4, int i, int i2, int i3) {
        this.$modifier = modifier2;
        this.$content = iVar;
        this.$textColor = j;
        this.$fontSize = f;
        this.$fontWeight = dp;
        this.$letterSpacing = f2;
        this.$textAlign = j2;
        this.$overflow = f3;
        this.$title = str;
        this.$maxLines = locationResultListener;
        this.$softWrap = z;
        this.$style = z2;
        this.$onTextLayout = z3;
        this.$color = str2;
        this.$fontSize$1 = noArgFunction;
        this.$fontWeight$1 = f4;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    @Override // Function2
    public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The int argument is not used; only the stored masks reach the callee. ORing 1 sets the
     * lowest bit, the force flag that makes the callee run instead of skipping. For example, a
     * stored 0b100 becomes 0b101 before updateChangedFlags rewrites it.
     */
    public final void invoke(Composer composer, int i) {
        ChipsKt.renderTitledButton(this.$modifier, this.$content, this.$textColor, this.$fontSize, this.$fontWeight, this.$letterSpacing, this.$textAlign, this.$overflow, this.$title, this.$maxLines, this.$softWrap, this.$style, this.$onTextLayout, this.$color, this.$fontSize$1, this.$fontWeight$1, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
    }
}
