/*
 * Adapts a Compose content lambda, which receives a Composer and an int, into a card renderer
 * chosen by kind, and holds the modifier and click callback to pass along.
 */
package app.ui7;



import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ActionDialogContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Function0 onClick;

    public ActionDialogContent(Modifier modifier, Function0 onClick, int ignored, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Modifier modifier2 = this.modifier;
        Function0 onClick2 = this.onClick;
        // Kind 0 draws DeliveryInfoCard with the stored modifier and callback, passing
        // updateChangedFlags(7) rather than the incoming int. Any other kind falls to default and
        // throws IllegalStateException naming that kind, so kind 2 gives a message containing 2.
        switch (i) {
            case 0: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                AppScreensKt.DeliveryInfoCard(modifier2, onClick2, composer, flags);
                break;
            }
            // kinds 1-3 (the empty-state card and the two waiting contents) wait in
            // ActionDialogContent.2.java
            default:
                throw new IllegalStateException("ActionDialogContent kind " + i + " is not in the build");
        }
        return Unit.INSTANCE;
    }
}
