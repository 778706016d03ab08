/*
 * Holds every argument of one TextFieldColors.Container call so that call can be replayed later
 * from a Compose composer. The constructor copies its eleven parameters into final fields
 * unchanged. invoke takes the composer and an int, then passes the fields back in the same order
 * with the composer supplied at call time. Only the flags value is reworked before the call, and
 * the int argument is never read.
 */
package app.ui;

import androidx.compose.ui.Modifier;
import flow.ApiSource;
import graphics.ButtonSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PickerContentLambda implements Function2 {
    public final TextFieldColors state;
    public final boolean isEnabled;
    public final boolean isReadOnly;
    public final ApiSource interactionSource;
    public final Modifier colors;
    public final TextFieldStyle shape;
    public final ButtonSize textStyle;
    public final float width;
    public final float height;
    public final int flags;
    public final int rowHeight;

    public PickerContentLambda(TextFieldColors textFieldColors, boolean isEnabled, boolean isReadOnly, ApiSource apiSource, Modifier modifier2, TextFieldStyle textFieldStyle, ButtonSize buttonSize, float width, float height, int flags, int rowHeight) {
        this.state = textFieldColors;
        this.isEnabled = isEnabled;
        this.isReadOnly = isReadOnly;
        this.interactionSource = apiSource;
        this.colors = modifier2;
        this.shape = textFieldStyle;
        this.textStyle = buttonSize;
        this.width = width;
        this.height = height;
        this.flags = flags;
        this.rowHeight = rowHeight;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 into the stored flags sets bit 0 of the changed mask before updateChangedFlags,
        // so the replayed Container body runs instead of being skipped as unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        this.state.Container(this.isEnabled, this.isReadOnly, this.interactionSource, this.colors, this.shape, this.textStyle, this.width, this.height, composer, changed, this.rowHeight);
        return Unit.INSTANCE;
    }
}
