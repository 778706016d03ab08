/*
 * Turns a two-argument invoke into one of two rendering calls, chosen by which constructor built
 * the object: mode 0 forwards to a4_2.d and mode 1 to AppScreensKt.ToggleButton. Both receive the
 * same composer, target, action and enabled flag.
 */
package app.lambda;

import com.google.android.gms.internal.measurement.a4_2;

import app.base.Unit;

import app.core.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.locale2.TextTranslations;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.ui7.AppScreensKt;

public final class PhotoActionHandler implements Function2 {
    public final int mode;
    public final TextTranslations target;
    public final boolean enabled;
    public final Function0 action;

    /**
     * The trailing int is ignored. Parameter order alone separates this constructor, which sets
     * mode 0, from the other one.
     */
    public PhotoActionHandler(TextTranslations baseTextArg, boolean priceMeta, Function0 sendAction, int dummy) {
        this.mode = 0;
        this.target = baseTextArg;
        this.enabled = priceMeta;
        this.action = sendAction;
    }

    public PhotoActionHandler(Function0 audioHandler, boolean pinEnabled, TextTranslations textTranslations, int dummy) {
        this.mode = 1;
        this.action = audioHandler;
        this.enabled = pinEnabled;
        this.target = textTranslations;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer buttonText = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (mode) {
            case 0:
                int photoEditUiState = RecomposeScopeImplKt.updateChangedFlags(7);
                a4_2.d(photoEditUiState, buttonText, target, action, enabled);
                break;
            default:
                int icon = RecomposeScopeImplKt.updateChangedFlags(1);
                AppScreensKt.ToggleButton(icon, buttonText, target, action, enabled);
                break;
        }
        return Unit.INSTANCE;
    }
}
