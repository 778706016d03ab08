/*
 * Captures every argument of one BalanceMapper.textField call together with its changed masks, so
 * invoke can replay that call with the composer it receives. The stored values are passed back
 * unchanged and in the same order; only the masks are adjusted before the call.
 */
package unnamed;

import app.ui.TextFieldStyle;

import balance.BalanceMapper;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graphics.ButtonSize;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.text.KeyboardOptions;

import app.coroutine5.ContentPadding;
import androidx.compose.foundation.interaction.Interaction;

import app.icons.RouteFlowHolder;

public final class TextFieldContent implements Function2 {
    /**
     * Fields are kept in textField's parameter order and are never changed after construction.
     */
    public final String text;
    public final Function1 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final String prefix;
    public final String suffix;
    public final Function2 trailingIcon;
    public final String helperText;
    public final String errorText;
    public final boolean isError;
    public final KeyboardOptions keyboardOptions;
    public final ContentPadding keyboardActions;
    public final Interaction visualTransformation;
    public final int minLines;
    public final int maxLines;
    public final int maxLength;
    public final RouteFlowHolder rows;
    public final ButtonSize colors;
    public final boolean readOnly;
    public final TextFieldStyle border;
    /**
     * The four masks arrive from the original call; changed3 is forwarded as is, while the others
     * pass through updateChangedFlags.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;

    /**
     * The last four integers are the masks; they are stored unchanged.
     */
    public TextFieldContent(String str, Function1 function1, Modifier modifier2, boolean z, TextStyle textStyle2, String str2, String str3, Function2 function2, String str4, String str5, boolean z2, KeyboardOptions keyboardOptions, ContentPadding contentPadding, Interaction interaction, int i, int i2, int i3, RouteFlowHolder routeFlowHolder, ButtonSize buttonSize, boolean z3, TextFieldStyle textFieldStyle, int i4, int i5, int i6, int i7) {
        this.text = str;
        this.onClick = function1;
        this.modifier = modifier2;
        this.enabled = z;
        this.textStyle = textStyle2;
        this.prefix = str2;
        this.suffix = str3;
        this.trailingIcon = function2;
        this.helperText = str4;
        this.errorText = str5;
        this.isError = z2;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = contentPadding;
        this.visualTransformation = interaction;
        this.minLines = i;
        this.maxLines = i2;
        this.maxLength = i3;
        this.rows = routeFlowHolder;
        this.colors = buttonSize;
        this.readOnly = z3;
        this.border = textFieldStyle;
        this.changed = i4;
        this.changed1 = i5;
        this.changed2 = i6;
        this.changed3 = i7;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is set on the first mask before updating; for example, a stored 6 becomes 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // The first argument must be a Composer; the rest is the stored state in its original
        // order.
        BalanceMapper.textField(this.text, this.onClick, this.modifier, this.enabled, this.textStyle, this.prefix, this.suffix, this.trailingIcon, this.helperText, this.errorText, this.isError, this.keyboardOptions, this.keyboardActions, this.visualTransformation, this.minLines, this.maxLines, this.maxLength, this.rows, this.colors, this.readOnly, this.border, (Composer) obj, flags, flags1, flags2, this.changed3);
        return Unit.INSTANCE;
    }
}
