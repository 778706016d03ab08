package app.ui7;

import androidx.compose.runtime.MutableState;
import app.camera4.CameraScreen;
import app.text.TextPair;
import app.ui.button2.ButtonKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Setter callbacks over one state; each mode decides what value is written, and the state must be
 * non-null except in mode 3.
 */
public final class StateSetterLambda implements Function1 {
    public final int mode;
    public final MutableState state;

    public StateSetterLambda(MutableState mutableState, int i2) {
        this.mode = i2;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                List list = (List) obj;
                MutableState mutableState = this.state;
                if (mutableState != null) {
                    mutableState.setValue(list);
                }
                return Unit.INSTANCE;
            case 4:
                TextPair textPair = (TextPair) obj;
                Object text = textPair.useAlternative ? textPair.alternative : textPair.primary;
                this.state.setValue(text);
                return Unit.INSTANCE;
            case 5:
                ((Function1) this.state.getValue()).invoke(obj);
                return Unit.INSTANCE;
            case 6:
                f5.l0_2 textLayout = (f5.l0_2) obj;
                // The result is true only when the count read from the layout is above 4.
                boolean z = textLayout.b.f > 4;
                this.state.setValue(Boolean.valueOf(z));
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 8:
                if (((f5.l0_2) obj).e()) {
                    this.state.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 9:
                if (((f5.l0_2) obj).e()) {
                    this.state.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 10:
                // Packs the state's value into the upper 32 bits, the lower half stays 0.
                return new s5.j_2((((long) (int) ButtonKt.getFloatValue(this.state)) << 32) | (0 & 4294967295L));
            case 11:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 14:
                // Also clears the shared photo bytes, so a discarded capture is not kept.
                CameraScreen.photoBytes = null;
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                CameraScreen.photoBytes = null;
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(new s5.l_2(((s5.l_2) obj).a));
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            default:
                // This mode returns a float instead of Unit and needs a Float argument.
                return ((Number) ((Function1) this.state.getValue()).invoke((Float) obj)).floatValue();
        }
    }
}
