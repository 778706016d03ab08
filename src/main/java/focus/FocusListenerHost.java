/*
 * Node element that receives a focus change listener through setListener.
 */
package focus;

import node.ModifierElement;

public interface FocusListenerHost extends ModifierElement {
    void setListener(FocusChangeListener focusChangeListener);
}
