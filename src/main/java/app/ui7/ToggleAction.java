package app.ui7;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.flow9.FlowItem;
import app.logging.Logger;
import app.map4.MapOptions;
import app.model.LatLng2;
import app.ui.layout.LayoutSpec;
import io.appmetrica.analytics.impl.bp_2;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One class holds many small state callbacks, keyed by variant: set false, set true, flip, or read
 * the state's value.
 */
public final class ToggleAction implements Function0 {
    // Selects which of the merged callback bodies runs.
    public final int variant;
    public final MutableState state;

    public ToggleAction(MutableState mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState;
        boolean booleanValue;
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Flip variants only read here and fall through to the shared write after the switch.
            case 1:
                mutableState = this.state;
                booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                break;
            case 2:
                // Read variants return the current value cast to the expected type; a wrong type
                // throws ClassCastException.
                return (LatLng2) this.state.getValue();
            case 3:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                State listState = this.state;
                // Only this read tolerates a null state and returns null for it.
                return listState != null ? (List) listState.getValue() : null;
            case 8:
                return (Boolean) this.state.getValue();
            case 9:
                mutableState = this.state;
                booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                break;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                mutableState = this.state;
                booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                break;
            case 13:
                LayoutSpec layoutSpec = (LayoutSpec) this.state.getValue();
                // A missing layout is reported and logged, and null is returned instead of
                // throwing.
                if (layoutSpec == null) {
                    Logger.report("Required value was null.");
                    bp_2.e();
                    layoutSpec = null;
                }
                return layoutSpec;
            case 14:
                LayoutSpec layoutSpec2 = (LayoutSpec) this.state.getValue();
                if (layoutSpec2 == null) {
                    Logger.report("Required value was null.");
                    bp_2.e();
                    layoutSpec2 = null;
                }
                return layoutSpec2;
            case 15:
                return (String) this.state.getValue();
            case 16:
                return (FlowItem) this.state.getValue();
            case 17:
                LayoutSpec layoutSpec3 = (LayoutSpec) this.state.getValue();
                if (layoutSpec3 == null) {
                    Logger.report("Required value was null.");
                    bp_2.e();
                    layoutSpec3 = null;
                }
                return layoutSpec3;
            case 18:
                mutableState = this.state;
                booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                break;
            case 19:
                return (MapOptions) this.state.getValue();
            default:
                mutableState = this.state;
                booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                break;
        }
        // Shared tail for the flip variants; for example true becomes false.
        mutableState.setValue(Boolean.valueOf(!booleanValue));
        return Unit.INSTANCE;
    }
}
