/*
 * Sequence wrapper that permits a single iteration: the first iterator() call takes the source out
 * of an AtomicReference.
 */
package sequences;

import diagnostics.Logger2;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence implements Sequence {
    public final AtomicReference source;

    public OnceSequence(Sequence seq) {
        this.source = new AtomicReference<>(seq);
    }

    @Override
    public final Iterator iterator() {
        AtomicReference atomicReference;
        atomicReference = this.source;
        // getAndSet(null) is atomic, so even with concurrent callers only one receives the source,
        // and the reference stays cleared for every later call.
        Sequence sequence = (Sequence) atomicReference.getAndSet(null);
        if (sequence != null) {
            return sequence.iterator();
        } else {
            Logger2.error("This sequence can be consumed only once.");
        }
        // Every call after the first logs an error and throws.
        throw new IllegalStateException("This sequence can be consumed only once.");
    }
}
