/*
 * A Node that carries a SnapshotRef with generation and revision counters; copyFrom copies all
 * three while holding CardRenderer.lock.
 */
package collections;

import immutable.SnapshotRef;

public final class SyncedNode extends Node {

    public SnapshotRef ref;
    public int generation;
    public int revision;

    public SyncedNode(long receipt, SnapshotRef ref) {
        super(receipt);
        this.ref = ref;
    }

    @Override
    public final void copyFrom(Node node) {
        synchronized (CardRenderer.lock) {
            node.getClass();
            ref = ((SyncedNode) node).ref;
            generation = ((SyncedNode) node).generation;
            revision = ((SyncedNode) node).revision;
        }
    }

    @Override
    public final Node copyWithId(long id) {
        // Only the id and ref carry over; generation and revision start at 0 in the copy.
        return new SyncedNode(id, ref);
    }
}
