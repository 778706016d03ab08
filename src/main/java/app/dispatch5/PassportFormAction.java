/*
 * Composable callback that redraws BankDetailsKt.BankDetailsFields with the captured label, action
 * text, text, country, extra text, enabled flag and three change handlers. Compose passes the
 * Composer and an Integer that is only null-checked.
 */
package app.dispatch5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.model.Country;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.tax.util.BankDetailsKt;

import kotlin.Unit;

public final class PassportFormAction implements Function2 {
    public final String label;
    public final String actionText;
    public final String text;
    public final Country country;
    public final String extraText;
    public final boolean enabled;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    public final Function1 onThirdChange;

    /**
     * The text values and the three Function1 handlers are forwarded in declaration order, so
     * swapping two Strings or two handlers compiles but changes which field is shown or updated.
     */
    public PassportFormAction(String label, String actionText, String text, Country country, String extraText, boolean enabled, Function1 onFirstChange, Function1 onSecondChange, Function1 onThirdChange, int flags) {
        this.label = label;
        this.actionText = actionText;
        this.text = text;
        this.country = country;
        this.extraText = extraText;
        this.enabled = enabled;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
        this.onThirdChange = onThirdChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed mask is always updateChangedFlags(1).
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        BankDetailsKt.BankDetailsFields(this.label, this.actionText, this.text, this.country, this.extraText, this.enabled, this.onFirstChange, this.onSecondChange, this.onThirdChange, composer, changed);
        return Unit.INSTANCE;
    }
}
