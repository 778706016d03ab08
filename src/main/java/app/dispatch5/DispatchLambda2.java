/*
 * Composable callback that renders one of two screens from captured arguments. Compose calls
 * invoke with a Composer and a changed-flags Integer; variant 0 draws Awaiter.CountrySelector and
 * any other variant draws AccountStatusContent.drawSummary. Both variants reuse the generic fields
 * under different casts, so callers must fill them to match the variant they choose.
 */
package app.dispatch5;

import c2.ModifierChain;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.model.Country;

import app.claims.ClaimsCategory;

import app.locale2.TextTranslations;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.delivery.util.Awaiter;

import java.util.Map;

import app.icons.AccountStatusContent;

import app.country.select.CountrySelectorViewState;

import app.core.coroutines.BaseViewModel;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class DispatchLambda2 implements Function2 {
    public final int variant;
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final Enum kind;
    public final boolean flag;
    public final Object callback;
    public final BaseViewModel viewModel;
    public final Object state;
    public final int changed;
    public final int defaults;

    /**
     * flag, viewModel, changed and defaults go through unchanged in both variants. kind is the
     * main phone country in variant 0 and the claim category otherwise.
     */
    public DispatchLambda2(Object firstValue, Object secondValue, Object thirdValue, Enum kind, boolean flag, Object callback, BaseViewModel viewModel, Object state, int changed, int defaults, int variant) {
        this.variant = variant;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.kind = kind;
        this.flag = flag;
        this.callback = callback;
        this.viewModel = viewModel;
        this.state = state;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object atom, Object docId) {
        // Casts run before anything is drawn, so a field of the wrong type for the chosen variant
        // throws ClassCastException and nothing is rendered.
        switch (this.variant) {
            case 0:
                Boolean shouldShowLoading = (Boolean) this.firstValue;
                Map countries = (Map) this.secondValue;
                Country selectedCountry = (Country) this.thirdValue;
                Country mainPhoneCountry = (Country) this.kind;
                Function1 onCountrySelect = (Function1) this.callback;
                CountrySelectorViewState phoneFormState = (CountrySelectorViewState) this.state;
                Composer composerContext = (Composer) atom;
                ((Integer) docId).getClass();
                // Sets the lowest bit of the stored changed mask before updateChangedFlags; for
                // example, a stored 6 becomes 7. The Integer argument is only null-checked above
                // and otherwise ignored.
                int iF = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Awaiter.CountrySelector(shouldShowLoading, countries, selectedCountry, mainPhoneCountry, this.flag, onCountrySelect, this.viewModel, phoneFormState, composerContext, iF, this.defaults);
                return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) this.firstValue;
                TextTranslations textTranslations = (TextTranslations) this.secondValue;
                TextTranslations textTranslations2 = (TextTranslations) this.thirdValue;
                ClaimsCategory claim = (ClaimsCategory) this.kind;
                ModifierChain clickListener = (ModifierChain) this.callback;
                String filesList = (String) this.state;
                Composer composerContext2 = (Composer) atom;
                ((Integer) docId).getClass();
                // Same flag handling as the country selector branch.
                int iF2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AccountStatusContent.drawSummary(modifier, textTranslations, textTranslations2, claim, this.flag, clickListener, this.viewModel, filesList, composerContext2, iF2, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
