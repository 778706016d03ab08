/*
 * Composable callback that redraws ActionList.Section from captured strings, two booleans, three
 * change handlers and one action. Compose supplies the Composer and an Integer that is only
 * null-checked.
 */
package app.dispatch5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.delivery.util.ActionList;

import kotlin.Unit;

public final class DocumentSectionLambda implements Function2 {
    public final String passportNumber;
    public final String subtitle;
    public final String actionText;
    public final boolean enabled;
    public final boolean readOnly;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    public final Function1 onThirdChange;
    public final Function0 onAction;

    /**
     * Values reach Section in the order stored here: passportNumber, subtitle, actionText,
     * enabled, readOnly, the three handlers, then onAction. Swapping two Strings or two handlers
     * still compiles but changes what Section receives.
     */
    public DocumentSectionLambda(String passportNumber, String subtitle, String actionText, boolean enabled, boolean readOnly, Function1 onFirstChange, Function1 onSecondChange, Function1 onThirdChange, Function0 onAction, int flags) {
        this.passportNumber = passportNumber;
        this.subtitle = subtitle;
        this.actionText = actionText;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
        this.onThirdChange = onThirdChange;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Uses the fixed mask updateChangedFlags(1) rather than any stored value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ActionList.Section(this.passportNumber, this.subtitle, this.actionText, this.enabled, this.readOnly, this.onFirstChange, this.onSecondChange, this.onThirdChange, this.onAction, composer, changed);
        return Unit.INSTANCE;
    }
}
