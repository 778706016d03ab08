/*
 * Runs a deferred composable call: invoke passes its Composer to ReportSections.AttachmentItem
 * together with the three stored objects and the flag. kind selects the branch. Only kind 6 is
 * handled, and any other kind throws IllegalStateException.
 */
package app.ui.compose;

import app.model.PickedFile;
import app.ui7.ReportSections;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeliveryActionLambda implements Function2 {
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * second is typed Function0 here but stored as Object and cast back in invoke. The changed
     * argument is not stored.
     */
    public DeliveryActionLambda(Object first, boolean flag, Function0 second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 6:
                {
                    PickedFile reportsHeader = (PickedFile) this.first;
                    Function0 onExport = (Function0) this.second;
                    Modifier modifier5 = (Modifier) this.third;
                    Composer composer7 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The flag word passed on is always the result for a constant 1, so this call
                    // is marked as forced whatever its inputs are.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    ReportSections.AttachmentItem(reportsHeader, this.flag, onExport, modifier5, composer7, changed);
                    break;
                }
            default:
                throw new IllegalStateException("DeliveryActionLambda kind " + this.kind + " waits in DeliveryActionLambda.2.java");
        }
        return Unit.INSTANCE;
    }
}
