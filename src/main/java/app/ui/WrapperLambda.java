package app.ui;

import app.core.api.Function2;
import app.core.api.NoArgFunction;
import app.core7.Unit;
import app.state6.Composer;
import app.state6.ComposerHelper;
import filters.Modifier2;

/**
 * Holds the arguments for WrapperBody.render and replays them on each call with the given
 * composer. flags gets its lowest bit set before updateChangedFlags, and bits passes through
 * unchanged.
 */
public final class WrapperLambda implements Function2 {
    public final boolean enabled;
    public final NoArgFunction onClick;
    public final Modifier2 modifierOwner;
    public final boolean selectedFlag;
    public final WrapperStyle state;
    public final int flags;
    public final int bits;

    public WrapperLambda(boolean enabled, NoArgFunction onClick, Modifier2 modifierOwner, boolean selectedFlag, WrapperStyle wrapperStyle, int flags, int bits) {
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
        WrapperBody.render(this.enabled, this.onClick, this.modifierOwner, this.selectedFlag, this.state, composer, ComposerHelper.updateChangedFlags(this.flags | 1), this.bits);
        return Unit.INSTANCE;
    }
}
