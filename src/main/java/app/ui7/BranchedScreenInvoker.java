package app.ui7;

import app.headers.Header;
import app.panels.PanelState;
import app.screenmodels.ScreenViewModel;
import app.screens.ScreenLayoutKt;

/**
 * Two screen composables share this holder; owner, content and the three callback fields are typed
 * Object or ro.e_2 and are cast back per branch in invoke.
 */
public final class BranchedScreenInvoker implements gp.p_2 {
    public final int branch;
    public final u3.o_2 target;
    public final Object owner;
    public final String label;
    public final boolean flagD;
    public final boolean flagF;
    public final boolean flagG;
    public final gp.a_2 callback;
    public final Object content;
    public final ro.e_2 onFirst;
    public final ro.e_2 onSecond;
    public final ro.e_2 onLast;

    public BranchedScreenInvoker(u3.o_2 target, ScreenViewModel owner, String label, boolean flagD, boolean flagF, boolean flagG, gp.a_2 callback, gp.a_2 content, gp.a_2 onFirst, gp.a_2 onSecond, gp.a_2 onLast, int i) {
        // Selects ScreenContent, where content and all three callbacks must be gp.a_2.
        this.branch = 0;
        this.target = target;
        this.owner = owner;
        this.label = label;
        this.flagD = flagD;
        this.flagF = flagF;
        this.flagG = flagG;
        this.callback = callback;
        this.content = content;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onLast = onLast;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        // The casts depend on the branch: a field filled by one constructor is cast to a different
        // type in the other branch, so swapping branches throws ClassCastException.
        switch (this.branch) {
            case 0: {
                ScreenViewModel viewModel = (ScreenViewModel) this.owner;
                gp.a_2 content = (gp.a_2) this.content;
                gp.a_2 first = (gp.a_2) this.onFirst;
                gp.a_2 second = (gp.a_2) this.onSecond;
                gp.a_2 third = (gp.a_2) this.onLast;
                e3.i0 c = (e3.i0) composer;
                int h = e3.h_2.F(1);
                ScreenContentKt.ScreenContent(this.target, viewModel, this.label, this.flagD, this.flagF, this.flagG, this.callback, content, first, second, third, c, h);
                break;
            }
            default: {
                // Branch 1 needs owner to be a Header, content a PanelState, onFirst and onLast
                // gp.l_2 and onSecond a gp.p_2.
                Header boxedOwner = (Header) this.owner;
                PanelState component = (PanelState) this.content;
                gp.l_2 lambdaLeft = (gp.l_2) this.onFirst;
                gp.p_2 cornerContent = (gp.p_2) this.onSecond;
                gp.l_2 tabsContent = (gp.l_2) this.onLast;
                e3.i0 composer2 = (e3.i0) composer;
                // This branch passes 7 to e3.h_2.F where the other passes 1; keep each value with
                // its own call.
                int k = e3.h_2.F(7);
                ScreenLayoutKt.ScreenLayout(this.target, this.label, boxedOwner, component, this.flagD, lambdaLeft, cornerContent, this.callback, this.flagF, this.flagG, tabsContent, composer2, k);
                break;
            }
        }
        return ro.b0_2.a;
    }

    public BranchedScreenInvoker(u3.o_2 target, String label, Header owner, PanelState content, boolean flagD, gp.l_2 first, gp.p_2 second, gp.a_2 callback, boolean flagF, boolean flagG, gp.l_2 third, int i) {
        // Selects ScreenLayout; argument order differs from the other constructor, so check each
        // field assignment.
        this.branch = 1;
        this.target = target;
        this.label = label;
        this.owner = owner;
        this.content = content;
        this.flagD = flagD;
        this.onFirst = first;
        this.onSecond = second;
        this.callback = callback;
        this.flagF = flagF;
        this.flagG = flagG;
        this.onLast = third;
    }
}
