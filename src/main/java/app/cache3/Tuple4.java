/*
 * Holds a cached value with three atomic cells; TimeWindow reads secondMark and firstMark as
 * MonotonicMark timestamps and replaces them by compare-and-set.
 */
package app.cache3;

import es.AtomicCell;

public final class Tuple4 {
    public final Object value;
    public final AtomicCell auxRef;
    public final AtomicCell secondMark;
    public final AtomicCell firstMark;

    public Tuple4(Object value, AtomicCell auxRef, AtomicCell secondMark, AtomicCell firstMark) {
        this.value = value;
        this.auxRef = auxRef;
        this.secondMark = secondMark;
        this.firstMark = firstMark;
    }
}
