/*
 * Immutable cursor holding a key with index, generation, timestamp and flags, where -1 marks an
 * unset numeric field. equals compares all five fields, while matchesIgnoringFlags skips flags;
 * the shorter constructors fill the missing fields with -1.
 */
package app.cursor;

import util.HashUtils;

public final class Cursor2 {
  public final Object key;
  public final int    index;
  public final int    generation;
  public final long   timestamp;
  public final int    flags;

  public Cursor2(final Object key,
                 final int    index,
                 final int    generation,
                 final long   timestamp,
                 final int    flags) {
    this.key        = key;
    this.index      = index;
    this.generation = generation;
    this.timestamp  = timestamp;
    this.flags      = flags;
  }

  /**
   * Returns this same instance when the keys are equal; otherwise copies every other field. The
   * current key must be non-null because equals is called on it.
   */
  public Cursor2 withKey(final Object key) {
    return
        this.key.equals(key) ? this
                              : new Cursor2(key,
                                            index,
                                            generation,
                                            timestamp,
                                            flags);
  }

  public boolean matchesIgnoringFlags(final Cursor2 other) {
    if (other == null) return false;
    if (this  == other) return true;
    // The key is compared with equals and the other fields by value, so this key must be non-null.
    return
        key       .equals(other.key)       &&
        index      == other.index      &&
        generation == other.generation &&
        timestamp  == other.timestamp;
  }

  public boolean hasIndex() {
    // -1 is the value the shorter constructors write when no index is given.
    return index != -1;
  }

  @Override public boolean equals(final Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof Cursor2)) return false;
    final var other = (Cursor2)obj;
    return
        matchesIgnoringFlags(other) &&
        flags       == other.flags;
  }

  @Override public int hashCode() {
    var h = HashUtils.mixHash(527, 31, key);
    // index is added without a multiplier, unlike the fields that follow.
    h = h + index;
    h = h * 31 + generation;
    // The cast keeps only the low 32 bits of the timestamp.
    h = h * 31 + (int) timestamp;
    h = h * 31 + flags;
    return h;
  }

  public Cursor2(final long timestamp, final Object key) {
    this(key, -1, -1, timestamp, -1);
  }

  public Cursor2(final Object key, final long timestamp, final int flags) {
    this(key, -1, -1, timestamp, flags);
  }

  /**
   * Delegates with timestamp -1, so index, generation, timestamp and flags all end up -1.
   */
  public Cursor2(final Object key) {
    this(-1L, key);
  }
}
