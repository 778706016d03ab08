/*
 * Keeps two sets of nodes plus a flag, and defers work by adding a reference to invalidateNodes to
 * the focus owner's scheduledCallbacks list. Once scheduleInvalidation has queued it, the flag
 * turns later calls into no-ops.
 */
package focus;

import androidx.room.i0;
import collections.map.EmptySets;
import collections.map.ObjectSet;
import collections.map.SessionState;
import v4.FocusableContainer;

public final class FocusInvalidator {
    public final CardRenderer focusNode;
    public final FocusableContainer focusOwner;
    public final ObjectSet enterNodes;
    public final ObjectSet exitNodes;
    /**
     * While true, scheduleInvalidation returns without touching the owner's list.
     */
    public boolean invalidationScheduled;

    public FocusInvalidator(CardRenderer focusNode, FocusableContainer focusOwner) {
        this.focusNode = focusNode;
        this.focusOwner = focusOwner;
        ObjectSet emptySet = EmptySets.EMPTY;
        this.enterNodes = new ObjectSet();
        this.exitNodes = new ObjectSet();
    }

    public final void scheduleInvalidation() {
        if (!this.invalidationScheduled) {
            // ссылка на invalidateNodes, ставится в очередь владельца не более одного раза
            i0 callback = new i0(
                    0, this, FocusInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, 13
            );
            SessionState callbacks = this.focusOwner.scheduledCallbacks;
            // Adds only when indexOf reports the callback absent, so the list does not get a
            // second copy.
            if (callbacks.indexOf(callback) < 0) {
                callbacks.add(callback);
            }
            this.invalidationScheduled = true;
        }
    }
}
