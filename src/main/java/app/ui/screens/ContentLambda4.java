package app.ui.screens;

import app.scan6.ScanScreenKt;
import app.ui2.UiHelpers;

/**
 * Both constructors drop their int parameter apart from the selector; the second always selects
 * the alert sheet.
 */
public final class ContentLambda4 implements gp.p_2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                int changed = e3.h_2.F(1);
                // The flag is the same boolean for all three targets; its meaning is up to each
                // callee.
                ScreenBuildersKt.showNavButtons(changed, (e3.i0) obj, this.firstAction, this.secondAction, this.flag);
                break;
            case 1:
                int changed2 = e3.h_2.F(1);
                UiHelpers.AlertSheet(changed2, (e3.i0) obj, this.firstAction, this.secondAction, this.flag);
                break;
            // Selectors other than 0 and 1 open the scan screen.
            default:
                int changed3 = e3.h_2.F(1);
                ScanScreenKt.ScanScreen(changed3, (e3.i0) obj, this.firstAction, this.secondAction, this.flag);
                break;
        }
        return ro.b0_2.a;
    }

    public final gp.a_2 firstAction;
    public final gp.a_2 secondAction;
    public final boolean flag;
    public final int selector;

    /**
     * The first int is ignored; the second chooses the target.
     */
    public ContentLambda4(boolean z, gp.a_2 noArgFunction, gp.a_2 function0, int i, int i_2) {
        this.selector = i_2;
        this.firstAction = noArgFunction;
        this.secondAction = function0;
        this.flag = z;
    }

    public ContentLambda4(gp.a_2 function0, gp.a_2 function02, boolean z, int i) {
        this.selector = 1;
        this.firstAction = function0;
        this.secondAction = function02;
        this.flag = z;
    }


}
