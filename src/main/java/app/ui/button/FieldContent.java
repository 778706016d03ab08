/*
 * Keeps the arguments of one ScannerViewModel.renderField call so the Compose runtime can call it
 * again when its scope is invalidated. The constructor stores twenty-two values. invoke forwards
 * the first nineteen in the same order, followed by the current composer, the two adjusted change
 * masks and the defaults mask.
 */
package app.ui.button;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FieldContent implements Function2 {
    public final Modifier $clearAction;
    public final Function0 $onValueChange;
    public final Function1 $enabled;
    public final boolean $value;
    public final String $placeholder;
    public final String $label;
    public final Alignment $readOnly;
    public final boolean $leadingIcon;
    public final Function2 $trailingIcon;
    public final Function2 $hasError;
    public final float $spacing;
    public final boolean $onFocus;
    public final float $elevation;
    public final boolean $visible;
    public final Function0 $active;
    public final boolean $focused;
    public final boolean $focused$1;
    public final float $size;
    /**
     * The stored ComposableLambda instance is handed on as is on every replay.
     */
    public final ComposableLambda $content;
    /**
     * The callee takes nineteen parameters. At ten parameters per changed mask this needs two
     * masks, and one defaults mask covers all nineteen.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public FieldContent(Modifier modifier2, Function0 noArgFunction, Function1 function1, boolean z, String str, String str2, Alignment alignment, boolean z2, Function2 function2, Function2 function22, float f, boolean z3, float f2, boolean z4, Function0 noArgFunction2, boolean z5, boolean z6, float f3, ComposableLambda composableLambda, int i, int i2, int i3) {
        this.$clearAction = modifier2;
        this.$onValueChange = noArgFunction;
        this.$enabled = function1;
        this.$value = z;
        this.$placeholder = str;
        this.$label = str2;
        this.$readOnly = alignment;
        this.$leadingIcon = z2;
        this.$trailingIcon = function2;
        this.$hasError = function22;
        this.$spacing = f;
        this.$onFocus = z3;
        this.$elevation = f2;
        this.$visible = z4;
        this.$active = noArgFunction2;
        this.$focused = z5;
        this.$focused$1 = z6;
        this.$size = f3;
        this.$content = composableLambda;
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
     * The int argument is ignored. Only $$changed gets the force bit (value | 1), while $$changed1
     * is just passed through updateChangedFlags and $$default is passed as stored.
     */
    public final void invoke(Composer composer, int i) {
        ScannerViewModel.renderField(this.$clearAction, this.$onValueChange, this.$enabled, this.$value, this.$placeholder, this.$label, this.$readOnly, this.$leadingIcon, this.$trailingIcon, this.$hasError, this.$spacing, this.$onFocus, this.$elevation, this.$visible, this.$active, this.$focused, this.$focused$1, this.$size, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
    }
}
