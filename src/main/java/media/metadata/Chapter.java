/*
 * Holds one chapter's time range, hidden flag and title as an immutable metadata entry. The
 * constructor checks the range, and equals, hashCode and toString all cover the same four fields,
 * treating a null title as a valid value.
 */
package media.metadata;

import java.util.Objects;

import checks.Checks;
import hashing.ServiceLocator;
import media.TitleInfo;

/**
 * Chapter metadata with a start time, an optional end time, a hidden flag and an optional title.
 * The value -9223372036854775807L marks an unset time.
 */
public final class Chapter implements MetadataEntry {
    public final boolean hidden;
    public final long endTimeMs;
    public final long startTimeMs;
    public final TitleInfo title;

    public Chapter(long startTimeMs, long endTimeMs, boolean hidden, TitleInfo title) {
        // Order is enforced only when both times are set. Start 5000 with end 3000 fails, while
        // start 5000 with an unset end passes, as does any pair where either time is the unset
        // marker.
        Checks.checkArgument(startTimeMs == -9223372036854775807L
                || endTimeMs == -9223372036854775807L
                || startTimeMs <= endTimeMs);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.hidden = hidden;
        this.title = title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Chapter other = (Chapter) o;

        return startTimeMs == other.startTimeMs
                && endTimeMs == other.endTimeMs
                && hidden == other.hidden
                && Objects.equals(title, other.title);
    }

    @Override
    public final int hashCode() {
        // Folds start then end through hashLong from seed 527 with factor 31, adds 1 when hidden,
        // multiplies by 31, then adds the title's hash or 0 for no title.
        int hc = (ServiceLocator.hashLong(ServiceLocator.hashLong(527, 31, startTimeMs), 31, endTimeMs)
                + (hidden ? 1 : 0)) * 31;
        return hc + (title != null ? title.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // An unset start prints UNSET, while an unset end, a false hidden flag and a null title
        // are left out of the text altogether.
        return "Chapter: startTimeMs="
                + (startTimeMs == -9223372036854775807L ? "UNSET" : Long.valueOf(startTimeMs))
                + (endTimeMs == -9223372036854775807L ? "" : ", endTimeMs=" + endTimeMs)
                + (hidden ? ", hidden" : "")
                + (title != null ? ", title=" + title : "");
    }
}
