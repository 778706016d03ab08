/*
 * A node that calls its owner's entries when attached and detached. L0 calls j and then b with
 * this node, while M0 calls only j; both do nothing while owner is null.
 */
package app.chain;

import filters.n_2;

public final class SuspendableNode extends n_2 {
    public EntryProcessor owner;

    @Override
    public final void L0() {
        EntryProcessor owner = this.owner;
        if (owner != null) owner.entries.j(this);
        if (owner != null) owner.entries.b(this);
        this.owner = owner;
    }

    @Override
    public final void M0() {
        EntryProcessor owner = this.owner;
        if (owner != null) {
            owner.entries.j(this);
        }
    }

    @Override
    public final boolean I0() {
        return false;
    }
}
