/*
 * Routes Android key events to two optional callbacks. Each dispatch wraps the event in a new
 * KeyEventWrapper, calls the matching callback and unboxes its Boolean result.
 */
package app.keyevent;

import android.view.KeyEvent;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class KeyEventNodeImpl extends Modifier.Node implements KeyEventNode {
    
    /**
     * When null, dispatchKeyEvent reports the event as not consumed. When set, the callback has to
     * return a non-null Boolean, or the cast and unboxing fail.
     */
    public Function1 onKeyEvent;
    
    public Function1 onPreKeyEvent;

    @Override
    public final boolean dispatchPreKeyEvent(KeyEvent keyEvent) {
        // The field is read once into a local, so the null check and the call see the same
        // callback.
        Function1 function1 = this.onPreKeyEvent;
        if (function1 != null) {
            return ((Boolean) function1.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        Function1 function1 = this.onKeyEvent;
        if (function1 != null) {
            return ((Boolean) function1.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }
}
