/*
 * Marker interface that adds no members to the a_2 interface it extends.
 */
package app.cache;

import app.cache.a_2;

public interface MutableCache extends a_2 {
}
