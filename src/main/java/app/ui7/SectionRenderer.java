/*
 * Re-runs one of two composables with the arguments captured when they were first called. When
 * invoked with a composer, kind 0 calls TextFieldKt.EmptyState and any other kind calls
 * TextFieldKt.ReadyBadge. Both get the same state, width, height and view model.
 */
package app.ui7;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.search.PupToScReadyRoutesViewModel;
import app.search.PupToScReadyRoutesViewState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SectionRenderer implements Function2 {
    public final int kind;
    public final PupToScReadyRoutesViewModel onEvent;
    public final float width;
    public final float height;
    public final PupToScReadyRoutesViewState state;
    /**
     * The caller's original change flags, reused on each re-run.
     */
    public final int flags;

    public SectionRenderer(PupToScReadyRoutesViewState pupToScReadyRoutesViewState, float f, float f2, PupToScReadyRoutesViewModel pupToScReadyRoutesViewModel, int i, int i2) {
        this.kind = i2;
        this.state = pupToScReadyRoutesViewState;
        this.width = f;
        this.height = f2;
        this.onEvent = pupToScReadyRoutesViewModel;
        this.flags = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting the low bit, Compose's force flag, makes the composable run its body
                // instead of skipping. updateChangedFlags then adjusts the captured flags for this
                // re-run.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TextFieldKt.EmptyState(this.state, this.width, this.height, this.onEvent, composer, updateChangedFlags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Same as kind 0, but re-runs the ready badge.
                TextFieldKt.ReadyBadge(this.state, this.width, this.height, this.onEvent, composer2, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
