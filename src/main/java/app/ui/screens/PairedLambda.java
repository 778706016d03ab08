package app.ui.screens;

import app.icons.TripScreens;
import app.ui7.BidScreens;

/**
 * The int passed third to the constructor is ignored; only the fourth picks the target.
 */
public final class PairedLambda implements gp.p_2 {

    public final gp.a_2 firstAction;
    public final gp.a_2 secondAction;
    public final int selector;

    public PairedLambda(gp.a_2 noArgFunction, gp.a_2 noArgFunction2, int i, int i_2) {
        this.selector = i_2;
        this.firstAction = noArgFunction;
        this.secondAction = noArgFunction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                // The flags are always F(1), so nothing from the caller's changed state is
                // forwarded.
                int changed = e3.h_2.F(1);

                SheetsKt.FileSourcePicker(this.firstAction, this.secondAction, (e3.i0) obj, changed);
                break;
            case 1:
                int changed2 = e3.h_2.F(1);

                BidScreens.ActionButtons(this.firstAction, this.secondAction, (e3.i0) obj, changed2);
                break;
            // Any selector other than 0 or 1 renders the create-trip action.
            default:
                int changed3 = e3.h_2.F(1);

                TripScreens.showCreateTripAction(this.firstAction, this.secondAction, (e3.i0) obj, changed3);
                break;
        }
        return ro.b0_2.a;
    }
}
