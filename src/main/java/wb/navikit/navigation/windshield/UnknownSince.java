/*
 * Marks the position as unknown since a millisecond timestamp. Equality is by that timestamp
 * alone, so a state flow treats writing back the same marker as no change.
 */
package wb.navikit.navigation.windshield;

import app.coroutine5.LayoutUtils;

public final class UnknownSince implements WindshieldState {
    public static final int $stable = 0;
    /**
     * Wall-clock milliseconds, as produced by System.currentTimeMillis in markLocationLost.
     */
    private final long since;

    public UnknownSince(long since) {
        this.since = since;
    }

    public final long getSince() {
        return this.since;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnknownSince)) {
            return false;
        }
        UnknownSince other = (UnknownSince) o;
        return this.since == other.since;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.since);
    }

    @Override
    public final String toString() {
        return LayoutUtils.concatLongWith("Unknown(since=", this.since, ")");
    }
}
