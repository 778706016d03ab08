/*
 * A composable callback that takes a Composer and a changed-flags Integer and, by kind, re-invokes
 * a screen function with argument. Kinds 0 to 3 pass argument with its low bit set, through
 * updateChangedFlags, to n1_2.a. Kind 4 calls PanelScreens.show unless the composer skips. Kind 5
 * calls PanelScreens.show with flags built from 1, and any other kind calls WidgetScreens.show the
 * same way.
 */
package app.camera2;

import kotlin.jvm.functions.Function2;

import app.panels.PanelScreens;

import app.widgets.WidgetScreens;

import com.google.crypto.tink.shaded.protobuf.n1_2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class DispatchAction implements Function2 {
    public final int kind;
    /**
     * Holds the changed flags for kinds 0 to 3 and the screen argument for kind 4 and above.
     */
    public final int argument;

    public DispatchAction(int argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    public DispatchAction(int argument, int marker, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (this.kind) {
            case 0:
                // The result is unused, but unboxing still throws NullPointerException when the
                // flags are null.
                changed.intValue();
                n1_2.a(RecomposeScopeImplKt.updateChangedFlags(this.argument | 1), composer);
                return Unit.INSTANCE;
            case 1:
                changed.intValue();
                n1_2.a(RecomposeScopeImplKt.updateChangedFlags(this.argument | 1), composer);
                return Unit.INSTANCE;
            case 2:
                changed.intValue();
                n1_2.a(RecomposeScopeImplKt.updateChangedFlags(this.argument | 1), composer);
                return Unit.INSTANCE;
            case 3:
                changed.intValue();
                n1_2.a(RecomposeScopeImplKt.updateChangedFlags(this.argument | 1), composer);
                return Unit.INSTANCE;
            case 4:
                int intValue = changed;
                // With changed 2 the low two bits equal 2, so the second argument is false; with 3
                // it is true and bit 0 is 1.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    PanelScreens.show(this.argument, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                PanelScreens.show(this.argument, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                WidgetScreens.show(this.argument, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
