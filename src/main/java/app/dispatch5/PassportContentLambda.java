/*
 * Composable callback that redraws AppUtils.PassportSection with nineteen captured values:
 * country, texts, two DayOfWeekCode dates with their text, two flags, seven change handlers, an
 * action and showErrors. Compose calls invoke with a Composer and an Integer that is only
 * null-checked.
 */
package app.dispatch5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.model.Country;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.delivery.util.AppUtils;

import kotlin.Unit;

import vs.DayOfWeekCode;

public final class PassportContentLambda implements Function2 {
    public final Country country;
    public final String firstText;
    public final String secondText;
    public final DayOfWeekCode firstDate;
    public final String firstDateText;
    public final DayOfWeekCode secondDate;
    public final String secondDateText;
    public final String subtitle;
    public final boolean enabled;
    public final boolean loading;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    public final Function1 onThirdChange;
    public final Function1 onFourthChange;
    public final Function1 onFifthChange;
    public final Function1 onSixthChange;
    public final Function1 onSeventhChange;
    public final Function0 onAction;
    public final boolean showErrors;
    public final int changedFlags;

    public PassportContentLambda(Country country, String firstText, String secondText, DayOfWeekCode firstDate, String firstDateText, DayOfWeekCode secondDate, String secondDateText, String subtitle, boolean enabled, boolean loading, Function1 onFirstChange, Function1 onSecondChange, Function1 onThirdChange, Function1 onFourthChange, Function1 onFifthChange, Function1 onSixthChange, Function1 onSeventhChange, Function0 onAction, boolean showErrors, int flags, int changedFlags) {
        this.country = country;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstDate = firstDate;
        this.firstDateText = firstDateText;
        this.secondDate = secondDate;
        this.secondDateText = secondDateText;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.loading = loading;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
        this.onThirdChange = onThirdChange;
        this.onFourthChange = onFourthChange;
        this.onFifthChange = onFifthChange;
        this.onSixthChange = onSixthChange;
        this.onSeventhChange = onSeventhChange;
        this.onAction = onAction;
        this.showErrors = showErrors;
        // Second changed mask for PassportSection, taken from the constructor's last argument and
        // not from flags.
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The first mask comes from a fixed constant and the second from the stored changedFlags,
        // each through updateChangedFlags; both follow the composer in the call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(805306369);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
        // Argument order must match PassportSection's parameter list. Many neighbours share a
        // type, such as the seven Function1 handlers and the five Strings, so a swap still
        // compiles but wires the wrong callback or text.
        AppUtils.PassportSection(this.country, this.firstText, this.secondText, this.firstDate, this.firstDateText, this.secondDate, this.secondDateText, this.subtitle, this.enabled, this.loading, this.onFirstChange, this.onSecondChange, this.onThirdChange, this.onFourthChange, this.onFifthChange, this.onSixthChange, this.onSeventhChange, this.onAction, this.showErrors, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
