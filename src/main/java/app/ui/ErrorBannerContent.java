/*
 * Stores seventeen constructor values and, each time Compose invokes it, feeds most of them to
 * l2.g_2.a along with a modifier and a color that both depend on the visible flag. An
 * ErrorBannerBody built from the same stored values is wrapped through o3.l_2.d under a fixed key
 * and passed as the content argument. As a result, outer and inner content read one consistent set
 * of values per composition.
 */
package app.ui;


import androidx.compose.ui.text.TextStyle;
import app.icons.RouteFlowHolder;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import ru.wb.quatalio.R;
import androidx.compose.ui.Modifier;

public final class ErrorBannerContent implements Function2 {
    public final l2.s0_2 action;
    public final k5.w_2 actions;
    public final k5.e0_2 colorScheme;
    public final TextFieldStyle colors;
    public final Function1 content;
    public final boolean enabled;
    public final Function2 hostState;
    public final Function2 innerContent;
    public final Function2 outerContent;
    public final l2.r0_2 insets;
    public final int leadingSlot;
    public final int lineCount;
    public final RouteFlowHolder modifier;
    public final Modifier shape;
    public final TextStyle trailingSlot;
    public final b4.y0_2 typography;
    public final boolean visible;

    /**
     * Parameters land in fields with different names: the Modifier goes to shape, the
     * RouteFlowHolder to modifier, and the b4.y0_2 value to typography. The TextStyle goes to
     * trailingSlot, and the two ints go to leadingSlot and lineCount, in that order.
     */
    public ErrorBannerContent(Modifier modifier2, boolean z, TextFieldStyle textFieldStyle, k5.w_2 textFieldValue, Function1 function1, boolean z2, TextStyle textStyle2, l2.s0_2 contentPadding, l2.r0_2 interaction, int i, int i2, k5.e0_2 keyboardOptions, RouteFlowHolder routeFlowHolder, Function2 function22, Function2 function23, Function2 function24, b4.y0_2 buttonSize) {
        this.shape = modifier2;
        this.visible = z;
        this.colors = textFieldStyle;
        this.actions = textFieldValue;
        this.content = function1;
        this.enabled = z2;
        this.trailingSlot = textStyle2;
        this.action = contentPadding;
        this.insets = interaction;
        this.leadingSlot = i;
        this.lineCount = i2;
        this.colorScheme = keyboardOptions;
        this.modifier = routeFlowHolder;
        this.hostState = function22;
        this.innerContent = function23;
        this.outerContent = function24;
        this.typography = buttonSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // The body runs unless the low two bits of the changed value equal 2 and its force bit is
        // clear. For example, 2 skips, while 3 runs.
        if (!composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String strStringResource = b3.f_2.k(R.string.default_error_message, composer);
        float defaultDimension = b3.e1_2.a;
        boolean z = this.visible;
        Modifier baseModifier = this.shape;
        // Only when visible is true is the stored modifier wrapped by c5.q_2.b, with a
        // ValueTransform carrying the default_error_message string and tag 6. Otherwise, it is
        // used unchanged.
        if (z) {
            baseModifier = c5.q_2.b(baseModifier, false, new ValueTransform(strStringResource, 6));
        }
        // The TextFieldSizes minimum width and height are applied after the optional wrapper, so
        // they hold in both cases.
        Modifier modifierSizeModifier = c2.o2_2.a(baseModifier, TextFieldSizes.minWidth, TextFieldSizes.minHeight);
        TextFieldStyle textFieldStyle = this.colors;
        // The brush color depends on the visible flag.
        long contentColor = this.visible ? textFieldStyle.errorContainerColor : textFieldStyle.contentColor;
        b4.b1_2 solidColorBrush = new b4.b1_2(contentColor);
        Function2 function2 = this.outerContent;
        b4.y0_2 buttonSize = this.typography;
        k5.w_2 textFieldValue = this.actions;
        boolean z2 = this.enabled;
        k5.e0_2 keyboardOptions = this.colorScheme;
        RouteFlowHolder routeFlowHolder = this.modifier;
        boolean z3 = this.visible;
        Function2 function22 = this.hostState;
        Function2 function23 = this.innerContent;
        // The visible value chooses both the wrapper and the color, and is also handed to
        // ErrorBannerBody. The TextStyle from trailingSlot is passed before the padding and
        // interaction values.
        l2.g_2.a(textFieldValue, this.content, modifierSizeModifier, z2, false, this.trailingSlot, this.action, this.insets, false, this.leadingSlot, this.lineCount, keyboardOptions, null, routeFlowHolder, solidColorBrush, o3.l_2.d(-609710734, true, new ErrorBannerBody(textFieldValue, z2, keyboardOptions, routeFlowHolder, z3, function22, function23, function2, buttonSize, textFieldStyle), composer), composer, 0, 196608, 4096);
        return Unit.INSTANCE;
    }
}
