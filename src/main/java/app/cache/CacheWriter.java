/*
 * Marker interface that adds no members to the b_2 interface it extends.
 */
package app.cache;

import app.cache.b_2;

public interface CacheWriter extends b_2 {}
