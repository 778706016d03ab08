package app.ui7;

// The modes of StateSetterLambda (StateSetterLambda.java) that wait on what is not in the build:
// 4 on app.text.TextPair, 10 on app.ui.button2.ButtonKt.getFloatValue and a boxed IntOffset
// (R8 s5.j_2), 14 and 15 on app.camera4.CameraScreen.photoBytes, 16 on the R8 value class s5.l_2.

import app.camera4.CameraScreen;
import app.text.TextPair;
import app.ui.button2.ButtonKt;

            case 4:
                TextPair textPair = (TextPair) obj;
                Object text = textPair.useAlternative ? textPair.alternative : textPair.primary;
                this.state.setValue(text);
                return Unit.INSTANCE;
            case 10:
                // Packs the state's value into the upper 32 bits, the lower half stays 0.
                return new s5.j_2((((long) (int) ButtonKt.getFloatValue(this.state)) << 32) | (0 & 4294967295L));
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
