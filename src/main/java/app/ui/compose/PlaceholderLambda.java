package app.ui.compose;




import kotlin.Pair;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import app.ui.f6_2;
import app.ui.v8_2;

import app.platform.Dimens;

import b4.y0_2;

import c2.d2_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import text.d0_2;
import text.w_2;

import app.icons.s0_2;

import kotlin.Unit;

/**
 * Decorates the text field: draws a container with a label slot built from StyledLambda case 0,
 * padding from Dimens and the given content.
 */
public final class PlaceholderLambda implements Function3 {
    public final boolean $enabled;
    public final s0_2 $colorScheme;
    public final Function2 $content;
    public final v8_2 $shape;
    public final MutableState $fieldState;
    public final String $label;
    public final y0_2 $textStyle;

    public PlaceholderLambda(boolean enabled, s0_2 colorScheme, Function2 function2, v8_2 shape, MutableState fieldState, String label, y0_2 textStyle) {
        this.$enabled = enabled;
        this.$colorScheme = colorScheme;
        this.$content = function2;
        this.$shape = shape;
        this.$fieldState = fieldState;
        this.$label = label;
        this.$textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function2 content = (Function2) obj;
        Composer $composer = (Composer) obj2;
        int $changed = ((Number) obj3).intValue();
        // Fills in whether the content argument changed when the caller left that bit unset: 4
        // means changed, 2 means unchanged.
        if (($changed & 6) == 0) {
            $changed |= $composer.i(content) ? 4 : 2;
        }
        // A value of 18 under mask 19 means no argument changed, so skipping is possible.
        if ($composer.W($changed & 1, ($changed & 19) != 18)) {
            f6_2.a.c(((w_2) ((Pair) this.$fieldState.getValue()).b).a.b, content, this.$enabled, true, d0_2.a, this.$colorScheme, false, null, o3.l_2.d(1372054811, true, new StyledLambda(this.$label, 0), $composer), TextFieldKt.cache, this.$content, null, this.$shape, new d2_2(Dimens.horizontalPadding, Dimens.verticalPadding, Dimens.horizontalPadding, Dimens.verticalPadding), o3.l_2.d(-1560713232, true, new DeliveryActionLambda(0, this.$colorScheme, this.$shape, this.$textStyle, this.$enabled), $composer), $composer, (($changed << 3) & 112) | 0x36db6c00, 14159280, 0);
        } else {
            $composer.Z();
        }
        return Unit.INSTANCE;
    }
}
