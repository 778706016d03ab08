/*
 * Adapts four composable calls to a two-argument function that the Compose runtime can call back
 * to redraw one scope. The constructor fixes which call runs and the two values and changed bits
 * it forwards; invoke picks the target by kind and passes the Composer through.
 */
package app.ui5;

import analytics.AnalyticsLogger;
import kotlin.jvm.functions.Function2;
import app.core.coroutines.BaseViewModel;
import app.ui.screens.SheetsKt;
import app.ui7.ScreenHelpers;
import kotlin.Unit;
import app.ui.PageSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DialogRouteLambda implements Function2 {
    public final BaseViewModel callback;
    public final PageSource modifier;
    public final int changedBits;
    public final int kind;

    /**
     * The last two parameters are not in field order: i becomes changedBits and i2 becomes kind.
     */
    public DialogRouteLambda(PageSource modifier, BaseViewModel callback, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.callback = callback;
        this.changedBits = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer is used; the second argument is unboxed and ignored, so a null there
        // throws. Each branch ORs bit 0 into changedBits before updateChangedFlags.
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                AnalyticsLogger.render(this.modifier, this.callback, composer, changed);
                break;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                SheetsKt.ConfirmSheet(this.modifier, this.callback, composer, changed);
                break;
            }
            case 2: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ScreenHelpers.showModalSheet(this.modifier, this.callback, composer, changed);
                break;
            }
            // Any kind other than 0, 1 or 2 lands here; for example, kind 5 renders
            // showTicketContent.
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ScreenHelpers.showTicketContent(this.modifier, this.callback, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
