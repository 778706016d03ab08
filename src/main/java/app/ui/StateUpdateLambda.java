/*
 * Adapts one MutableState into a single-argument callback whose behaviour is picked by caseIndex
 * at construction. Most indices cast the argument and write it straight into the state. Some
 * derive a value first: digits parsed from text, a focus-gated flag, or a fixed true or false on a
 * Throwable. Index 4 reads the state instead, to set a graphics layer's alpha. The indices grouped
 * near the end throw, and any index not named falls to the default, which stores a String.
 */
package app.ui;

import androidx.compose.ui.focus.FocusState;
import app.dispatch2.ModifiedGeometry;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.runtime.MutableState;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.TextLayoutResult;

public final class StateUpdateLambda implements Function1 {
    public final int caseIndex;
    /**
     * Its held type must match the case: case 4 reads it as a Number and case 9 as a Boolean, so
     * another type throws ClassCastException there.
     */
    public final MutableState state;

    public StateUpdateLambda(MutableState mutableState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = mutableState;
    }

    /**
     * Returns Unit in every case except 10, which returns a PackedOffset (kind 10 waits in
     * StateUpdateLambda.2.java).
     */
    @Override
    public final Object invoke(Object obj) {
        Function1 function1 = null;
        MutableState mutableState = this.state;
        switch (this.caseIndex) {
            case 1:
                // Unlike most cases there is no null check here, so a null argument is stored as
                // is.
                mutableState.setValue((LayoutCoordinates) obj);
                return Unit.INSTANCE;
            case 2:
                // getClass() throws NullPointerException for a null argument, acting as a null
                // check before the cast.
                obj.getClass();
                // Badge's text layout: sets true once the text overflows; a later layout that fits
                // never resets the state here.
                if (((TextLayoutResult) obj).getHasVisualOverflow()) {
                    mutableState.setValue(true);
                }
                return Unit.INSTANCE;
            case 3:
                obj.getClass();
                mutableState.setValue((Float) obj);
                return Unit.INSTANCE;
            case 4:
                ((GraphicsLayerScope) obj).getClass();
                ((GraphicsLayerScope) obj).setAlpha(((Number) mutableState.getValue()).floatValue());
                return Unit.INSTANCE;
            case 8:
                mutableState.setValue((TextLayoutResult) obj);
                return Unit.INSTANCE;
            case 9:
                FocusState focusInfo = (FocusState) obj;
                focusInfo.getClass();
                // Once the element gains focus the flag turns false and stays false: true with no
                // focus stays true, true with focus becomes false, and false never turns back to
                // true here.
                mutableState.setValue(((Boolean) mutableState.getValue()).booleanValue() && !focusInfo.getHasFocus());
                return Unit.INSTANCE;
            case 11:
                ((ModifiedGeometry) obj).getClass();
                mutableState.setValue((ModifiedGeometry) obj);
                return Unit.INSTANCE;
            case 12:
                mutableState.setValue((Integer) obj);
                return Unit.INSTANCE;
            case 14:
                // The Throwable is ignored: cases 14 and 15 set false, and 18 to 20 set true,
                // whatever the argument holds.
                Throwable th = (Throwable) obj;
                mutableState.setValue(false);
                return Unit.INSTANCE;
            case 15:
                Throwable th2 = (Throwable) obj;
                mutableState.setValue(false);
                return Unit.INSTANCE;
            case 17:
                obj.getClass();
                mutableState.setValue((String) obj);
                return Unit.INSTANCE;
            case 18:
                Throwable th3 = (Throwable) obj;
                mutableState.setValue(true);
                return Unit.INSTANCE;
            case 19:
                Throwable th4 = (Throwable) obj;
                mutableState.setValue(true);
                return Unit.INSTANCE;
            case 20:
                Throwable th5 = (Throwable) obj;
                mutableState.setValue(true);
                return Unit.INSTANCE;
            case 22:
                obj.getClass();
                mutableState.setValue((String) obj);
                return Unit.INSTANCE;
            case 24:
                obj.getClass();
                mutableState.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 25:
                obj.getClass();
                mutableState.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 26:
                obj.getClass();
                final StringBuilder builder = new StringBuilder();
                final String text = (String) obj;
                // Keeps only characters Character.isDigit accepts, dropping signs, spaces and
                // separators.
                for (int index = 0; index < text.length(); index++) {
                    final char charAt = text.charAt(index);
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt);
                    }
                }
                final String digits = builder.toString();
                // Example: "+7 (12) 3" keeps "7123" and stores 7123; text with no digits gives ""
                // and stores null; more digits than an Int can hold, such as "99999999999", also
                // stores null.
                mutableState.setValue(StringsKt.toIntOrNull(digits, 10));
                return Unit.INSTANCE;
            case 27:
                obj.getClass();
                mutableState.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 0:
            case 5:
            case 6:
            case 7:
            case 10:
            case 13:
            case 16:
            case 21:
            case 23:
            case 28:
                // these kinds wait in StateUpdateLambda.2.java
                throw new IllegalStateException("StateUpdateLambda kind " + this.caseIndex + " is not in the build");
            default:
                // Reached by any index not named above, including negative ones and those past 28;
                // the argument must be a non-null String.
                obj.getClass();
                mutableState.setValue((String) obj);
                return Unit.INSTANCE;
        }
    }
}
