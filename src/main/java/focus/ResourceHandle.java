/*
 * Casts the handle to CardRenderer and calls updateFocus(8, false, true); other handle types throw
 * ClassCastException.
 */
package focus;

public interface ResourceHandle {
    static void refreshFocus(ResourceHandle handle) {
        ((CardRenderer) handle).updateFocus(8, false, true);
    }
}
