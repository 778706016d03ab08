/*
 * Wraps two no-argument actions and a flag. When invoked with a Composer, it passes them to one of
 * three composables chosen by selector: 0 gives showNavButtons, 1 gives AlertSheet, and any other
 * value gives ScanScreen.
 */
package app.ui.screens;





import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.scan6.ScanScreenKt;
import app.ui2.UiHelpers;

public final class ContentLambda4 implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                // Every branch passes updateChangedFlags(1) as the changed mask and keeps the same
                // argument order: mask, composer, first action, second action, flag.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenBuildersKt.showNavButtons(changed, (Composer) obj, this.firstAction, this.secondAction, this.flag);
                break;
            case 1:
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers.AlertSheet(changed2, (Composer) obj, this.firstAction, this.secondAction, this.flag);
                break;
            default:
                int changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ScanScreenKt.ScanScreen(changed3, (Composer) obj, this.firstAction, this.secondAction, this.flag);
                break;
        }
        return Unit.INSTANCE;
    }

    public final Function0 firstAction;
    public final Function0 secondAction;
    public final boolean flag;
    public final int selector;

    /**
     * Selector comes from the last argument, so this constructor can build any of the three
     * variants.
     */
    public ContentLambda4(boolean z, Function0 noArgFunction, Function0 function0, int i, int i_2) {
        this.selector = i_2;
        this.firstAction = noArgFunction;
        this.secondAction = function0;
        this.flag = z;
    }

    /**
     * Always builds the AlertSheet variant.
     */
    public ContentLambda4(Function0 function0, Function0 function02, boolean z, int i) {
        this.selector = 1;
        this.firstAction = function0;
        this.secondAction = function02;
        this.flag = z;
    }


}
