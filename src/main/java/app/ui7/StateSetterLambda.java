/*
 * One-argument callback that writes into a single MutableState, with mode choosing how the
 * argument becomes the value. The value can be a fixed false, the argument itself, a list, or a
 * flag derived from a TextLayoutResult. Other modes instead read a function out of the state and
 * call it with the argument. The listed modes return Unit, while modes not listed return a float.
 */
package app.ui7;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextLayoutResult;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetterLambda implements Function1 {
    public final int mode;
    public final MutableState state;

    public StateSetterLambda(MutableState mutableState, int mode) {
        this.mode = mode;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // The cast fails with ClassCastException when the argument is not a String; null
                // passes through.
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                List list = (List) obj;
                MutableState mutableState = this.state;
                // Mode 3 is the only branch that tolerates a null state.
                if (mutableState != null) {
                    mutableState.setValue(list);
                }
                return Unit.INSTANCE;
            case 5:
                ((Function1) this.state.getValue()).invoke(obj);
                return Unit.INSTANCE;
            case 6:
                TextLayoutResult textLayout = (TextLayoutResult) obj;
                // For example, 5 laid-out lines store true, and exactly 4 lines store false.
                boolean overFourLines = textLayout.getLineCount() > 4;
                this.state.setValue(Boolean.valueOf(overFourLines));
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 8:
                // Stores true on overflow but never resets it to false, so once set the flag stays
                // set until something else clears it.
                if (((TextLayoutResult) obj).getHasVisualOverflow()) {
                    this.state.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 9:
                if (((TextLayoutResult) obj).getHasVisualOverflow()) {
                    this.state.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 4:
            case 10:
            case 14:
            case 15:
            case 16:
                // these modes wait in StateSetterLambda.2.java
                throw new IllegalStateException("StateSetterLambda mode " + this.mode + " is not in the build");
            default:
                // For any mode not listed, the state holds a function from Float to a number. The
                // argument is cast to Float and the number returned is unwrapped to a float, so
                // this branch returns a value rather than Unit.
                return ((Number) ((Function1) this.state.getValue()).invoke((Float) obj)).floatValue();
        }
    }
}
