/*
 * Stores the forty-one arguments of one ChipsKt.Labeled call, plus five change masks and two
 * defaults masks, and replays that call when the Compose runtime invokes it. The constructor, the
 * field list and the call in invoke all use one positional order. Adding or moving a parameter
 * means changing all three together. Among the arguments are two ImageVector values, two Function0
 * callbacks and two Function3 renderers, all handed over without being called here.
 */
package app.ui.button;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;

public final class ToolbarContent implements Function2 {
    public final String $title;
    public final TextStyle $titleStyle;
    public final long $titleColor;
    public final long $subtitleColor;
    public final int $titleMaxLines;
    public final int $subtitleMaxLines;
    public final int $maxLines;
    public final boolean $singleLine;
    public final PaddingValues $leadingModifier;
    public final String $subtitle;
    public final TextStyle $subtitleStyle;
    public final long $leadingColor;
    public final long $trailingColor;
    public final int $leadingSize;
    public final int $trailingSize;
    public final int $badgeCount;
    public final boolean $clickable;
    public final PaddingValues $trailingModifier;
    public final ImageVector $leadingContent;
    public final float $leadingWeight;
    public final long $leadingId;
    public final Alignment.Vertical $leadingAlignment;
    /**
     * $leadingClick and $trailingClick are passed to Labeled as they are; nothing here invokes
     * them.
     */
    public final Function0 $leadingClick;
    public final boolean $enabled;
    public final boolean $visible;
    public final float $elevation;
    public final ImageVector $trailingContent;
    public final float $trailingWeight;
    public final long $trailingId;
    public final Alignment.Vertical $trailingAlignment;
    public final Function0 $trailingClick;
    public final boolean $selected;
    public final boolean $expanded;
    public final float $centerWeight;
    public final Alignment.Vertical $centerAlignment;
    public final float $startPadding;
    public final float $endPadding;
    public final Modifier $modifier;
    public final Function3 $leadingRenderer;
    public final Function3 $trailingRenderer;
    public final boolean $dense;
    /**
     * With three bits per parameter, one int changed mask covers ten parameters, so forty-one
     * parameters need five masks ($$changed to $$changed4).
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final int $$changed3;
    public final int $$changed4;
    /**
     * A defaults mask uses one bit per parameter and holds thirty-one of them, so forty-one
     * parameters need two ($$default and $$default1).
     */
    public final int $$default;
    public final int $$default1;

    /**
     * Values are stored without checks, so nulls are kept and reach Labeled unchanged.
     */
    public ToolbarContent(String str, TextStyle textStyle2, long j, long j2, int i, int i2, int i3, boolean z, PaddingValues modifierChain, String str2, TextStyle textStyle22, long j3, long j4, int i4, int i5, int i6, boolean z2, PaddingValues modifierChain2, ImageVector iVar, float f, long j5, Alignment.Vertical alignment2, Function0 noArgFunction, boolean z3, boolean z4, float f2, ImageVector iVar2, float f3, long j6, Alignment.Vertical alignment22, Function0 noArgFunction2, boolean z5, boolean z6, float f4, Alignment.Vertical centerAlignment, float f5, float f6, Modifier modifier2, Function3 function3, Function3 function32, boolean z7, int i7, int i8, int i9, int i10, int i11, int i12, int i13) {
        this.$title = str;
        this.$titleStyle = textStyle2;
        this.$titleColor = j;
        this.$subtitleColor = j2;
        this.$titleMaxLines = i;
        this.$subtitleMaxLines = i2;
        this.$maxLines = i3;
        this.$singleLine = z;
        this.$leadingModifier = modifierChain;
        this.$subtitle = str2;
        this.$subtitleStyle = textStyle22;
        this.$leadingColor = j3;
        this.$trailingColor = j4;
        this.$leadingSize = i4;
        this.$trailingSize = i5;
        this.$badgeCount = i6;
        this.$clickable = z2;
        this.$trailingModifier = modifierChain2;
        this.$leadingContent = iVar;
        this.$leadingWeight = f;
        this.$leadingId = j5;
        this.$leadingAlignment = alignment2;
        this.$leadingClick = noArgFunction;
        this.$enabled = z3;
        this.$visible = z4;
        this.$elevation = f2;
        this.$trailingContent = iVar2;
        this.$trailingWeight = f3;
        this.$trailingId = j6;
        this.$trailingAlignment = alignment22;
        this.$trailingClick = noArgFunction2;
        this.$selected = z5;
        this.$expanded = z6;
        this.$centerWeight = f4;
        this.$centerAlignment = centerAlignment;
        this.$startPadding = f5;
        this.$endPadding = f6;
        this.$modifier = modifier2;
        this.$leadingRenderer = function3;
        this.$trailingRenderer = function32;
        this.$dense = z7;
        this.$$changed = i7;
        this.$$changed1 = i8;
        this.$$changed2 = i9;
        this.$$changed3 = i10;
        this.$$changed4 = i11;
        this.$$default = i12;
        this.$$default1 = i13;
    }

    @Override // Function2
    public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The int argument is ignored. Only $$changed gets the force bit. The other four changed masks
     * just pass through updateChangedFlags, and both defaults masks are passed as stored.
     */
    public final void invoke(Composer composer, int i) {
        ChipsKt.Labeled(this.$title, this.$titleStyle, this.$titleColor, this.$subtitleColor, this.$titleMaxLines, this.$subtitleMaxLines, this.$maxLines, this.$singleLine, this.$leadingModifier, this.$subtitle, this.$subtitleStyle, this.$leadingColor, this.$trailingColor, this.$leadingSize, this.$trailingSize, this.$badgeCount, this.$clickable, this.$trailingModifier, this.$leadingContent, this.$leadingWeight, this.$leadingId, this.$leadingAlignment, this.$leadingClick, this.$enabled, this.$visible, this.$elevation, this.$trailingContent, this.$trailingWeight, this.$trailingId, this.$trailingAlignment, this.$trailingClick, this.$selected, this.$expanded, this.$centerWeight, this.$centerAlignment, this.$startPadding, this.$endPadding, this.$modifier, this.$leadingRenderer, this.$trailingRenderer, this.$dense, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed2), RecomposeScopeImplKt.updateChangedFlags(this.$$changed3), RecomposeScopeImplKt.updateChangedFlags(this.$$changed4), this.$$default, this.$$default1);
    }
}
