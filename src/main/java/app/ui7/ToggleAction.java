/*
 * Packs many small callbacks over one Compose MutableState into a single Function0, and the
 * variant chosen at construction decides the action. Some variants store a fixed Boolean, several
 * flip the current Boolean, and others only read the state as a LatLng2, a List, a Boolean or a
 * String. The flipping variants break to one shared write after the switch, while every other
 * variant returns directly.
 */
package app.ui7;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.model.LatLng2;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
                // Variants 0, 4, 6 and 10 store false, and variants 3, 5 and 11 store true,
                // whatever the current value is.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                mutableState = this.state;
                // The state must hold a non-null Boolean here, or the cast and unboxing fail; the
                // negated value is written after the switch.
                booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                break;
            case 2:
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
                // Only this variant tolerates a null state, returning null instead of reading it.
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
            case 15:
                return (String) this.state.getValue();
            case 18:
                mutableState = this.state;
                booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                break;
            case 13:
            case 14:
            case 16:
            case 17:
            case 19:
                // these variants wait in ToggleAction.2.java
                throw new IllegalStateException("ToggleAction variant " + this.variant + " is not in the build");
            default:
                mutableState = this.state;
                booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                break;
        }
        // For example, a state holding true becomes false, and a second call restores true.
        mutableState.setValue(Boolean.valueOf(!booleanValue));
        return Unit.INSTANCE;
    }
}
