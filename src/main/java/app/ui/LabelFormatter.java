/*
 * Turns an optional Long into text through b3.f_2.h, passing it the locale and a cache map kept
 * per instance.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class LabelFormatter {
    public final LinkedHashMap cache = new LinkedHashMap();

    public final String format(Long value, Locale locale, boolean alternate) {
        // A null value returns null at once and never touches the cache.
        if (value == null) {
            return null;
        }
        return b3.f_2.h(value, alternate ? "" : "", locale, this.cache);
    }

    /**
     * Every LabelFormatter equals every other one, so a constant hash code keeps equals and
     * hashCode consistent.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LabelFormatter;
    }

    public final int hashCode() {
        return 436998964;
    }
}
