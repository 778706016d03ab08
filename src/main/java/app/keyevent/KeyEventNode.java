/*
 * Node contract for Android key events, with a pre-dispatch pass and a normal pass; each returns
 * true when the event is consumed.
 */
package app.keyevent;

import android.view.KeyEvent;

import androidx.compose.ui.node.DelegatableNode;

public interface KeyEventNode extends DelegatableNode {
    boolean dispatchPreKeyEvent(KeyEvent keyEvent);

    boolean dispatchKeyEvent(KeyEvent keyEvent);
}
