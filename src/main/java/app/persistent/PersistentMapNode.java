/*
 * Immutable linked node of a persistent map keyed by d_2. B returns a new chain with one key put
 * or removed, and i walks the chain to look a key up.
 */
package app.persistent;

import as.o_2;

import app.coroutines3.ActionDispatcher;

import com.google.crypto.tink.shaded.protobuf.n1_2;

import mp.d_2;

import app.ui.util.f_2;

public final class PersistentMapNode extends f_2 {
    public final d_2 key;
    public final f_2 next;
    public final Object value;

    public PersistentMapNode(d_2 kClassRef, Object value, f_2 helpers) {
        super();
        kClassRef.getClass();
        // The constructor rejects null for the key, the value and the tail, so every stored value
        // is non-null.
        value.getClass();
        helpers.getClass();
        this.key = kClassRef;
        this.value = value;
        this.next = helpers;
    }

    @Override
    public final f_2 B(d_2 kClassRef, Object value) {
        kClassRef.getClass();
        d_2 kClassRef2 = this.key;
        f_2 helper = this.next;
        // A different key is first removed from the tail. For example, with A:1 → B:2 → empty,
        // B(B, 3) rebuilds A:1 → empty and then prepends B:3.
        if (!kClassRef.equals(kClassRef2)) {
            f_2 helper2 = helper.B(kClassRef, null);
            if (helper2 != helper) {
                helper = new PersistentMapNode(kClassRef2, this.value, helper2);
            } else {
                // An unchanged tail keeps this node, so nothing is copied when the key was absent.
                helper = this;
            }
        }
        if (value != null) {
            return new PersistentMapNode(kClassRef, value, helper);
        }
        // A null value returns the chain without the key, which is how a removal works.
        return helper;
    }

    @Override
    public final Object i(d_2 kClassRef) {
        if (kClassRef.equals(this.key)) {
            // Only the first match is used, because B always drops older entries for the same key.
            return n1_2.p(kClassRef).cast(this.value);
        }
        return this.next.i(kClassRef);
    }

    @Override
    public final String toString() {
        return so.o_2.a1((Iterable) so.o_2.o1((Iterable) o_2.k0(o_2.f0(this, new ActionDispatcher(12)))), null, "{", "}", new ActionDispatcher(13), 25);
    }
}
