/*
 * Callback type with one method taking a boolean state.
 */
package app.cache6;

public interface StateListener {
   void onStateChanged(boolean state);
}
