/*
 * Holds the arguments for one of two ModelSerializerD layouts, each taking an index, a modifier,
 * two packed color longs and three slots, and replays that call when invoked with a Composer. The
 * mode fixed at construction picks the target: 0 calls dualColorLayout and any other value calls
 * dualColorLayoutAlt, with the same argument order.
 */
package app.ui;





import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
public final class DualColorLambda implements Function2 {
    public final int mode;
    public final int index;
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final o3.g_2 startSlot;
    public final o3.g_2 centerSlot;
    public final o3.g_2 endSlot;
    public final int changed;

    /**
     * mode is the last constructor argument even though it is the first field, so callers must
     * pass it last.
     */
    public DualColorLambda(int index, Modifier modifier, long containerColor, long contentColor, o3.g_2 startSlot, o3.g_2 centerSlot, o3.g_2 endSlot, int changed, int mode) {
        this.mode = mode;
        this.index = index;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.startSlot = startSlot;
        this.centerSlot = centerSlot;
        this.endSlot = endSlot;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // OR-ing 1 sets the force bit, so a captured changed of 4 becomes 5 before
                // updateChangedFlags; both branches do this the same way.
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ModelSerializerD.dualColorLayout(this.index, this.modifier, this.containerColor, this.contentColor, this.startSlot, this.centerSlot, this.endSlot, composer, updatedChanged);
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ModelSerializerD.dualColorLayoutAlt(this.index, this.modifier, this.containerColor, this.contentColor, this.startSlot, this.centerSlot, this.endSlot, composer, updatedChanged);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
