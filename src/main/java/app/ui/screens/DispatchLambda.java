/*
 * Captures the arguments for a composable that takes a flag, a changed mask and a defaults mask,
 * and calls it when invoked with a Composer. selector picks the target: 1 calls
 * OffersScreensKt.LabeledField with a label and a content lambda, 0 calls showOptionalPanel with a
 * Modifier and a BaseViewModel, and any other value calls showWaybillList with a Modifier and
 * PaddingValues.
 */
package app.ui.screens;






import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.core.coroutines.BaseViewModel;
import app.icons.AccountStatusContent;
import app.ui7.OffersScreensKt;

public final class DispatchLambda implements Function2 {

    /**
     * Changed mask from the original call. invoke ORs in bit 0 before passing it through
     * updateChangedFlags, so a stored 4 goes in as 5.
     */
    public final int changed;
    public final int defaults;
    public final Object firstArg;
    public final Object secondArg;
    public final boolean flag;
    public final int selector;

    /**
     * Fixes selector to 1, matching the String and ComposableLambda casts in case 1.
     */
    public DispatchLambda(String str, boolean z, ComposableLambda content, int i, int i_2) {
        this.selector = 1;
        this.firstArg = str;
        this.flag = z;
        this.secondArg = content;
        this.changed = i;
        this.defaults = i_2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                Modifier modifier = (Modifier) this.firstArg;
                BaseViewModel baseViewModel = (BaseViewModel) this.secondArg;
                ((Number) obj2).intValue();
                ScreenBuildersKt.showOptionalPanel(modifier, baseViewModel, this.flag, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                String str = (String) this.firstArg;
                ComposableLambda content = (ComposableLambda) this.secondArg;
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OffersScreensKt.LabeledField(str, this.flag, content, (Composer) obj, changedFlags, this.defaults);
                return Unit.INSTANCE;
        }
        Modifier modifierInvoke = (Modifier) this.firstArg;
        PaddingValues padding = (PaddingValues) this.secondArg;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        AccountStatusContent.showWaybillList(modifierInvoke, padding, this.flag, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }

    /**
     * Selector 0 expects a BaseViewModel in obj, and other values except 1 expect PaddingValues.
     * Passing 1 would make invoke cast the Modifier to String.
     */
    public DispatchLambda(Modifier modifier, Object obj, boolean z, int i, int i_2, int selector) {
        this.selector = selector;
        this.firstArg = modifier;
        this.secondArg = obj;
        this.flag = z;
        this.changed = i;
        this.defaults = i_2;
    }
}
