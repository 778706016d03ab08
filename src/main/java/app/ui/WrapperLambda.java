/*
 * Holds the arguments of one WrapperBody.render call and replays that call when invoked with a
 * composer and a changed value; the changed value is unboxed and otherwise ignored.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class WrapperLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifierOwner;
    public final boolean selectedFlag;
    public final WrapperStyle state;
    public final int flags;
    public final int bits;

    public WrapperLambda(boolean enabled, Function0 onClick, Modifier modifierOwner, boolean selectedFlag, WrapperStyle wrapperStyle, int flags, int bits) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifierOwner = modifierOwner;
        this.selectedFlag = selectedFlag;
        this.state = wrapperStyle;
        this.flags = flags;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // flags gets its low bit set and passes through updateChangedFlags, while bits reaches
        // render unchanged; the other stored values are forwarded as given.
        WrapperBody.render(this.enabled, this.onClick, this.modifierOwner, this.selectedFlag, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.bits);
        return Unit.INSTANCE;
    }
}
