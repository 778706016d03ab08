package app.widget;

import androidx.compose.animation.core.KeyframesSpec;
import app.ui.button.ButtonSurface;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The keyframes of the design system's spinner arc (ButtonSurface.Spinner): over a 1332 ms cycle,
 * kind 9 moves the arc's head from 0 to 290 degrees in the first half, kind 10 its tail in the
 * second half, both eased by ButtonSurface.pressEasing.
 */
public final class SpinnerLambda implements Function1 {
    public final int kind;

    public SpinnerLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyframesSpec.KeyframesSpecConfig config = (KeyframesSpec.KeyframesSpecConfig) obj;
        config.setDurationMillis(1332);
        switch (kind) {
            case 9:
                config.using(config.at(0.0F, 0), ButtonSurface.pressEasing);
                config.at(290.0F, 666);
                return Unit.INSTANCE;
            case 10:
                config.using(config.at(0.0F, 666), ButtonSurface.pressEasing);
                config.at(290.0F, 1332);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SpinnerLambda kind " + kind + " is not known");
        }
    }
}
