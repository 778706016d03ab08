/*
 * Recomposes one of two stored UI sections. invoke casts its first argument to the Composer and
 * passes the saved modifier, enabled flag and label to the section that caseIndex selects: 0 draws
 * DriverScreens.QrCodeSection, and any other value draws DeliveryScreens.TextSection.
 */
package app.ui7;





import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
public final class ActionInvoker3 implements Function2 {
    public final int caseIndex;
    public final boolean enabled;
    public final String label;
    public final Modifier state;

    public ActionInvoker3(Modifier modifier2, boolean z, String str, int i, int i2) {
        this.caseIndex = i2;
        this.state = modifier2;
        this.enabled = z;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // The changed flags do not come from the caller's second argument; they are
                // rebuilt from a constant through the runtime's updateChangedFlags.
                DriverScreens.QrCodeSection(this.state, this.enabled, this.label, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55));
                return Unit.INSTANCE;
            default:
                DeliveryScreens.TextSection(this.state, this.enabled, this.label, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55));
                return Unit.INSTANCE;
        }
    }
}
