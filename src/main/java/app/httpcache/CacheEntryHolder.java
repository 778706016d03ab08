package app.httpcache;

import kotlinx.serialization.internal.CacheEntry;

/**
 * Mutable holder for a single cache entry that code can read or replace in place.
 */
public final class CacheEntryHolder {
  public CacheEntry entry;
}
