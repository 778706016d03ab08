/*
 * Adapts one of two screen composables to the Function2 shape of a composable lambda, carrying
 * every argument in final fields. The first constructor stores branch 0, and invoke then forwards
 * to ScreenContent. The second stores branch 1, and invoke then forwards to ScreenLayout, passing
 * the same fields in that function's own order: label comes before owner and callback after the
 * second lambda. Branch 0 recomposes with changed flags from updateChangedFlags(1) and branch 1
 * with flags from updateChangedFlags(7).
 */
package app.ui7;







import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import okhttp3.internal.http2.Header;
import app.panels.PanelState;
import app.screenmodels.ScreenViewModel;
import app.screens.ScreenLayoutKt;

/**
 * Two screen composables share this holder; owner, content and the three callback fields are typed
 * Object or kotlin.Function (R8's ro.e_2) and are cast back per branch in invoke.
 */
public final class BranchedScreenInvoker implements Function2 {
    /**
     * Set only by the constructors, to 0 for ScreenContent and 1 for ScreenLayout. invoke sends
     * any value other than 0 down the ScreenLayout path.
     */
    public final int branch;
    /**
     * Passed as the first argument of both screen composables.
     */
    public final Modifier target;
    public final Object owner;
    /**
     * Forwarded unchanged in both branches. ScreenContent takes it after the view model and
     * ScreenLayout takes it right after the modifier.
     */
    public final String label;
    public final boolean flagD;
    public final boolean flagF;
    public final boolean flagG;
    /**
     * Holds a plain Function0 in both branches, so invoke needs no cast for it.
     */
    public final Function0 callback;
    public final Object content;
    public final kotlin.Function onFirst;
    public final kotlin.Function onSecond;
    public final kotlin.Function onLast;

    public BranchedScreenInvoker(Modifier target, ScreenViewModel owner, String label, boolean flagD, boolean flagF, boolean flagG, Function0 callback, Function0 content, Function0 onFirst, Function0 onSecond, Function0 onLast, int i) {
        // Selects ScreenContent, where content and all three callbacks must be Function0.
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

    /**
     * Each call casts the stored Object and kotlin.Function fields to the types its branch needs.
     * A wrong type would fail here with ClassCastException, but the typed constructors only accept
     * the matching types.
     */
    @Override
    public final Object invoke(Object composer, Object changedBits) {
        switch (this.branch) {
            case 0: {
                ScreenViewModel viewModel = (ScreenViewModel) this.owner;
                Function0 content = (Function0) this.content;
                Function0 first = (Function0) this.onFirst;
                Function0 second = (Function0) this.onSecond;
                Function0 third = (Function0) this.onLast;
                Composer c = (Composer) composer;
                int h = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenContentKt.ScreenContent(this.target, viewModel, this.label, this.flagD, this.flagF, this.flagG, this.callback, content, first, second, third, c, h);
                break;
            }
            default: {
                // Branch 1 needs owner to be a Header, content a PanelState, onFirst and onLast
                // Function1 and onSecond a Function2.
                Header boxedOwner = (Header) this.owner;
                PanelState component = (PanelState) this.content;
                Function1 lambdaLeft = (Function1) this.onFirst;
                Function2 cornerContent = (Function2) this.onSecond;
                Function1 tabsContent = (Function1) this.onLast;
                Composer composer2 = (Composer) composer;
                // Branch 1 passes 7 where branch 0 passes 1, so the two composables start from
                // different changed flags.
                int k = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                ScreenLayoutKt.ScreenLayout(this.target, this.label, boxedOwner, component, this.flagD, lambdaLeft, cornerContent, this.callback, this.flagF, this.flagG, tabsContent, composer2, k);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Selects ScreenLayout. first, second and third land in onFirst, onSecond and onLast, which
     * invoke casts back to Function1, Function2 and Function1.
     */
    public BranchedScreenInvoker(Modifier target, String label, Header owner, PanelState content, boolean flagD, Function1 first, Function2 second, Function0 callback, boolean flagF, boolean flagG, Function1 third, int i) {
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
