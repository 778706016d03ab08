/*
 * Packs the arguments of one of four composable calls into a single Function2, so Compose can call
 * it again with a Composer and an Integer. Each constructor fixes mode and places its arguments in
 * the shared slots first, second, third, fourth and modifier, whose types differ per mode. invoke
 * switches on mode, casts the slots back to the types that constructor stored, and calls
 * CounterField, MapPanel, errorContent or LegalFormField. The casts hold only because mode and the
 * slot types are set together in one constructor and the fields are final.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.delivery.util.Awaiter;

import app.icons.AccountStatusContent;

import app.model3.LegalForm;

import app.ui7.MapControls;

import app.model.Country;

import app.navigator.tsp.NavigatorViewModel;
import app.navigator.tsp.NavigatorViewState;
import app.navigator.tsp.ScreenMode;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class ComposableAdapter
implements Function2 {
    /**
     * Untyped slots shared by all modes, so their types depend on the constructor. For example,
     * mode 1 stores the NavigatorViewState in first and the Float offset in second, while mode 2
     * stores Strings in all five slots.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean enabled;
    public final Object modifier;
    /**
     * flags and extraFlags are the two int words passed through to the target call. In modes 1 to
     * 3, flags is the changed word; in mode 0 it is an ordinary CounterField argument.
     */
    public final int flags;
    public final int extraFlags;
    public final int mode;

    @Override
    public final Object invoke(Object object, Object object2) {
        // Mode 3 is set only by the Country constructor and has no case label, so it is served by
        // the default branch.
        switch (this.mode) {
            case 0: {
                Integer count = (Integer)this.first;
                Function1 onChange = (Function1)this.fourth;
                Modifier modifier = (Modifier)this.modifier;
                String label = (String)this.third;
                String hint = (String)this.second;
                // The Integer argument is cast and touched only so that a null or non-Integer
                // fails here; its value is never read.
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                // Mode 0 takes its changed word from a fixed constant, because flags is already
                // passed to CounterField as a plain argument.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(27649);
                TextFieldKt.CounterField(count, this.flags, onChange, modifier, label, this.enabled, hint, this.extraFlags, composer, updatedFlags);
                break;
            }
            case 1: {
                Modifier modifier = (Modifier)this.modifier;
                NavigatorViewState viewState = (NavigatorViewState)this.first;
                NavigatorViewModel viewModel = (NavigatorViewModel)this.fourth;
                ScreenMode screenMode = (ScreenMode)this.third;
                Float offset = (Float)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                // ORs bit 1 into flags before updateChangedFlags, as Compose restart lambdas do,
                // so the replayed MapPanel call is forced; extraFlags goes through unchanged.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MapControls.MapPanel(modifier, viewState, viewModel, screenMode, this.enabled, offset, composer, updatedFlags, this.extraFlags);
                break;
            }
            case 2: {
                // The slot order does not follow argument order here: title comes from third,
                // details from first and secondaryAction from the modifier slot. Any edit must
                // keep this in step with the boolean-first constructor.
                String title = (String)this.third;
                String message = (String)this.second;
                String details = (String)this.first;
                String primaryAction = (String)this.fourth;
                String secondaryAction = (String)this.modifier;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AccountStatusContent.errorContent(this.enabled, title, message, details, primaryAction, secondaryAction, composer, updatedFlags, this.extraFlags);
                break;
            }
            default: {
                Country country = (Country)this.first;
                LegalForm legalForm = (LegalForm)this.second;
                String value = (String)this.third;
                Function1 onChange = (Function1)this.fourth;
                Modifier modifier = (Modifier)this.modifier;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Awaiter.LegalFormField(country, legalForm, value, onChange, this.enabled, modifier, composer, updatedFlags, this.extraFlags);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Mode 3 constructor. Its slots follow argument order, and the default branch of invoke reads
     * them back the same way.
     */
    public ComposableAdapter(Country country, LegalForm legalForm, String value, Function1 onChange, boolean enabled, Modifier modifier, int flags, int extraFlags) {
        this.mode = 3;
        this.first = country;
        this.second = legalForm;
        this.third = value;
        this.fourth = onChange;
        this.enabled = enabled;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * Mode 0 constructor. count goes to first, hint to second, label to third and onChange to
     * fourth, matching the casts in case 0.
     */
    public ComposableAdapter(Integer count, int flags, Function1 onChange, Modifier modifier, String label, boolean enabled, String hint, int extraFlags, int unusedFlags) {
        this.mode = 0;
        this.first = count;
        this.flags = flags;
        this.fourth = onChange;
        this.modifier = modifier;
        this.third = label;
        this.enabled = enabled;
        this.second = hint;
        this.extraFlags = extraFlags;
    }

    public ComposableAdapter(Modifier modifier, NavigatorViewState viewState, NavigatorViewModel viewModel, ScreenMode screenMode, boolean enabled, Float offset, int flags, int extraFlags) {
        this.mode = 1;
        this.modifier = modifier;
        this.first = viewState;
        this.fourth = viewModel;
        this.third = screenMode;
        this.enabled = enabled;
        this.second = offset;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    public ComposableAdapter(boolean enabled, String title, String message, String details, String primaryAction, String secondaryAction, int flags, int extraFlags) {
        this.mode = 2;
        this.enabled = enabled;
        this.third = title;
        this.second = message;
        this.first = details;
        this.fourth = primaryAction;
        this.modifier = secondaryAction;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }
}
