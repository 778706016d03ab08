/*
 * Turns Android KeyEvent data into compact numbers and attaches key-event callbacks to Compose
 * modifiers through KeyStatePair.
 */
package app.keyevent;

import android.view.KeyEvent;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public abstract class KeyEventUtilsKt {
    
    /**
     * The int is sign-extended to long before the shift, so keyCode 29 gives 29 × 2^32 =
     * 124554051584, and a negative code sets the top bits.
     */
    public static final long packKeyCode(int keyCode) {
        int defaultKey = KeyCodes.DEFAULT_KEY;
        // key code in the upper 32 bits, the lower 32 bits stay zero
        return (long) keyCode << 32 | 0 & 0xffffffffL;
    }

    public static final long keyEventToLong(KeyEvent keyEvent) {
        return packKeyCode(keyEvent.getKeyCode());
    }

    /**
     * Maps ACTION_DOWN (0) to 2, ACTION_UP (1) to 1 and any other action to 0.
     */
    public static final int keyEventActionType(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        if (action != 0) {
            return action != 1 ? 0 : 1;
        }
        return 2;
    }

    public static final Modifier createPreKeyEventNode(Function1 function1) {
        return new KeyStatePair(function1, null);
    }

    /**
     * The callback goes in KeyStatePair's second slot, unlike createPreKeyEventNode, and the pair
     * is chained after the given modifier.
     */
    public static final Modifier preKeyEventModifier(Modifier modifier, Function1 function1) {
        return modifier.then(new KeyStatePair(null, function1));
    }
}
