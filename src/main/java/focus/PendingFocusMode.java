/*
 * Pairs a fixed mode number with a pending flag that starts false.
 */
package focus;

public final class PendingFocusMode {
    public final int mode;
    public boolean pending;

    public PendingFocusMode(int mode) {
        this.mode = mode;
    }
}
