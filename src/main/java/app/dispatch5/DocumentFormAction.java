/*
 * Composable callback that redraws TaxCalculator.Form with five captured values each time Compose
 * invokes it with a Composer. The Integer argument is only cast and null-checked.
 */
package app.dispatch5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.tax.util.TaxCalculator;

import kotlin.Unit;

public final class DocumentFormAction implements Function2 {
    public final boolean checked;
    public final boolean enabled;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final boolean highlighted;

    public DocumentFormAction(boolean checked, boolean enabled, Function0 onPrimaryAction, Function0 onSecondaryAction, boolean highlighted, int flags) {
        this.checked = checked;
        this.enabled = enabled;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed mask passed to the form is always updateChangedFlags(1), whatever the stored
        // values are.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        TaxCalculator.Form(this.checked, this.enabled, this.onPrimaryAction, this.onSecondaryAction, this.highlighted, composer, changed);
        return Unit.INSTANCE;
    }
}
