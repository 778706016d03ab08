/*
 * Contract for checks that report spare cache capacity and whether a paired cache is overloaded.
 */
package lifecycle;

import pool.PairedCache;

public interface MemoryCheck {
    boolean hasCapacity();

    boolean isOverloaded(PairedCache pair);
}
